package zennotec;

import androidx.lifecycle.Observer;

import f.a_2;
import f.h_2;

import jp.co.norrinex.remotecontroller.screen.settings.zennotec.ZennoTecActivity;

public final class TitleObserver<T> implements Observer {
    public final ZennoTecActivity activity;

    public TitleObserver(ZennoTecActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // The value is cast without a check, so a non-String value throws ClassCastException here.
        String title = (String) it;
        h_2 host = this.activity;
        int index = ZennoTecActivity.DEFAULT_INDEX;
        a_2 supportActionBar = host.A();
        // When host.A() returns null the title is dropped without error.
        if (supportActionBar != null) {
            supportActionBar.v(title);
        }
    }
}
