/*
 * Copies each emitted String into the activity's support action bar title; when the activity has
 * no action bar, the value is dropped.
 */
package zennotec;

import androidx.lifecycle.Observer;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import jp.co.norrinex.remotecontroller.screen.settings.zennotec.ZennoTecActivity;

public final class TitleObserver implements Observer {
    public final ZennoTecActivity activity;

    public TitleObserver(ZennoTecActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        String title = (String) it;
        AppCompatActivity host = this.activity;
        int index = ZennoTecActivity.DEFAULT_INDEX;
        ActionBar supportActionBar = host.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }
}
