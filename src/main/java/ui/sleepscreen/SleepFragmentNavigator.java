/*
 * Turns a Destination into a screen change in the hosting activity. ExitDestination finishes the
 * activity, HomeDestination shows BeltaRenEditFragment and SettingsDestination shows
 * BeltaRenDetailFragment, each swapped into the good_sleep_area container. Each Destination
 * subtype is a singleton reached through INSTANCE. The constructor accepts only a BeltaRenActivity
 * and throws for any other activity.
 */
package ui.sleepscreen;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.beltaren.BeltaRenDetailFragment;
import app.zennevia.BeltaRenEditFragment;

import dialogs.BaseFragment;

import java.lang.ref.WeakReference;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.beltaren.BeltaRenActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps destinations to fragments inside a BeltaRenActivity. The activity is held weakly so it is
 * not kept alive; once it is collected, every call does nothing.
 */
final public class SleepFragmentNavigator {
    private final WeakReference<BeltaRenActivity> activityRef;

    /**
     * Each call builds a new fragment, so choosing the same destination twice replaces the shown
     * fragment with a fresh one.
     */
    public final void onDestinationChanged(Destination destination) {
        BaseFragment fragment;
        if (destination instanceof Destination.ExitDestination) {
            BeltaRenActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
                return;
            } else {
                return;
            }

        } else if (destination instanceof Destination.HomeDestination) {
            fragment = new BeltaRenEditFragment();

        } else if (destination instanceof Destination.SettingsDestination) {
            fragment = new BeltaRenDetailFragment();

        } else {
            // A null destination or any other subtype reaches this branch, and nothing happens.
            return;
        }

        replaceFragment(fragment);
    }

    /**
     * replace removes the fragments in the container and adds the new one without a tag and
     * without a back-stack entry, so Back does not return to the previous fragment.
     */
    public final void replaceFragment(Fragment newFragment) {
        FragmentActivity act = activityRef.get();
        if (act != null) {
            FragmentManager manager = act.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            int containerId = R.id.good_sleep_area;
            String tag = null;
            transaction.replace(containerId, newFragment, tag);
            // commit runs the transaction asynchronously and throws IllegalStateException if
            // called after the activity has saved its state.
            transaction.commit();
        }

    }

    public SleepFragmentNavigator(Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(activity instanceof BeltaRenActivity)) {
            throw new IllegalArgumentException("need activity class must to be BeltaRenActivity");
        } else {
            this.activityRef = new WeakReference<>((BeltaRenActivity) activity);
        }
    }


    /**
     * Callers compare destinations by type with instanceof; each subtype has a private constructor
     * and one shared INSTANCE.
     */
    public static abstract class Destination {
        public static final class ExitDestination extends Destination {
            public static final ExitDestination INSTANCE = new ExitDestination();

            private ExitDestination() {
                super((DefaultConstructorMarker) null);
            }
        }


        public static final class HomeDestination extends Destination {
            public static final HomeDestination INSTANCE = new HomeDestination();

            private HomeDestination() {
                super((DefaultConstructorMarker) null);
            }
        }


        public static final class SettingsDestination extends Destination {
            public static final SettingsDestination INSTANCE = new SettingsDestination();

            private SettingsDestination() {
                super((DefaultConstructorMarker) null);
            }
        }


        private Destination() {
        }

        public Destination(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
