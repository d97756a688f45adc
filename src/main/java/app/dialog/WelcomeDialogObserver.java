/*
 * Observes a Boolean. When it is false, shows the welcome dialog in the activity's support
 * fragment manager, unless one tagged "WelcomeDialogFragment" is already there.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Observer;

import jp.co.norrinex.remotecontroller.screen.settings.root.SettingsRootFragment;

public final class WelcomeDialogObserver<T> implements Observer {

    public final SettingsRootFragment fragment;

    public WelcomeDialogObserver(SettingsRootFragment settingsRootFragment) {
        fragment = settingsRootFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // Only a non-null false shows the dialog; true and null skip it.
        if (bool != null ? !bool.booleanValue() : false) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    if (supportFragmentManager.findFragmentByTag("WelcomeDialogFragment") == null) {
                        WelcomeDialog welcomeDialog = new WelcomeDialog();
                        welcomeDialog.show(supportFragmentManager, "WelcomeDialogFragment");
                    }
                }
            }
        }
        // This runs on every change, whatever the value and whether or not the welcome dialog was
        // shown.
        SettingsRootFragment.showSmartSpeakerAttentionDialog(fragment);
    }
}
