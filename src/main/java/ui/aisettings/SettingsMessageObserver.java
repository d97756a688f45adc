/*
 * Copies each new string into the activity's action bar title. When the activity has no action
 * bar, the value is dropped.
 */
package ui.aisettings;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import jp.co.norrinex.remotecontroller.screen.settings.aidatasettings.AiDataSettingsActivity;

/**
 * 文字列の変更をアクションバーに反映するオブザーバー
 */
public final class SettingsMessageObserver implements Observer<String> {
    public final AiDataSettingsActivity activity;

    @Override // androidx.lifecycle.Observer
    public void onChanged(String text) {
        String message = text;
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(message);
        }
    }

    public SettingsMessageObserver(AiDataSettingsActivity activity) {
        this.activity = activity;
    }
}
