/*
 * Sets the activity's support action bar title to each string this LiveData observer receives;
 * when the activity has no action bar, the value is dropped.
 */
package app.seldezo;

import androidx.lifecycle.Observer;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoActivity;

public final class AcInfoLabelObserver implements Observer {
    public final SeldeZoActivity activity;

    public AcInfoLabelObserver(SeldeZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast assumes the observed LiveData holds strings; a null value is passed to setTitle
        // unchanged.
        String str = (String) obj;
        AppCompatActivity compatActivity = this.activity;
        int i = SeldeZoActivity.DEFAULT_VALUE;
        ActionBar actionBar = compatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(str);
        }
    }
}
