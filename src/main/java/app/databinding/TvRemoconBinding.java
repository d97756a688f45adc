/*
 * Binds the TV remote screen's views to a RemoteKeyViewModel. executeBindings reads 23 Boolean
 * LiveData values from the view model and turns them into visibility settings and highlight
 * drawables; it also attaches click listeners to this layout's buttons and to the buttons inside
 * the embedded RemoconTvView. The long dirtyFlags bit set is the shared state between the change
 * callbacks and the binding pass: bits 0x1 to 0x400000 are set by the onChange methods, 0x800000
 * by setViewModel and 0x1000000 by invalidateAll, and each pass takes and clears them under the
 * lock. Clicks come back as a numeric id through onItemClick, which sends a key code, toggles edit
 * mode, shows a dialog or emits an event through the view model. The constructor ends with
 * invalidateAll, so the first pass sets every view and attaches every listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;

import app.editstart.EditStartDialog;
import app.keypad.ConfirmDialogListener;
import app.keypad.RemoteKeyViewModel;
import app.keypad.ScreenEvent;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.screen.remocon.television.RemoconTvView;

/**
 * Implements the click callback so each ItemClickListener built in the constructor reports back
 * here with its own fixed id. The view fields and the viewModel field are inherited, not declared
 * here.
 */
public class TvRemoconBinding extends RemoconTvBaseBinding implements app.callback.ItemClickListener.ItemClickCallback {

    /**
     * Maps three view ids to slots 21, 22 and 23 of the bindings array, which the constructor
     * casts to a TextView and two ConstraintLayouts. mapBindings fills the other slots from the
     * layout itself.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.edit_label,21);
        idToIndex.put(R.id.button_area,22);
        idToIndex.put(R.id.custom_area,23);
    }

    /**
     * Pending-change bits, guarded by synchronized(this). The field starts with all bits set, but
     * the constructor's invalidateAll overwrites it with 0x1000000 before any pass reads it. Bits
     * 0x1 through 0x400000 follow the LiveData registration ids 0 to 22 in order, 0x800000 marks a
     * replaced view model, and 0x1000000 asks for a full refresh.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener holds this binding and one fixed id, and onItemClick picks the action by that
     * id, not by the field name. For example, volumePlusListener carries id 8, which emits a
     * screen-open event rather than a key.
     */
    public final View.OnClickListener volumeMinusListener;
    public final View.OnClickListener volumePlusListener;
    public final View.OnClickListener backspaceListener;
    public final View.OnClickListener csListener;
    public final View.OnClickListener signalListener;
    public final View.OnClickListener channelPlusListener;
    public final View.OnClickListener custom3Listener;
    public final View.OnClickListener custom4Listener;
    public final View.OnClickListener powerListener;
    public final View.OnClickListener dialogListener;
    public final View.OnClickListener custom1Listener;
    public final View.OnClickListener custom2Listener;
    public final View.OnClickListener channelMinusListener;
    public final View.OnClickListener terrestrialListener;
    public final View.OnClickListener inputListener;
    public final View.OnClickListener outsideListener;

    /**
     * Has mapBindings collect 24 view slots from root, including the three listed in idToIndex,
     * then hands the array to the private constructor.
     */
    public TvRemoconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, idToIndex));
    }

    /**
     * The cast at each array index must match the view type in the layout; a mismatch throws
     * ClassCastException during construction.
     */
    private TvRemoconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 is the number of observable local fields, matching LiveData ids 0 to 22 passed to
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 23
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[10]
                , (ConstraintLayout) bindings[22]
                , (AppCompatImageButton) bindings[9]
                , (AppCompatImageButton) bindings[3]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatImageButton) bindings[13]
                , (AppCompatImageButton) bindings[15]
                , (AppCompatImageButton) bindings[17]
                , (AppCompatImageButton) bindings[19]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[11]
                , (AppCompatImageButton) bindings[12]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[23]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (RemoconTvView) bindings[2]
                , (Space) bindings[5]
        );
        // mapBindings has already located these views, so their tags are cleared here. The root
        // layout at slot 0 is cleared the same way a few lines below.
        this.topIconView.setTag(null);
        this.middleIconView.setTag(null);
        this.bottomIconView.setTag(null);
        this.powerButton.setTag(null);
        this.volumeUpButton.setTag(null);
        this.volumeDownButton.setTag(null);
        this.channelUpButton.setTag(null);
        this.channelDownButton.setTag(null);
        this.custom2Button.setTag(null);
        this.custom3Button.setTag(null);
        this.custom4Button.setTag(null);
        this.dialogButton.setTag(null);
        this.terrestrialButton.setTag(null);
        this.outsideButton.setTag(null);
        this.channelDownLabel.setTag(null);
        this.custom2Label.setTag(null);
        this.custom3Label.setTag(null);
        this.custom4Label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.remoconView.setTag(null);
        this.bottomSpace.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets a later lookup on that
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Across the sixteen listeners, each id from 1 to 16 appears exactly once, and each has
        // its own case in onItemClick.
        this.volumeMinusListener = new app.callback.ItemClickListener(this, 5);
        this.volumePlusListener = new app.callback.ItemClickListener(this, 8);
        this.backspaceListener = new app.callback.ItemClickListener(this, 6);
        this.csListener = new app.callback.ItemClickListener(this, 10);
        this.signalListener = new app.callback.ItemClickListener(this, 9);
        this.channelPlusListener = new app.callback.ItemClickListener(this, 3);
        this.custom3Listener = new app.callback.ItemClickListener(this, 15);
        this.custom4Listener = new app.callback.ItemClickListener(this, 16);
        this.powerListener = new app.callback.ItemClickListener(this, 4);
        this.dialogListener = new app.callback.ItemClickListener(this, 1);
        this.custom1Listener = new app.callback.ItemClickListener(this, 13);
        this.custom2Listener = new app.callback.ItemClickListener(this, 14);
        this.channelMinusListener = new app.callback.ItemClickListener(this, 2);
        this.terrestrialListener = new app.callback.ItemClickListener(this, 11);
        this.inputListener = new app.callback.ItemClickListener(this, 7);
        this.outsideListener = new app.callback.ItemClickListener(this, 12);
        // Sets the full-refresh bit and schedules the first pass. No other method sets 0x1000000,
        // so without this call the listener block in executeBindings would never run.
        invalidateAll();
    }

    /**
     * Every case first copies viewModel into a local and does nothing while it is null. Clicks
     * that arrive before setViewModel are therefore dropped.
     */
    @Override
    public final void onItemClick(int id, View v) {
        // An id outside 1 to 16 matches no case and is ignored.
        switch(id) {
            // Works as a toggle. While editMode holds TRUE, the click only pushes FALSE and stops.
            // Otherwise it asks for confirmation through an EditStartDialog whose positive
            // listener receives the view model.
            case 1: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    if (Boolean.TRUE.equals(vm.editMode.getValue())) {
                        vm.editMode.onNext(Boolean.FALSE);
                        break;
                    }
                    // The activity is held weakly and may already be gone. In that case the dialog
                    // is still built but never shown.
                    WeakReference<androidx.fragment.app.FragmentActivity> reference = vm.activityReference;
                    androidx.fragment.app.FragmentActivity activity;
                    if (reference != null) {
                        activity = reference.get();
                    } else {
                        activity = null;
                    }
                    EditStartDialog editStartDialog = new EditStartDialog();
                    editStartDialog.positiveListener = new ConfirmDialogListener(vm);
                    if (activity != null) {
                        // The dialog is shown through the activity's support fragment manager
                        // under the tag dialog_check.
                        editStartDialog.show(activity.getSupportFragmentManager(), "dialog_check");
                    }
                }
                break;
            }
            // Cases 2 to 7, 9 to 11 and 13 to 16 all forward a single AVKeyCode through
            // vm.sendKey; only the key differs between them.
            case 2: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.CH_MINUS);
                }
                break;
            }
            case 3: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.CH_PLUS);
                }
                break;
            }
            case 4: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.POWER);
                }
                break;
            }
            case 5: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.VOL_MINUS);
                }
                break;
            }
            // Id 6 belongs to backspaceListener. The full-refresh wiring attaches it to the remote
            // view's buttonVolumePlus, so this case sends VOL_PLUS.
            case 6: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.VOL_PLUS);
                }
                break;
            }
            case 7: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.INPUT);
                }
                break;
            }
            // Instead of a key, this case pushes a ScreenEvent.Open carrying vm.remocon onto
            // screenEventRelay. Id 8 is volumePlusListener, which is attached to volumeDownButton.
            case 8: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.screenEventRelay.onNext(new ScreenEvent.Open(vm.remocon));
                }
                break;
            }
            case 9: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.CS);
                }
                break;
            }
            case 10: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.BS);
                }
                break;
            }
            case 11: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.TERRESL);
                }
                break;
            }
            // Emits kotlin's Unit on eventRelay. Id 12 is outsideListener, which is attached to
            // outsideButton.
            case 12: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.eventRelay.onNext(kotlin.Unit.INSTANCE);
                }
                break;
            }
            case 13: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.CUSTOM1);
                }
                break;
            }
            case 14: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.CUSTOM2);
                }
                break;
            }
            case 15: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.CUSTOM3);
                }
                break;
            }
            case 16: {
                RemoteKeyViewModel vm = this.viewModel;
                boolean variableSet = vm == null ? false : true;
                if (variableSet) {
                    vm.sendKey(AVKeyCode.CUSTOM4);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals keep their defaults when their block is skipped. That is harmless, because
        // each one is used only under the mask that would have filled it.
        Boolean viewModelKeysEnabledValue = null;
        Boolean viewModelVolPlusEnabledValue = null;
        Boolean viewModelChMinusEnabledValue = null;
        Boolean viewModelVolMinusEnabledValue = null;
        Boolean viewModelPowerEnabledValue = null;
        Boolean viewModelChPlusEnabledValue = null;
        int custom3Visibility = 0;
        int bsEnabledVisibility = 0;
        int numberEnabledVisibility = 0;
        int csEnabledVisibility = 0;
        int custom4Visibility = 0;
        int csVisibleVisibility = 0;
        int custom1Visibility = 0;
        int signalEnabledVisibility = 0;
        int bsVisibleVisibility = 0;
        int terrestrialEnabledVisibility = 0;
        int custom2Visibility = 0;
        int directionEnabledVisibility = 0;
        int terrestrialVisibleVisibility = 0;
        int inputEnabledVisibility = 0;
        Drawable bsSelectedDrawable = null;
        Drawable csSelectedDrawable = null;
        Drawable terrestrialSelectedDrawable = null;
        // Read once, so the whole pass works against a single view model even if setViewModel
        // replaces it meanwhile.
        RemoteKeyViewModel viewModel = this.viewModel;

        // 0x1ffffff covers bits 0 to 24. With none of them set there is nothing to read, and no
        // apply mask below can match either.
        if ((dirtyFlags & 0x1ffffffL) != 0) {

            // Each read mask is one LiveData bit plus 0x800000 and 0x1000000. A block therefore
            // runs when its own value changed, when the view model was replaced, or on a full
            // refresh. Example: a keysEnabled change sets only 0x1; 0x1 & 0x1800001 is nonzero
            // here, while every other block is skipped.
            if ((dirtyFlags & 0x1800001L) != 0) {
                LiveData<Boolean> viewModelKeysEnabled = null;
                if (viewModel != null) {
                    // read viewModel.keysEnabled
                    viewModelKeysEnabled = viewModel.keysEnabled;
                }
                // Registers under local id 0 even when the LiveData is null. This replaces any
                // earlier observation, so a new view model stops the old one's value from being
                // observed. Later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelKeysEnabled);

                // Kept boxed so a missing value can be told apart from FALSE at the apply step,
                // where null leaves the outside image visible.
                if (viewModelKeysEnabled != null) {
                    viewModelKeysEnabledValue = viewModelKeysEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                LiveData<Boolean> viewModelCustom3Visible = null;
                if (viewModel != null) {
                    // read viewModel.custom3Visible
                    viewModelCustom3Visible = viewModel.custom3Visible;
                }
                updateLiveDataRegistration(1, viewModelCustom3Visible);

                // safeUnbox turns a missing value into false, so the custom3 button and label stay
                // invisible until the LiveData holds TRUE.
                boolean custom3Visible = ViewDataBinding.safeUnbox(viewModelCustom3Visible != null ? viewModelCustom3Visible.getValue() : null);
                if ((dirtyFlags & 0x1800002L) != 0) {
                    if (custom3Visible) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the custom3 slot's space in the layout when it
                // is hidden.
                custom3Visibility = custom3Visible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                LiveData<Boolean> viewModelBsEnabled = null;
                if (viewModel != null) {
                    // read viewModel.bsEnabled
                    viewModelBsEnabled = viewModel.bsEnabled;
                }
                updateLiveDataRegistration(2, viewModelBsEnabled);

                // Like cs and terrestrial, bs uses GONE, so a disabled bs button is taken out of
                // the layout instead of leaving a blank space.
                boolean bsEnabled = ViewDataBinding.safeUnbox(viewModelBsEnabled != null ? viewModelBsEnabled.getValue() : null);
                if ((dirtyFlags & 0x1800004L) != 0) {
                    if (bsEnabled) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                bsEnabledVisibility = bsEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                LiveData<Boolean> viewModelNumberEnabled = null;
                if (viewModel != null) {
                    // read viewModel.numberEnabled
                    viewModelNumberEnabled = viewModel.numberEnabled;
                }
                updateLiveDataRegistration(3, viewModelNumberEnabled);

                // The result is applied to volumeDownButton and nothing else.
                boolean numberEnabled = ViewDataBinding.safeUnbox(viewModelNumberEnabled != null ? viewModelNumberEnabled.getValue() : null);
                if ((dirtyFlags & 0x1800008L) != 0) {
                    if (numberEnabled) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                numberEnabledVisibility = numberEnabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                LiveData<Boolean> viewModelVolPlusEnabled = null;
                if (viewModel != null) {
                    // read viewModel.volPlusEnabled
                    viewModelVolPlusEnabled = viewModel.volPlusEnabled;
                }
                updateLiveDataRegistration(4, viewModelVolPlusEnabled);

                // Kept boxed; null is treated as enabled when buttonVolumePlus is updated.
                if (viewModelVolPlusEnabled != null) {
                    viewModelVolPlusEnabledValue = viewModelVolPlusEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                LiveData<Boolean> viewModelCsEnabled = null;
                if (viewModel != null) {
                    // read viewModel.csEnabled
                    viewModelCsEnabled = viewModel.csEnabled;
                }
                updateLiveDataRegistration(5, viewModelCsEnabled);

                // The result is applied to channelUpButton, with GONE when cs is disabled.
                boolean csEnabled = ViewDataBinding.safeUnbox(viewModelCsEnabled != null ? viewModelCsEnabled.getValue() : null);
                if ((dirtyFlags & 0x1800020L) != 0) {
                    if (csEnabled) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                csEnabledVisibility = csEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                LiveData<Boolean> viewModelCustom4Visible = null;
                if (viewModel != null) {
                    // read viewModel.custom4Visible
                    viewModelCustom4Visible = viewModel.custom4Visible;
                }
                updateLiveDataRegistration(6, viewModelCustom4Visible);

                // Drives the custom4 button and label together, with INVISIBLE keeping their
                // space.
                boolean custom4Visible = ViewDataBinding.safeUnbox(viewModelCustom4Visible != null ? viewModelCustom4Visible.getValue() : null);
                if ((dirtyFlags & 0x1800040L) != 0) {
                    if (custom4Visible) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                custom4Visibility = custom4Visible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                LiveData<Boolean> viewModelBsSelected = null;
                if (viewModel != null) {
                    // read viewModel.bsSelected
                    viewModelBsSelected = viewModel.bsSelected;
                }
                updateLiveDataRegistration(7, viewModelBsSelected);

                boolean bsSelected = ViewDataBinding.safeUnbox(viewModelBsSelected != null ? viewModelBsSelected.getValue() : null);
                if ((dirtyFlags & 0x1800080L) != 0) {
                    if (bsSelected) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // A selected bs source shows the btn_blue drawable in topIconView. Unselected
                // passes null, which clears the image. The drawable is resolved with topIconView's
                // own context.
                bsSelectedDrawable = bsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.topIconView.getContext(), R.drawable.btn_blue) : null;
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                LiveData<Boolean> viewModelCsVisible = null;
                if (viewModel != null) {
                    // read viewModel.csVisible
                    viewModelCsVisible = viewModel.csVisible;
                }
                updateLiveDataRegistration(8, viewModelCsVisible);

                // Applied to middleIconView; a false or missing value removes it from the layout.
                boolean csVisible = ViewDataBinding.safeUnbox(viewModelCsVisible != null ? viewModelCsVisible.getValue() : null);
                if ((dirtyFlags & 0x1800100L) != 0) {
                    if (csVisible) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                csVisibleVisibility = csVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                LiveData<Boolean> viewModelCustom1Visible = null;
                if (viewModel != null) {
                    // read viewModel.custom1Visible
                    viewModelCustom1Visible = viewModel.custom1Visible;
                }
                updateLiveDataRegistration(9, viewModelCustom1Visible);

                // Drives channelDownButton and channelDownLabel, which share one visibility.
                boolean custom1Visible = ViewDataBinding.safeUnbox(viewModelCustom1Visible != null ? viewModelCustom1Visible.getValue() : null);
                if ((dirtyFlags & 0x1800200L) != 0) {
                    if (custom1Visible) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                custom1Visibility = custom1Visible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                LiveData<Boolean> viewModelCsSelected = null;
                if (viewModel != null) {
                    // read viewModel.csSelected
                    viewModelCsSelected = viewModel.csSelected;
                }
                updateLiveDataRegistration(10, viewModelCsSelected);

                boolean csSelected = ViewDataBinding.safeUnbox(viewModelCsSelected != null ? viewModelCsSelected.getValue() : null);
                if ((dirtyFlags & 0x1800400L) != 0) {
                    if (csSelected) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // Same pattern as bsSelected: cs highlight goes to middleIconView, using that
                // view's context.
                csSelectedDrawable = csSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.middleIconView.getContext(), R.drawable.btn_blue) : null;
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                LiveData<Boolean> viewModelTerrestrialSelected = null;
                if (viewModel != null) {
                    // read viewModel.terrestrialSelected
                    viewModelTerrestrialSelected = viewModel.terrestrialSelected;
                }
                updateLiveDataRegistration(11, viewModelTerrestrialSelected);

                boolean terrestrialSelected = ViewDataBinding.safeUnbox(viewModelTerrestrialSelected != null ? viewModelTerrestrialSelected.getValue() : null);
                if ((dirtyFlags & 0x1800800L) != 0) {
                    if (terrestrialSelected) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Terrestrial highlight goes to bottomIconView; null clears it when not selected.
                terrestrialSelectedDrawable = terrestrialSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bottomIconView.getContext(), R.drawable.btn_blue) : null;
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                LiveData<Boolean> viewModelChMinusEnabled = null;
                if (viewModel != null) {
                    // read viewModel.chMinusEnabled
                    viewModelChMinusEnabled = viewModel.chMinusEnabled;
                }
                updateLiveDataRegistration(12, viewModelChMinusEnabled);

                // Kept boxed; null leaves the remote view's buttonChannelMinus visible.
                if (viewModelChMinusEnabled != null) {
                    viewModelChMinusEnabledValue = viewModelChMinusEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                LiveData<Boolean> viewModelSignalEnabled = null;
                if (viewModel != null) {
                    // read viewModel.signalEnabled
                    viewModelSignalEnabled = viewModel.signalEnabled;
                }
                updateLiveDataRegistration(13, viewModelSignalEnabled);

                boolean signalEnabled = ViewDataBinding.safeUnbox(viewModelSignalEnabled != null ? viewModelSignalEnabled.getValue() : null);
                if ((dirtyFlags & 0x1802000L) != 0) {
                    if (signalEnabled) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // Applied to bottomSpace. INVISIBLE keeps the spacer's size even when signal is
                // disabled.
                signalEnabledVisibility = signalEnabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                LiveData<Boolean> viewModelVolMinusEnabled = null;
                if (viewModel != null) {
                    // read viewModel.volMinusEnabled
                    viewModelVolMinusEnabled = viewModel.volMinusEnabled;
                }
                updateLiveDataRegistration(14, viewModelVolMinusEnabled);

                // Kept boxed; null leaves buttonVolumeMinus visible.
                if (viewModelVolMinusEnabled != null) {
                    viewModelVolMinusEnabledValue = viewModelVolMinusEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                LiveData<Boolean> viewModelBsVisible = null;
                if (viewModel != null) {
                    // read viewModel.bsVisible
                    viewModelBsVisible = viewModel.bsVisible;
                }
                updateLiveDataRegistration(15, viewModelBsVisible);

                boolean bsVisible = ViewDataBinding.safeUnbox(viewModelBsVisible != null ? viewModelBsVisible.getValue() : null);
                if ((dirtyFlags & 0x1808000L) != 0) {
                    if (bsVisible) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // Applied to topIconView's visibility; its image is handled separately by the
                // bsSelected block.
                bsVisibleVisibility = bsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                LiveData<Boolean> viewModelTerrestrialEnabled = null;
                if (viewModel != null) {
                    // read viewModel.terrestrialEnabled
                    viewModelTerrestrialEnabled = viewModel.terrestrialEnabled;
                }
                updateLiveDataRegistration(16, viewModelTerrestrialEnabled);

                // Applied to terrestrialButton, with GONE when terrestrial is disabled.
                boolean terrestrialEnabled = ViewDataBinding.safeUnbox(viewModelTerrestrialEnabled != null ? viewModelTerrestrialEnabled.getValue() : null);
                if ((dirtyFlags & 0x1810000L) != 0) {
                    if (terrestrialEnabled) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                terrestrialEnabledVisibility = terrestrialEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                LiveData<Boolean> viewModelPowerEnabled = null;
                if (viewModel != null) {
                    // read viewModel.powerEnabled
                    viewModelPowerEnabled = viewModel.powerEnabled;
                }
                updateLiveDataRegistration(17, viewModelPowerEnabled);

                // Kept boxed; null leaves the remote view's buttonAc visible.
                if (viewModelPowerEnabled != null) {
                    viewModelPowerEnabledValue = viewModelPowerEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                LiveData<Boolean> viewModelCustom2Visible = null;
                if (viewModel != null) {
                    // read viewModel.custom2Visible
                    viewModelCustom2Visible = viewModel.custom2Visible;
                }
                updateLiveDataRegistration(18, viewModelCustom2Visible);

                // Drives the custom2 button and label together.
                boolean custom2Visible = ViewDataBinding.safeUnbox(viewModelCustom2Visible != null ? viewModelCustom2Visible.getValue() : null);
                if ((dirtyFlags & 0x1840000L) != 0) {
                    if (custom2Visible) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                custom2Visibility = custom2Visible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                LiveData<Boolean> viewModelChPlusEnabled = null;
                if (viewModel != null) {
                    // read viewModel.chPlusEnabled
                    viewModelChPlusEnabled = viewModel.chPlusEnabled;
                }
                updateLiveDataRegistration(19, viewModelChPlusEnabled);

                // Kept boxed; null leaves buttonChannelPlus visible.
                if (viewModelChPlusEnabled != null) {
                    viewModelChPlusEnabledValue = viewModelChPlusEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                LiveData<Boolean> viewModelDirectionEnabled = null;
                if (viewModel != null) {
                    // read viewModel.directionEnabled
                    viewModelDirectionEnabled = viewModel.directionEnabled;
                }
                updateLiveDataRegistration(20, viewModelDirectionEnabled);

                // Applied to outsideButton, with INVISIBLE keeping its space.
                boolean directionEnabled = ViewDataBinding.safeUnbox(viewModelDirectionEnabled != null ? viewModelDirectionEnabled.getValue() : null);
                if ((dirtyFlags & 0x1900000L) != 0) {
                    if (directionEnabled) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                directionEnabledVisibility = directionEnabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                LiveData<Boolean> viewModelTerrestrialVisible = null;
                if (viewModel != null) {
                    // read viewModel.terrestrialVisible
                    viewModelTerrestrialVisible = viewModel.terrestrialVisible;
                }
                updateLiveDataRegistration(21, viewModelTerrestrialVisible);

                // Applied to bottomIconView's visibility; its image comes from the
                // terrestrialSelected block.
                boolean terrestrialVisible = ViewDataBinding.safeUnbox(viewModelTerrestrialVisible != null ? viewModelTerrestrialVisible.getValue() : null);
                if ((dirtyFlags & 0x1a00000L) != 0) {
                    if (terrestrialVisible) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                terrestrialVisibleVisibility = terrestrialVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c00000L) != 0) {
                LiveData<Boolean> viewModelInputEnabled = null;
                if (viewModel != null) {
                    // read viewModel.inputEnabled
                    viewModelInputEnabled = viewModel.inputEnabled;
                }
                updateLiveDataRegistration(22, viewModelInputEnabled);

                // Applied to volumeUpButton, with INVISIBLE when input is disabled.
                boolean inputEnabled = ViewDataBinding.safeUnbox(viewModelInputEnabled != null ? viewModelInputEnabled.getValue() : null);
                if ((dirtyFlags & 0x1c00000L) != 0) {
                    if (inputEnabled) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                inputEnabledVisibility = inputEnabled ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Each setter runs under exactly the mask that computed its value, so a skipped read never
        // overwrites a view with a default.
        if ((dirtyFlags & 0x1800080L) != 0) {
            this.topIconView.setImageDrawable(bsSelectedDrawable);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            this.topIconView.setVisibility(bsVisibleVisibility);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            this.middleIconView.setImageDrawable(csSelectedDrawable);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            this.middleIconView.setVisibility(csVisibleVisibility);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            this.bottomIconView.setImageDrawable(terrestrialSelectedDrawable);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            this.bottomIconView.setVisibility(terrestrialVisibleVisibility);
        }
        // Listeners are attached only on a full refresh. A new view model needs no rewiring,
        // because onItemClick reads viewModel at click time. These pairs decide what each button
        // does: the listener's id, not the button's name, selects the onItemClick case.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.powerButton.setOnClickListener(csListener);
            this.volumeUpButton.setOnClickListener(inputListener);
            this.volumeDownButton.setOnClickListener(volumePlusListener);
            this.channelUpButton.setOnClickListener(signalListener);
            this.channelDownButton.setOnClickListener(custom1Listener);
            this.custom2Button.setOnClickListener(custom2Listener);
            this.custom3Button.setOnClickListener(custom3Listener);
            this.custom4Button.setOnClickListener(custom4Listener);
            this.dialogButton.setOnClickListener(dialogListener);
            this.terrestrialButton.setOnClickListener(terrestrialListener);
            this.outsideButton.setOnClickListener(outsideListener);
            // These five buttons belong to RemoconTvView's own binding and are reached through its
            // accessor. They receive the listeners with ids 2, 3, 4, 5 and 6.
            this.remoconView.getBinding$app_productionRelease().buttonChannelMinus.setOnClickListener(channelMinusListener);
            this.remoconView.getBinding$app_productionRelease().buttonChannelPlus.setOnClickListener(channelPlusListener);
            this.remoconView.getBinding$app_productionRelease().buttonAc.setOnClickListener(powerListener);
            this.remoconView.getBinding$app_productionRelease().buttonVolumeMinus.setOnClickListener(volumeMinusListener);
            this.remoconView.getBinding$app_productionRelease().buttonVolumePlus.setOnClickListener(backspaceListener);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            // bsEnabled controls powerButton, with GONE when false.
            this.powerButton.setVisibility(bsEnabledVisibility);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            this.volumeUpButton.setVisibility(inputEnabledVisibility);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            this.volumeDownButton.setVisibility(numberEnabledVisibility);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            this.channelUpButton.setVisibility(csEnabledVisibility);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            // Button and label share one value, so a hidden custom slot leaves no stray label.
            this.channelDownButton.setVisibility(custom1Visibility);
            this.channelDownLabel.setVisibility(custom1Visibility);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            this.custom2Button.setVisibility(custom2Visibility);
            this.custom2Label.setVisibility(custom2Visibility);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            this.custom3Button.setVisibility(custom3Visibility);
            this.custom3Label.setVisibility(custom3Visibility);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            this.custom4Button.setVisibility(custom4Visibility);
            this.custom4Label.setVisibility(custom4Visibility);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.terrestrialButton.setVisibility(terrestrialEnabledVisibility);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.outsideButton.setVisibility(directionEnabledVisibility);
        }
        // a missing value counts as enabled for the remote's own buttons
        if ((dirtyFlags & 0x1801000L) != 0) {
            View buttonChannelMinus = this.remoconView.getBinding$app_productionRelease().buttonChannelMinus;
            // Example: before the LiveData is first set, getValue returns null, the test yields
            // true and the button is VISIBLE. Only an explicit FALSE makes it GONE.
            buttonChannelMinus.setVisibility((viewModelChMinusEnabledValue != null ? viewModelChMinusEnabledValue.booleanValue() : true) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            View buttonChannelPlus = this.remoconView.getBinding$app_productionRelease().buttonChannelPlus;
            buttonChannelPlus.setVisibility((viewModelChPlusEnabledValue != null ? viewModelChPlusEnabledValue.booleanValue() : true) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            ImageView outside = this.remoconView.getBinding$app_productionRelease().outside;
            // The same default in reversed form: only an explicit FALSE in keysEnabled hides
            // outside, and it uses INVISIBLE instead of GONE.
            outside.setVisibility(viewModelKeysEnabledValue != null && !viewModelKeysEnabledValue.booleanValue() ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            View buttonAc = this.remoconView.getBinding$app_productionRelease().buttonAc;
            // powerEnabled controls the remote view's buttonAc; null counts as enabled.
            buttonAc.setVisibility((viewModelPowerEnabledValue != null ? viewModelPowerEnabledValue.booleanValue() : true) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            View buttonVolumeMinus = this.remoconView.getBinding$app_productionRelease().buttonVolumeMinus;
            buttonVolumeMinus.setVisibility((viewModelVolMinusEnabledValue != null ? viewModelVolMinusEnabledValue.booleanValue() : true) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            View buttonVolumePlus = this.remoconView.getBinding$app_productionRelease().buttonVolumePlus;
            buttonVolumePlus.setVisibility((viewModelVolPlusEnabledValue != null ? viewModelVolPlusEnabledValue.booleanValue() : true) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            // signalEnabled controls only this spacer, not a button.
            this.bottomSpace.setVisibility(signalEnabledVisibility);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeysEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCustom3Visible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelBsEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelNumberEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelVolPlusEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCsEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCustom4Visible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelBsSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelCsVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelCustom1Visible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelCsSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelTerrestrialSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelChMinusEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelSignalEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelVolMinusEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelBsVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelTerrestrialEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelPowerEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 18 :
                return onChangeViewModelCustom2Visible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeViewModelChPlusEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 20 :
                return onChangeViewModelDirectionEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 21 :
                return onChangeViewModelTerrestrialVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 22 :
                return onChangeViewModelInputEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeViewModelKeysEnabled(androidx.lifecycle.MutableLiveData ViewModelKeysEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which mask 0x1800002 turns into a visibility update for the custom3 button and
     * label.
     */
    private boolean onChangeViewModelCustom3Visible(androidx.lifecycle.MutableLiveData ViewModelCustom3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes powerButton's visibility under mask 0x1800004.
     */
    private boolean onChangeViewModelBsEnabled(androidx.lifecycle.MutableLiveData ViewModelBsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes volumeDownButton under mask 0x1800008.
     */
    private boolean onChangeViewModelNumberEnabled(androidx.lifecycle.MutableLiveData ViewModelNumberEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which refreshes the remote view's buttonVolumePlus under mask 0x1800010.
     */
    private boolean onChangeViewModelVolPlusEnabled(androidx.lifecycle.MutableLiveData ViewModelVolPlusEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which refreshes channelUpButton under mask 0x1800020.
     */
    private boolean onChangeViewModelCsEnabled(androidx.lifecycle.MutableLiveData ViewModelCsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which refreshes the custom4 button and label under mask 0x1800040.
     */
    private boolean onChangeViewModelCustom4Visible(androidx.lifecycle.MutableLiveData ViewModelCustom4Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which reloads topIconView's drawable under mask 0x1800080.
     */
    private boolean onChangeViewModelBsSelected(androidx.lifecycle.MutableLiveData ViewModelBsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which refreshes middleIconView's visibility under mask 0x1800100.
     */
    private boolean onChangeViewModelCsVisible(androidx.lifecycle.MutableLiveData ViewModelCsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which refreshes channelDownButton and its label under mask 0x1800200.
     */
    private boolean onChangeViewModelCustom1Visible(androidx.lifecycle.MutableLiveData ViewModelCustom1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which reloads middleIconView's drawable under mask 0x1800400.
     */
    private boolean onChangeViewModelCsSelected(androidx.lifecycle.MutableLiveData ViewModelCsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which reloads bottomIconView's drawable under mask 0x1800800.
     */
    private boolean onChangeViewModelTerrestrialSelected(androidx.lifecycle.MutableLiveData ViewModelTerrestrialSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000, which refreshes buttonChannelMinus under mask 0x1801000.
     */
    private boolean onChangeViewModelChMinusEnabled(androidx.lifecycle.MutableLiveData ViewModelChMinusEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which refreshes bottomSpace under mask 0x1802000.
     */
    private boolean onChangeViewModelSignalEnabled(androidx.lifecycle.MutableLiveData ViewModelSignalEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000, which refreshes buttonVolumeMinus under mask 0x1804000.
     */
    private boolean onChangeViewModelVolMinusEnabled(androidx.lifecycle.MutableLiveData ViewModelVolMinusEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8000, which refreshes topIconView's visibility under mask 0x1808000.
     */
    private boolean onChangeViewModelBsVisible(androidx.lifecycle.MutableLiveData ViewModelBsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000, which refreshes terrestrialButton under mask 0x1810000.
     */
    private boolean onChangeViewModelTerrestrialEnabled(androidx.lifecycle.MutableLiveData ViewModelTerrestrialEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20000, which refreshes buttonAc under mask 0x1820000.
     */
    private boolean onChangeViewModelPowerEnabled(androidx.lifecycle.MutableLiveData ViewModelPowerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40000, which refreshes the custom2 button and label under mask 0x1840000.
     */
    private boolean onChangeViewModelCustom2Visible(androidx.lifecycle.MutableLiveData ViewModelCustom2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80000, which refreshes buttonChannelPlus under mask 0x1880000.
     */
    private boolean onChangeViewModelChPlusEnabled(androidx.lifecycle.MutableLiveData ViewModelChPlusEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100000, which refreshes outsideButton under mask 0x1900000.
     */
    private boolean onChangeViewModelDirectionEnabled(androidx.lifecycle.MutableLiveData ViewModelDirectionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200000, which refreshes bottomIconView's visibility under mask 0x1a00000.
     */
    private boolean onChangeViewModelTerrestrialVisible(androidx.lifecycle.MutableLiveData ViewModelTerrestrialVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400000, the highest per-field bit, which refreshes volumeUpButton under mask
     * 0x1c00000.
     */
    private boolean onChangeViewModelInputEnabled(androidx.lifecycle.MutableLiveData ViewModelInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public void setViewModel (RemoteKeyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }
}
