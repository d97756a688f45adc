/*
 * Turns navigation commands into screen changes for a PlaceRootActivity that it holds only through
 * a weak reference. transition receives HomeContract commands and handles Home, SetEditMode and
 * any NavAction. handleAction then does one of three things: it starts another activity, adds or
 * removes the place-selection overlay fragment through the support FragmentManager, or builds a
 * fragment with an argument bundle and pushes it onto the activity's FragNav tab stack through
 * showFragment. PlaceTab objects pair a FragNav tab index with an item id. The tab methods switch
 * and clear those stacks, and they run pending transactions wherever a later check depends on a
 * switch having already happened. Once the activity has been collected, the entry points perform
 * no navigation.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.brands.MakerSelectFragment;
import app.modelselect.ModelSelectFragment;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;
import app.place.PlaceSelectFragment;
import app.search.SearchMethodFragment;
import app.search.interactive.SmartSearchFragment;
import home.HomeContract;

import java.lang.ref.WeakReference;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.screen.addextender.AddExtenderActivity;
import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import jp.co.norrinex.remotecontroller.screen.learning.LearningSignalActivity;
import jp.co.norrinex.remotecontroller.screen.menu.MenuActivity;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import jp.co.norrinex.remotecontroller.screen.remocon.root.RemoConRootFragment;
import jp.co.norrinex.remotecontroller.screen.settings.aidatasettings.AiDataSettingsActivity;
import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoActivity;
import jp.co.norrinex.remotecontroller.screen.settings.zennotec.ZennoTecActivity;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceRootNavigator {
    /**
     * Holding the activity weakly lets the navigator outlive it without keeping it in memory.
     * Every method reads get() and skips its work when the result is null.
     */
    public final WeakReference<PlaceRootActivity> activityRef;

    /**
     * Any Activity is accepted by the signature, but anything other than a PlaceRootActivity is
     * rejected with IllegalArgumentException. A null activity is rejected earlier by
     * checkNotNullParameter, so the weak reference always starts out pointing at a valid
     * PlaceRootActivity.
     */
    public PlaceRootNavigator(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(activity instanceof PlaceRootActivity)) {
            throw new IllegalArgumentException("need activity class must to be PlaceRootActivity");
        }
        this.activityRef = new WeakReference<>((PlaceRootActivity) activity);
    }

    /**
     * Navigation commands extend HomeContract.Command, so they travel through the same command
     * stream as Home and SetEditMode and reach handleAction by way of transition. Commands that
     * carry data define value equality on their fields. Commands without data are used through one
     * static shared instance each.
     */
    public abstract static class NavAction extends HomeContract.Command {
        public static final class AddExtender extends NavAction {
            /**
             * This flag reaches AddExtenderActivity as the boolean extra
             * "bundle-key-first-register".
             */
            public final boolean isFirstRegister;

            public AddExtender(boolean isFirstRegister) {
                super(null);
                this.isFirstRegister = isFirstRegister;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof AddExtender) && this.isFirstRegister == ((AddExtender) obj).isFirstRegister;
            }

            /**
             * The hash is 1 for true and 0 for false, which matches equals, since that compares
             * only this flag.
             */
            public int hashCode() {
                boolean z = this.isFirstRegister;
                if (z) {
                    return 1;
                }
                return z ? 1 : 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("AddExtender(isFirstRegister=");
                sb.append(this.isFirstRegister);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class LearningSignal extends NavAction {
            public final DeviceID deviceId;
            /**
             * The three parts are stored as given and are sent together to LearningSignalActivity
             * as one extra.
             */
            public final Triple<Integer, String, AVKeyCode> learningParams;

            public LearningSignal(Triple<Integer, String, ? extends AVKeyCode> learningParams, DeviceID deviceId) {
                super(null);
                Intrinsics.checkNotNullParameter(learningParams, "learningParams");
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                // The cast changes only the declared third type from "? extends AVKeyCode" to
                // AVKeyCode. The Triple object itself is kept as passed in.
                this.learningParams = (Triple<Integer, String, AVKeyCode>) learningParams;
                this.deviceId = deviceId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof LearningSignal) {
                    LearningSignal learningSignal = (LearningSignal) obj;
                    if (Intrinsics.areEqual(this.learningParams, learningSignal.learningParams) && Intrinsics.areEqual(this.deviceId, learningSignal.deviceId)) {
                        return true;
                    }
                }
                return false;
            }

            /**
             * Combines the field hashes as 31 × hash(learningParams) + hash(deviceId), counting a
             * null field as 0. For example, hashes of 2 and 5 give 31 × 2 + 5 = 67. Equal objects
             * therefore hash equally, because equals compares the same two fields.
             */
            public int hashCode() {
                Triple<Integer, String, AVKeyCode> triple = this.learningParams;
                int i = 0;
                int hashCode = (triple != null ? triple.hashCode() : 0) * 31;
                DeviceID deviceID = this.deviceId;
                if (deviceID != null) {
                    i = deviceID.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("LearningSignal(learningParams=");
                sb.append(this.learningParams);
                sb.append(", deviceId=");
                sb.append(this.deviceId);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class SelectMaker extends NavAction {
            public final DeviceID deviceId;

            /**
             * deviceId becomes the only argument of MakerSelectFragment when handleAction receives
             * this action.
             */
            public SelectMaker(DeviceID deviceId) {
                super(null);
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                this.deviceId = deviceId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof SelectMaker) && Intrinsics.areEqual(this.deviceId, ((SelectMaker) obj).deviceId);
            }

            public int hashCode() {
                DeviceID deviceID = this.deviceId;
                if (deviceID != null) {
                    return deviceID.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("SelectMaker(deviceId=");
                sb.append(this.deviceId);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class SelectModel extends NavAction {
            public final Brand brand;
            public final DeviceID deviceId;

            public SelectModel(DeviceID deviceId, Brand brand) {
                super(null);
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                Intrinsics.checkNotNullParameter(brand, "brand");
                this.deviceId = deviceId;
                this.brand = brand;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof SelectModel) {
                    SelectModel selectModel = (SelectModel) obj;
                    if (Intrinsics.areEqual(this.deviceId, selectModel.deviceId) && Intrinsics.areEqual(this.brand, selectModel.brand)) {
                        return true;
                    }
                }
                return false;
            }

            /**
             * Uses the same 31 × first + second scheme as the other two-field actions, here with
             * deviceId first and brand second. Swapping the order would change the values but not
             * their consistency with equals.
             */
            public int hashCode() {
                DeviceID deviceID = this.deviceId;
                int i = 0;
                int hashCode = (deviceID != null ? deviceID.hashCode() : 0) * 31;
                Brand brand = this.brand;
                if (brand != null) {
                    i = brand.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("SelectModel(deviceId=");
                sb.append(this.deviceId);
                sb.append(", brand=");
                sb.append(this.brand);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class SelectSearchMethod extends NavAction {
            public final Brand brand;
            public final DeviceID deviceId;

            /**
             * Unlike its sibling actions, this constructor accepts null for both fields. A null is
             * only rejected later, when handleAction calls checkNotNullParameter on it and throws.
             */
            public SelectSearchMethod(DeviceID deviceId, Brand brand) {
                super(null);
                this.deviceId = deviceId;
                this.brand = brand;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof SelectSearchMethod) {
                    SelectSearchMethod selectSearchMethod = (SelectSearchMethod) obj;
                    if (Intrinsics.areEqual(this.deviceId, selectSearchMethod.deviceId) && Intrinsics.areEqual(this.brand, selectSearchMethod.brand)) {
                        return true;
                    }
                }
                return false;
            }

            public int hashCode() {
                DeviceID deviceID = this.deviceId;
                int i = 0;
                int hashCode = (deviceID != null ? deviceID.hashCode() : 0) * 31;
                Brand brand = this.brand;
                if (brand != null) {
                    i = brand.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("SelectSearchMethod(deviceId=");
                sb.append(this.deviceId);
                sb.append(", brand=");
                sb.append(this.brand);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class SmartSearch extends NavAction {
            public final Brand brand;
            public final DeviceID deviceId;

            public SmartSearch(DeviceID deviceId, Brand brand) {
                super(null);
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                Intrinsics.checkNotNullParameter(brand, "brand");
                this.deviceId = deviceId;
                this.brand = brand;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof SmartSearch) {
                    SmartSearch smartSearch = (SmartSearch) obj;
                    if (Intrinsics.areEqual(this.deviceId, smartSearch.deviceId) && Intrinsics.areEqual(this.brand, smartSearch.brand)) {
                        return true;
                    }
                }
                return false;
            }

            public int hashCode() {
                DeviceID deviceID = this.deviceId;
                int i = 0;
                int hashCode = (deviceID != null ? deviceID.hashCode() : 0) * 31;
                Brand brand = this.brand;
                if (brand != null) {
                    i = brand.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder("SmartSearch(deviceId=");
                sb.append(this.deviceId);
                sb.append(", brand=");
                sb.append(this.brand);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Removes the place overlay fragment tagged "select-place"; handleAction does nothing if
         * that fragment is absent.
         */
        public static final class ClosePlaceFragment extends NavAction {
            public static final ClosePlaceFragment instance = new ClosePlaceFragment();

            public ClosePlaceFragment() {
                super(null);
            }
        }

        public static final class ZennoTec extends NavAction {
            public static final ZennoTec INSTANCE = new ZennoTec();

            public ZennoTec() {
                super(null);
            }
        }

        public static final class OpenAiDataSettings extends NavAction {
            public static final OpenAiDataSettings INSTANCE = new OpenAiDataSettings();

            public OpenAiDataSettings() {
                super(null);
            }
        }

        public static final class OpenSeldeZo extends NavAction {
            public static final OpenSeldeZo INSTANCE = new OpenSeldeZo();

            public OpenSeldeZo() {
                super(null);
            }
        }

        public static final class OpenMenu extends NavAction {
            public static final OpenMenu instance = new OpenMenu();

            public OpenMenu() {
                super(null);
            }
        }

        public static final class SelectPlaceFragment extends NavAction {
            public static final SelectPlaceFragment INSTANCE = new SelectPlaceFragment();

            public SelectPlaceFragment() {
                super(null);
            }
        }

        public static final class UpdateFirmware extends NavAction {
            public static final UpdateFirmware INSTANCE = new UpdateFirmware();

            public UpdateFirmware() {
                super(null);
            }
        }

        /**
         * Both constructors leave all state to subclasses. The marker argument is ignored.
         */
        public NavAction() {
        }

        public NavAction(DefaultConstructorMarker marker) {
        }
    }

    /**
     * A tab of the place screen. index is the FragNav tab position passed to switchTab, and
     * resourceId is the R.id given as viewId. The five subclasses use indices 0 to 4.
     */
    public abstract static class PlaceTab {
        public final int index;
        public final int resourceId;

        public static final class BatchOperationTab extends PlaceTab {
            public static final BatchOperationTab instance = new BatchOperationTab();

            public BatchOperationTab() {
                // Batch operation is tab 3. Each index must match the tab's position in the
                // activity's FragNav controller, or switchTab will land on a different tab.
                super(3, R.id.item_batch_operation, null);
            }
        }

        public static final class BeltaRenTab extends PlaceTab {
            public static final BeltaRenTab instance = new BeltaRenTab();

            public BeltaRenTab() {
                super(1, R.id.item_good_sleep, null);
            }
        }

        public static final class RemoteControllerTab extends PlaceTab {
            public static final RemoteControllerTab instance = new RemoteControllerTab();

            public RemoteControllerTab() {
                // The remote controller tab is position 0.
                super(0, R.id.item_remote_controller, null);
            }
        }

        public static final class ScheduleTab extends PlaceTab {
            public static final ScheduleTab instance = new ScheduleTab();

            public ScheduleTab() {
                super(2, R.id.item_schedule, null);
            }
        }

        public static final class SettingTab extends PlaceTab {
            public static final SettingTab instance = new SettingTab();

            public SettingTab() {
                // The settings tab is position 4. popToSettingRoot, changeRemocon and
                // changeAttention all switch to it through this index.
                super(4, R.id.item_setting, null);
            }
        }

        /**
         * Stores the values only; the marker argument is unused.
         */
        public PlaceTab(int index, int viewId, DefaultConstructorMarker marker) {
            this.index = index;
            this.resourceId = viewId;
        }
    }

    /**
     * Dispatches on the concrete action type. Each branch checks a distinct final class, so their
     * order does not change which branch runs. An action that matches no branch is ignored.
     * Branches that start activities or touch fragments first need the activity to still exist.
     */
    public final void handleAction(NavAction navAction) {
        PlaceRootActivity placeRootActivity;
        if (navAction instanceof NavAction.OpenMenu) {
            PlaceRootActivity activity = (PlaceRootActivity) this.activityRef.get();
            if (activity != null) {
                activity.startActivity(new Intent(activity, MenuActivity.class));
            }
        } else if (navAction instanceof NavAction.SelectPlaceFragment) {
            PlaceRootActivity activity = (PlaceRootActivity) this.activityRef.get();
            if (activity != null) {
                PlaceSelectFragment placeSelectFragment = new PlaceSelectFragment();
                // The fade is inflated for each request and serves as the enter transition. The
                // new fragment is registered as its listener, so it is notified when its own entry
                // animation starts and ends.
                Transition inflateTransition = TransitionInflater.from(activity).inflateTransition(R.transition.fade);
                inflateTransition.addListener(placeSelectFragment);
                placeSelectFragment.setEnterTransition(inflateTransition);
                FragmentManager manager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                ViewGroup rootLayout = activity.getBinding().coordinatorLayout;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "activity.binding.rootLayout");
                // replace puts the overlay in the coordinator layout's container, and any fragment
                // already there is removed. The tag "select-place" is how ClosePlaceFragment and
                // AddExtender find the overlay again. Nothing is added to the back stack, so Back
                // does not undo this step.
                transaction.replace(rootLayout.getId(), placeSelectFragment, "select-place");
                transaction.commit();
            }
        } else if (navAction instanceof NavAction.ClosePlaceFragment) {
            PlaceRootActivity activity = (PlaceRootActivity) this.activityRef.get();
            if (activity != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "activity.supportFragmentManager");
                Transition fadeTransition = TransitionInflater.from(activity).inflateTransition(R.transition.fade);
                Intrinsics.checkNotNullExpressionValue(fadeTransition, "fadeTransition");
                // The close animation is the same fade, with its duration set explicitly to 175
                // ms.
                fadeTransition.setDuration(175);
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("select-place");
                // When no overlay is present, the inflated transition is simply discarded and no
                // transaction is made.
                if (fragment != null) {
                    // The exit transition has to be set before the removal is committed, so that
                    // it plays while the fragment leaves.
                    fragment.setExitTransition(fadeTransition);
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                }
            }
        } else if (navAction instanceof NavAction.OpenSeldeZo) {
            PlaceRootActivity activity = (PlaceRootActivity) this.activityRef.get();
            if (activity != null) {
                activity.startActivity(new Intent(activity, SeldeZoActivity.class));
            }
        } else if (navAction instanceof NavAction.AddExtender) {
            boolean isFirstRegister = ((NavAction.AddExtender) navAction).isFirstRegister;
            PlaceRootActivity activity = (PlaceRootActivity) this.activityRef.get();
            if (activity != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "activity.supportFragmentManager");
                // Any open place overlay is removed without an exit transition before the
                // add-extender screen is launched.
                Fragment fragment = manager.findFragmentByTag("select-place");
                if (fragment != null) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                }
                Intent intent = new Intent(activity, AddExtenderActivity.class);
                intent.putExtra("bundle-key-first-register", isFirstRegister);
                // The screen is started through the activity's result launcher rather than with
                // startActivity, so its result goes to whatever callback the activity registered
                // for that launcher. Options are passed as null.
                ActivityResultLauncher<Intent> launcher = activity.activityResultLauncher;
                if (launcher != null) {
                    launcher.launch(intent, null);
                } else {
                    // If the launcher has not been set yet, this throws an uninitialized-property
                    // error naming "startForResult" instead of starting the screen.
                    Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                    throw null;
                }
            }
        } else if (navAction instanceof NavAction.SelectMaker) {
            DeviceID deviceId = ((NavAction.SelectMaker) navAction).deviceId;
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            MakerSelectFragment makerSelectFragment = new MakerSelectFragment();
            // bundleOf accepts only value types that a Bundle can hold. A DeviceID that is neither
            // Parcelable nor Serializable would make it throw IllegalArgumentException.
            makerSelectFragment.setArguments(BundleKt.bundleOf(new Pair("bundle-key-device-id", deviceId)));
            // Unlike the overlay, this fragment goes onto the current tab's FragNav stack, so it
            // joins that tab's history.
            showFragment(makerSelectFragment);
        } else if (navAction instanceof NavAction.SelectModel) {
            NavAction.SelectModel selectModel = (NavAction.SelectModel) navAction;
            DeviceID deviceId = selectModel.deviceId;
            Brand brand = selectModel.brand;
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(brand, "brand");
            ModelSelectFragment modelSelectFragment = new ModelSelectFragment();
            // The model-selection screen receives the device under "bundle-key-device-id" and the
            // brand under "bundle-key-brand". The search screens below use the same keys.
            modelSelectFragment.setArguments(BundleKt.bundleOf(new Pair("bundle-key-device-id", deviceId), new Pair("bundle-key-brand", brand)));
            showFragment(modelSelectFragment);
        } else if (navAction instanceof NavAction.LearningSignal) {
            NavAction.LearningSignal learningSignal = (NavAction.LearningSignal) navAction;
            Triple<Integer, String, AVKeyCode> learningParams = learningSignal.learningParams;
            DeviceID deviceId = learningSignal.deviceId;
            PlaceRootActivity activity = (PlaceRootActivity) this.activityRef.get();
            if (activity != null) {
                // In this branch the null checks run only when the activity is still present. If
                // it is gone, nothing is validated.
                Intrinsics.checkNotNullParameter(learningParams, "learningParams");
                Intrinsics.checkNotNullParameter(deviceId, "deviceID");
                Intent intent = new Intent(activity, LearningSignalActivity.class);
                // kotlin.Triple is Serializable, so it goes into the intent through the
                // Serializable extra overload.
                intent.putExtra("bundle-key-learning-params", learningParams);
                intent.putExtra("bundle-key-device-id", deviceId);
                // This activity is started without a result, unlike AddExtender.
                activity.startActivity(intent);
            }
        } else if (navAction instanceof NavAction.UpdateFirmware) {
            PlaceRootActivity activity = (PlaceRootActivity) this.activityRef.get();
            if (activity != null) {
                activity.startActivity(new Intent(activity, UpdateFirmwareActivity.class));
            }
        } else if (navAction instanceof NavAction.ZennoTec) {
            PlaceRootActivity activity = (PlaceRootActivity) this.activityRef.get();
            if (activity != null) {
                activity.startActivity(new Intent(activity, ZennoTecActivity.class));
            }
        } else if (navAction instanceof NavAction.SelectSearchMethod) {
            NavAction.SelectSearchMethod selectSearchMethod = (NavAction.SelectSearchMethod) navAction;
            DeviceID deviceId = selectSearchMethod.deviceId;
            Brand brand = selectSearchMethod.brand;
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(brand, "brand");
            SearchMethodFragment searchMethodFragment = new SearchMethodFragment();
            // Null fields from SelectSearchMethod fail the checks above before any fragment is
            // built.
            searchMethodFragment.setArguments(BundleKt.bundleOf(new Pair("bundle-key-device-id", deviceId), new Pair("bundle-key-brand", brand)));
            showFragment(searchMethodFragment);
        } else if (navAction instanceof NavAction.SmartSearch) {
            NavAction.SmartSearch smartSearch = (NavAction.SmartSearch) navAction;
            DeviceID deviceId = smartSearch.deviceId;
            Brand brand = smartSearch.brand;
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(brand, "brand");
            SmartSearchFragment smartSearchFragment = new SmartSearchFragment();
            smartSearchFragment.setArguments(BundleKt.bundleOf(new Pair("bundle-key-device-id", deviceId), new Pair("bundle-key-brand", brand)));
            showFragment(smartSearchFragment);
        } else if ((navAction instanceof NavAction.OpenAiDataSettings) && (placeRootActivity = (PlaceRootActivity) this.activityRef.get()) != null) {
            placeRootActivity.startActivity(new Intent(placeRootActivity, AiDataSettingsActivity.class));
        }
    }

    /**
     * Carries out a command of HomeViewModel.commandSubject: Home opens the menu, as OpenMenu does;
     * SetEditMode passes the flag to the home view model's edit mode.
     */
    public final void transition(HomeContract.Command command) {
        if (command instanceof HomeContract.Command.Home) {
            handleAction(NavAction.OpenMenu.instance);
        } else if (command instanceof HomeContract.Command.SetEditMode) {
            // Edit mode is view-model state rather than navigation, so this branch only forwards
            // the flag.
            PlaceRootActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.getViewModel().setEditMode(((HomeContract.Command.SetEditMode) command).isEditMode);
            }
        } else if (command instanceof NavAction) {
            // The place button (ActivityPlaceRootBindingImpl) sends its NavAction through the same subject.
            handleAction((NavAction) command);
        }
    }

    // Pushes the fragment onto the stack of the currently selected tab.
    public final void showFragment(Fragment fragment) {
        // Building the fragment happens in handleAction. If the activity is gone at this point,
        // the new fragment is simply never shown.
        PlaceRootActivity placeRootActivity = (PlaceRootActivity) this.activityRef.get();
        if (placeRootActivity != null) {
            // FragNav adds the fragment to the current tab's stack; with no tab selected it does
            // nothing.
            placeRootActivity.getFragmentStackNavigator().pushFragment(fragment);
        }
    }

    /** Options of the tab switches below: a switch may come while the activity's state is saved. */
    private static FragNavTransactionOptions switchOptions() {
        // New options are built on every call, and each tab switch in this class uses them.
        return FragNavTransactionOptions.newBuilder().allowStateLoss(true).build();
    }

    /** Pops the current tab's stack back to its root fragment; the tab itself is not used. */
    public final void popToRoot(PlaceTab tab) {
        // The PlaceTab argument plays no part here. The stack that gets cleared is whichever tab
        // FragNav currently has selected.
        PlaceRootActivity activity = this.activityRef.get();
        if (activity != null) {
            FragNavController navigator = activity.getFragmentStackNavigator();
            // clearStack is called only when a fragment sits above the root, so a tab already at
            // its root is left alone.
            if (!navigator.isRootFragment()) {
                navigator.clearStack();
            }
        }
    }

    /** Switches to the settings tab (index 4) and clears it back to its root. */
    public final void popToSettingRoot() {
        PlaceRootActivity activity = this.activityRef.get();
        if (activity != null) {
            FragNavController navigator = activity.getFragmentStackNavigator();
            // After switching to tab 4, the pending transactions run at once. This makes
            // isRootFragment test the settings tab and not the tab that was showing before.
            navigator.switchTab(PlaceTab.SettingTab.instance.index, switchOptions());
            navigator.executePendingTransactions();
            if (!navigator.isRootFragment()) {
                navigator.clearStack();
            }
        }
    }

    /**
     * Clears the settings tab back to its root, then goes to the tab the home view model has
     * selected and gives deviceId to its remote screen. With no tab selected, or another screen
     * there, the device is dropped.
     */
    public final void changeRemocon(DeviceID deviceId) {
        PlaceRootActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        FragNavController navigator = activity.getFragmentStackNavigator();
        // The settings tab is reset first, so the next visit to it starts at its root screen.
        navigator.switchTab(PlaceTab.SettingTab.instance.index, switchOptions());
        // Runs the switch now, so that isRootFragment below sees the settings tab.
        navigator.executePendingTransactions();
        if (!navigator.isRootFragment()) {
            navigator.clearStack();
            // The clear is also executed at once, before the switch back below happens.
            navigator.executePendingTransactions();
        }
        // The tab is taken from the last value emitted on the view model's screenSubject. Anything
        // that is not a PlaceTab, including null, skips both the switch back and the device
        // hand-off. For example, a RemoteControllerTab value switches to index 0 and then offers
        // deviceId to that tab's current fragment.
        Object selected = activity.getViewModel().screenSubject.getValue();
        if (selected instanceof PlaceTab) {
            navigator.switchTab(((PlaceTab) selected).index, switchOptions());
            Fragment current = navigator.getCurrentFrag();
            // The device is delivered only when the tab's top fragment is the remote root screen.
            // Any other screen leaves the device unused.
            if (current instanceof RemoConRootFragment) {
                ((RemoConRootFragment) current).selectDevice(deviceId);
            }
        }
    }

    /**
     * Gives deviceId to the remote screen shown now (dropped if another screen is shown), then
     * switches to the settings tab (index 4).
     */
    public final void changeAttention(DeviceID deviceId) {
        PlaceRootActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        FragNavController navigator = activity.getFragmentStackNavigator();
        Fragment current = navigator.getCurrentFrag();
        // The order here is the reverse of changeRemocon: the device is given to the screen
        // showing now, and only then is the settings tab selected.
        if (current instanceof RemoConRootFragment) {
            ((RemoConRootFragment) current).selectDevice(deviceId);
        }
        // No pending transactions are executed after this switch. It finishes whenever FragNav
        // runs them.
        navigator.switchTab(PlaceTab.SettingTab.instance.index, switchOptions());
    }

    /**
     * Shows (visible true) or hides the key icon view with id iconId (AVKeyCode.asIconImageSource)
     * in the activity's current screen. Does nothing when the activity is gone or has no such
     * view.
     */
    public final void setKeyIconVisibility(int iconId, boolean visible) {
        PlaceRootActivity activity = activityRef.get();
        // View.NO_ID (-1) can never match a view, so it returns early without a lookup.
        if (activity == null || iconId == android.view.View.NO_ID) {
            return;
        }
        // The lookup searches the activity's whole view hierarchy, so it finds the icon in
        // whichever fragment currently shows it.
        android.view.View icon = activity.findViewById(iconId);
        if (icon != null) {
            // INVISIBLE hides the icon but keeps its layout space, so nearby views do not shift
            // when it is shown or hidden.
            icon.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
}
