/*
 * Navigates the add-extender flow. route maps each RouterInstruction to one of three outcomes: a
 * fragment placed in the activity's root layout, a web page opened under a fixed portal base, or
 * finishing the activity with a result. The activity is held only through a weak reference, so
 * each method that needs it reads it back and does nothing once it has been collected. The one
 * exception is the first-register flag, which then defaults to true. RouterInstruction has nested
 * subclasses, most with a shared INSTANCE, plus WpsRouting and RegisterPlace, which carry data and
 * have value equality.
 */
package app.extender.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import app.accessory.AddExtenderRegisterPlaceFragment;
import app.extender.WpsConnectionFragment;
import app.extender.WpsDeviceDescriptionFragment;
import app.extender.WpsRouterDescriptionFragment;
import app.extender.setup.AutoConnectionFragment;
import app.extender.wifi.AddExtenderWifiSettingsFragment;
import app.extender2.AddExtenderInstructionFragment;
import app.ui.WelcomeFragment;
import app.ui.WifiPasswordFragment;
import dialogs.MessageDialogFragment;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.addextender.AddExtenderActivity;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ExtenderRouter {
    /**
     * Weak, so the router does not keep the activity alive; a null from get() means the activity
     * is gone.
     */
    public final WeakReference<AddExtenderActivity> activityRef;

    public ExtenderRouter(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Any activity other than AddExtenderActivity throws IllegalArgumentException at
        // construction, so the stored reference always has the expected type.
        if (!(activity instanceof AddExtenderActivity)) {
            throw new IllegalArgumentException("need activity class must to be AddExtenderActivity");
        }
        activityRef = new WeakReference<>((AddExtenderActivity) activity);
    }

    /**
     * Each instruction type is checked with instanceof in turn, and null or an unknown subclass
     * falls to the last else, where nothing happens. Branches that only set fragment reach the
     * shared showFragment call at the end. The others show, open or finish on their own and return
     * early.
     */
    public final void route(@Nullable RouterInstruction instruction) {
        Fragment fragment;
        if (instruction instanceof RouterInstruction.ShowWelcome) {
            fragment = new AutoConnectionFragment();
        } else if (instruction instanceof RouterInstruction.ShowLoading) {
            fragment = new WelcomeFragment();
        } else if (instruction instanceof RouterInstruction.OpenSupport) {
            // Support and troubleshooting open pages under the portal base through openWebPage and
            // leave the current fragment in place.
            openWebPage("cocoremo/#support");
            return;
        } else if (instruction instanceof RouterInstruction.OpenTroubleshooting) {
            openWebPage("cocoremo/troubleshooting");
            return;
        } else if (instruction instanceof RouterInstruction.ShowAccessoryList) {
            fragment = new WifiPasswordFragment();
        } else if (instruction instanceof RouterInstruction.ShowSearch) {
            fragment = new AddExtenderInstructionFragment();
        } else if (instruction instanceof RouterInstruction.ShowFirstRegister) {
            AddExtenderActivity activity = activityRef.get();
            // If the activity has already been collected, the flag defaults to true, so the wifi
            // settings screen is treated as a first registration.
            boolean isFirst = activity != null ? activity.isFirstRegister() : true;
            AddExtenderWifiSettingsFragment wifiSettingsFragment = new AddExtenderWifiSettingsFragment();
            Bundle args = new Bundle();
            args.putBoolean("bundle-key-first-register", isFirst);
            wifiSettingsFragment.setArguments(args);
            fragment = wifiSettingsFragment;
            showFragment(fragment);
            return;
        } else if (instruction instanceof RouterInstruction.RegisterPlace) {
            RouterInstruction.RegisterPlace register = (RouterInstruction.RegisterPlace) instruction;
            String accessoryId = register.accessoryId;
            // The accessory id is null-checked here, so a RegisterPlace built with null throws
            // before any fragment is created. A non-null id is passed to the place fragment under
            // bundle-key-accessory-id.
            Intrinsics.checkNotNullParameter(accessoryId, "accessoryId");
            AddExtenderRegisterPlaceFragment placeFragment = new AddExtenderRegisterPlaceFragment();
            Bundle args = new Bundle();
            args.putString("bundle-key-accessory-id", accessoryId);
            placeFragment.setArguments(args);
            fragment = placeFragment;
            showFragment(fragment);
            return;
        } else if (instruction instanceof RouterInstruction.WpsRouting) {
            RouterInstruction.WpsRouting routing = (RouterInstruction.WpsRouting) instruction;
            // Going back shows the router description with the slide-left enter transition. Going
            // forward shows the same fragment through the plain replace at the end of route.
            if (routing.isBack) {
                fragment = new WpsRouterDescriptionFragment();
                showFragmentWithTransition(fragment);
                return;
            }
            fragment = new WpsRouterDescriptionFragment();
        } else if (instruction instanceof RouterInstruction.ShowWpsStart) {
            fragment = new WpsDeviceDescriptionFragment();
        } else if (instruction instanceof RouterInstruction.ShowFirstRegisterIntro) {
            AddExtenderActivity activity = activityRef.get();
            // Same default-to-true rule as ShowFirstRegister, applied here to the WPS connection
            // screen.
            boolean isFirst = activity != null ? activity.isFirstRegister() : true;
            WpsConnectionFragment connectionFragment = new WpsConnectionFragment();
            Bundle args = new Bundle();
            args.putBoolean("bundle-key-first-register", isFirst);
            connectionFragment.setArguments(args);
            fragment = connectionFragment;
            showFragment(fragment);
            return;
        } else if (instruction instanceof RouterInstruction.FinishWithResult) {
            // Finishing needs the live activity; without one, nothing happens. With it, the result
            // is set first. A first registration also starts PlaceRootActivity with the
            // UpdateFirmwareActivity extra set to true. The activity finishes last, so the new
            // activity is launched before this one closes.
            AddExtenderActivity activity = activityRef.get();
            if (activity != null) {
                activity.setResult(-1);
                if (activity.isFirstRegister()) {
                    Intent intent = new Intent(activity, PlaceRootActivity.class);
                    intent.putExtra("UpdateFirmwareActivity", true);
                    activity.startActivity(intent);
                }
                activity.finish();
                return;
            } else {
                return;
            }
        } else {
            return;
        }
        showFragment(fragment);
    }

    /**
     * Replaces whatever is in root_layout with the fragment, with no back-stack entry and no tag,
     * and does nothing if the activity has been collected. Plain commit() throws once the activity
     * has saved its state, so this must be called before that point.
     */
    public final void showFragment(@Nullable Fragment fragment) {
        AddExtenderActivity activity = activityRef.get();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.root_layout, fragment, null);
            transaction.commit();
        }
    }

    /**
     * Does the same replace as showFragment, but first inflates the slide_left transition from
     * resources and sets it as the fragment's enter transition, so the fragment animates as it is
     * added.
     */
    public final void showFragmentWithTransition(@NonNull Fragment fragment) {
        AddExtenderActivity activity = activityRef.get();
        if (activity != null) {
            Transition transition = TransitionInflater.from(activity).inflateTransition(R.transition.slide_left);
            fragment.setEnterTransition(transition);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.root_layout, fragment, null);
            transaction.commit();
        }
    }

    /**
     * The given path is appended directly to a fixed base that already ends with a slash, so
     * callers pass paths without a leading slash, as route does.
     */
    public final void openWebPage(String resource) {
        AddExtenderActivity activity = activityRef.get();
        if (activity != null) {
            String url = "https://portal.example/" + resource;
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // resolveActivity looks for a handler before starting the intent. If none is found, a
            // message dialog with the browser-not-found text, request code 0 and a true button
            // flag is shown on the activity's fragment manager instead of starting anything.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                MessageDialogFragment.Companion companion = MessageDialogFragment.Companion;
                String message = activity.getString(R.string.e01_1_browser_not_found);
                Intrinsics.checkNotNullExpressionValue(message, "activity.getString(R.str….e01_1_browser_not_found)");
                MessageDialogFragment dialog = companion.newInstance(message, 0, true);
                dialog.show(activity.getSupportFragmentManager(), "MessageDialogFragment");
            }
        }
    }

    /**
     * Base of the instructions that route understands. The stateless kinds expose a shared
     * INSTANCE, but their public constructors also allow new objects, and those still match
     * route's instanceof checks.
     */
    public abstract static class RouterInstruction {
        public RouterInstruction() {
        }

        public static final class ShowWelcome extends RouterInstruction {
            public static final ShowWelcome INSTANCE = new ShowWelcome();

            public ShowWelcome() {
            }
        }

        public static final class ShowLoading extends RouterInstruction {
            public static final ShowLoading INSTANCE = new ShowLoading();

            public ShowLoading() {
            }
        }

        public static final class OpenSupport extends RouterInstruction {
            public static final OpenSupport INSTANCE = new OpenSupport();

            public OpenSupport() {
            }
        }

        public static final class ShowAccessoryList extends RouterInstruction {
            public static final ShowAccessoryList INSTANCE = new ShowAccessoryList();

            public ShowAccessoryList() {
            }
        }

        public static final class ShowSearch extends RouterInstruction {
            public static final ShowSearch INSTANCE = new ShowSearch();

            public ShowSearch() {
            }
        }

        public static final class ShowFirstRegister extends RouterInstruction {
            public static final ShowFirstRegister INSTANCE = new ShowFirstRegister();

            public ShowFirstRegister() {
            }
        }

        public static final class OpenTroubleshooting extends RouterInstruction {
            public static final OpenTroubleshooting INSTANCE = new OpenTroubleshooting();

            public OpenTroubleshooting() {
            }
        }

        public static final class WpsRouting extends RouterInstruction {
            /**
             * Decides in route between the slide-in transition and the plain replace.
             */
            public final boolean isBack;

            public WpsRouting(boolean isBack) {
                super();
                this.isBack = isBack;
            }

            /**
             * Two WpsRouting values are equal exactly when isBack matches, and hashCode gives 1
             * for true and 0 for false, which agrees with that equality.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                } else {
                    return obj instanceof WpsRouting && isBack == ((WpsRouting) obj).isBack;
                }
            }

            @Override
            public int hashCode() {
                return isBack ? 1 : 0;
            }

            @Override
            public String toString() {
                return "WPSRouterInstruction(isBack=" + isBack + ")";
            }
        }

        public static final class ShowWpsStart extends RouterInstruction {
            public static final ShowWpsStart INSTANCE = new ShowWpsStart();

            public ShowWpsStart() {
            }
        }

        public static final class ShowFirstRegisterIntro extends RouterInstruction {
            public static final ShowFirstRegisterIntro INSTANCE = new ShowFirstRegisterIntro();

            public ShowFirstRegisterIntro() {
            }
        }

        public static final class RegisterPlace extends RouterInstruction {
            /**
             * Nullable as far as this class is concerned: equals compares it with areEqual and
             * hashCode uses 0 for null. route, however, rejects a null id.
             */
            public final String accessoryId;

            public RegisterPlace(String accessoryId) {
                super();
                this.accessoryId = accessoryId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else {
                    // areEqual treats two nulls as equal, so two RegisterPlace objects built with
                    // null are equal.
                    return !(obj instanceof RegisterPlace) ? false : Intrinsics.areEqual(accessoryId, ((RegisterPlace) obj).accessoryId);
                }
            }

            public int hashCode() {
                return accessoryId != null ? accessoryId.hashCode() : 0;
            }

            public String toString() {
                return "RegisterPlace(accessoryId=" + accessoryId + ")";
            }
        }

        /**
         * Carries no data. route turns it into setting the result, optionally starting
         * PlaceRootActivity, and finishing the activity.
         */
        public static final class FinishWithResult extends RouterInstruction {
            public static final FinishWithResult INSTANCE = new FinishWithResult();

            public FinishWithResult() {
            }
        }
    }
}
