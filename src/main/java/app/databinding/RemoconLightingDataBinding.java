/*
 * Binds the lighting remote-control layout to a KeyCodeViewModel: thirteen click callbacks route
 * button taps to key codes or to the edit-mode toggle, and thirteen LiveData visibility flags
 * decide which buttons, labels and lighting-view parts are shown. Every callback is an
 * ItemClickListener carrying a numeric id that comes back through onItemClick, which reads the
 * current view model at tap time. Changes flow through the mDirtyFlags bit set: onFieldChange,
 * setViewModel and invalidateAll set bits under the object lock, and executeBindings takes and
 * clears them. It then re-reads only the LiveData whose bits are set and applies only the matching
 * view updates. Click listeners are attached only when bit 14 is set, while each visibility is
 * refreshed when its own bit, the view-model bit or bit 14 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.callback.ItemClickListener;
import app.editstart.EditStartDialog;
import app.remocon.lighting.ConfirmClickListener;
import app.remocon.lighting.KeyCodeViewModel;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.screen.remocon.lighting.RemoconLightingView;

/**
 * Implements ItemClickCallback so that each ItemClickListener created in the constructor hands its
 * id back to onItemClick on this same object.
 */
public class RemoconLightingDataBinding extends LightingControlBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps the ids of three views that have no binding tag to their slots in the bindings array:
     * edit_label to 17, button_area to 18 and custom_area to 19. The map is filled in the static
     * block at the end and must be ready before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * One listener per clickable control, each holding the id equal to its suffix. Which control
     * gets which id is decided in executeBindings, and what each id does is decided in
     * onItemClick.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    // Bits 0-12 follow the view model's LiveData fields, bit 13 the view model itself, bit 14 a full rebind.
    public long mDirtyFlags;

    /**
     * mapBindings fills 20 slots before the private constructor casts them: slot 0 is the root
     * layout, slots 1-16 are the views whose tags are cleared below, and slots 17-19 come from
     * sViewsWithIds.
     */
    public RemoconLightingDataBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, sViewsWithIds));
    }

    private RemoconLightingDataBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 13 as the count of observed fields, matching the LiveData slots 0-12 registered
        // in executeBindings. Each array slot is cast to the view type the base class expects, so
        // a layout whose slot order differs fails here with a ClassCastException.
        super(component, view, 13, (ConstraintLayout) bindings[18], (AppCompatImageButton) bindings[9], (AppCompatImageButton) bindings[11], (AppCompatImageButton) bindings[13], (AppCompatImageButton) bindings[15], (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[7], (TextView) bindings[10], (ConstraintLayout) bindings[19], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[8], (RemoconLightingView) bindings[2]);
        // Starts with every bit set; invalidateAll at the end then replaces this with bit 14
        // alone, which still makes every section of executeBindings run.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to place each view in its slot, so they do not
        // stay on the views.
        custom1Button.setTag(null);
        custom2Button.setTag(null);
        custom3Button.setTag(null);
        custom4Button.setTag(null);
        learnButton.setTag(null);
        nightlightButton.setTag(null);
        pwrOffButton.setTag(null);
        pwrOnButton.setTag(null);
        custom1Label.setTag(null);
        custom2Label.setTag(null);
        custom3Label.setTag(null);
        custom4Label.setTag(null);
        nightlightLabel.setTag(null);
        pwrOffLabel.setTag(null);
        pwrOnLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        lightingView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // fetched back from that view.
        view.setTag(R.id.dataBinding, this);
        // These ids must match the cases in onItemClick: id 1 is the edit-mode toggle, and ids
        // 2-13 each send one key code.
        mCallback9 = (new ItemClickListener(this, 9));
        mCallback5 = (new ItemClickListener(this, 5));
        mCallback13 = (new ItemClickListener(this, 13));
        mCallback1 = (new ItemClickListener(this, 1));
        mCallback10 = (new ItemClickListener(this, 10));
        mCallback6 = (new ItemClickListener(this, 6));
        mCallback2 = (new ItemClickListener(this, 2));
        mCallback11 = (new ItemClickListener(this, 11));
        mCallback7 = (new ItemClickListener(this, 7));
        mCallback3 = (new ItemClickListener(this, 3));
        mCallback8 = (new ItemClickListener(this, 8));
        mCallback4 = (new ItemClickListener(this, 4));
        mCallback12 = (new ItemClickListener(this, 12));

        // Sets bit 14 and requests a rebind, so the first executeBindings attaches all listeners
        // and applies all visibilities.
        invalidateAll();
    }

    /**
     * Runs on every tap of a bound control. The view model is read at tap time, so a tap made
     * before setViewModel, or after it is set to null, does nothing. Key-code ids: 2 DIM_MINUS, 3
     * DIM_PLUS, 4 COLOR_PLUS, 5 COLOR_MINUS, 6 POWER, 7 PWR_OFF, 8 NIGHTLIGHT, 9 PWR_ON, and 10-13
     * CUSTOM1-CUSTOM4. Any other id returns with no effect.
     */
    @Override
    public final void onItemClick(int id, View view) {
        KeyCodeViewModel viewModel;
        switch (id) {
            case 9: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.PWR_ON);
                }
                break;
            }
            case 5: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.COLOR_MINUS);
                }
                break;
            }
            case 13: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.CUSTOM4);
                }
                break;
            }
            // Acts as an edit-mode toggle. If editMode holds TRUE, it is switched off at once. A
            // FALSE or null value instead asks for confirmation through a dialog, because
            // Objects.equals(null, TRUE) is false.
            case 1: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    Boolean t = viewModel.editMode.getValue();
                    if (Objects.equals(t, Boolean.TRUE)) {
                        viewModel.editMode.onNext(Boolean.FALSE);
                    } else {
                        // The host activity is held weakly; a missing reference and a collected
                        // activity both end up as null here.
                        WeakReference<FragmentActivity> hostRef = viewModel.hostFragment;
                        FragmentActivity host;
                        if (hostRef != null) {
                            host = hostRef.get();
                        } else {
                            host = null;
                        }
                        // Throws NullPointerException when the activity is gone, so the dialog is
                        // never shown without a fragment manager.
                        Objects.requireNonNull(host);
                        EditStartDialog dialog = new EditStartDialog();
                        // The dialog's confirm action is handed to ConfirmClickListener with this
                        // view model; this branch itself leaves editMode unchanged.
                        dialog.setPositiveListener(new ConfirmClickListener(viewModel));
                        // Shows the dialog on the activity's fragment manager under the tag
                        // dialog_check.
                        dialog.show(host.getSupportFragmentManager(), "dialog_check");
                    }
                }
                break;
            }
            case 10: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.CUSTOM1);
                }
                break;
            }
            case 6: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.POWER);
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.DIM_MINUS);
                }
                break;
            }
            case 11: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.CUSTOM2);
                }
                break;
            }
            case 7: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.PWR_OFF);
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.DIM_PLUS);
                }
                break;
            }
            case 8: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.NIGHTLIGHT);
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.COLOR_PLUS);
                }
                break;
            }
            case 12: {
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.sendKeyCode(AVKeyCode.CUSTOM3);
                }
                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies the pending bits and clears them under the lock. A change that arrives while
        // views are being updated therefore sets a fresh bit and gets its own pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each local below keeps its default when its section is skipped. The apply steps further
        // down test the same mask, so those defaults are never written to a view.
        KeyCodeViewModel viewModel = this.viewModel;
        Boolean boolVal7Local = null;
        int visValInt4Local = 0;
        int visValInt0Local = 0;
        boolean boolVal0Local = false;
        Boolean boolVal8Local = null;
        Boolean boolVal3Local = null;
        int visValInt3Local = 0;
        int visValInt7Local = 0;
        Boolean boolVal6Local = null;
        Boolean boolVal9Local = null;
        Boolean boolVal4Local = null;
        int visValInt2Local = 0;
        int visValInt1Local = 0;
        int visValInt5Local = 0;
        // 32767 covers bits 0-14. With none of them set, nothing is re-read, and every apply step
        // below is skipped by its own mask.
        if ((dirtyFlags & 32767L) != 0L) {
            // 24577 is 16384 + 8192 + 1: bit 14, bit 13 and custom1Visible's bit 0. Every later
            // mask follows the same pattern with its own LiveData bit; for example, 28672 = 16384
            // + 8192 + 4096 for whiteVisible at bit 12.
            if ((dirtyFlags & 24577L) != 0L) {
                LiveData liveData0 = null;
                if (viewModel != null) {
                    liveData0 = viewModel.custom1Visible;
                }
                // Ties observer slot 0 to the current custom1Visible, so its later changes reach
                // onFieldChange with id 0 and set bit 0. A null view model passes null here.
                updateLiveDataRegistration(0, liveData0);
                // safeUnbox turns a null LiveData or a null value into false. The custom,
                // nightlight and power rows therefore stay hidden until their flag is explicitly
                // true.
                boolVal0Local = ViewDataBinding.safeUnbox(liveData0 != null ? (Boolean) liveData0.getValue() : null);
                if ((dirtyFlags & 24577L) != 0L) {
                    dirtyFlags |= (boolVal0Local ? 67108864L : 33554432L);
                }
                // INVISIBLE rather than GONE keeps the hidden button's space in the layout, so the
                // other buttons do not shift.
                visValInt0Local = boolVal0Local ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24578L) != 0L) {
                boolean boolVal1Local = false;
                LiveData liveData1 = null;
                if (viewModel != null) {
                    liveData1 = viewModel.pwrOnVisible;
                }
                updateLiveDataRegistration(1, liveData1);
                boolVal1Local = ViewDataBinding.safeUnbox(liveData1 != null ? (Boolean) liveData1.getValue() : null);
                if ((dirtyFlags & 24578L) != 0L) {
                    dirtyFlags |= (boolVal1Local ? 1048576L : 524288L);
                }
                visValInt1Local = boolVal1Local ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24580L) != 0L) {
                boolean boolVal2Local = false;
                LiveData liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.nightlightVisible;
                }
                updateLiveDataRegistration(2, liveData2);
                boolVal2Local = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                if ((dirtyFlags & 24580L) != 0L) {
                    dirtyFlags |= (boolVal2Local ? 16777216L : 8388608L);
                }
                visValInt2Local = boolVal2Local ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24584L) != 0L) {
                LiveData liveData3 = null;
                if (viewModel != null) {
                    liveData3 = viewModel.outsideVisible;
                }
                updateLiveDataRegistration(3, liveData3);
                // outsideVisible is kept as a nullable Boolean because the background image treats
                // null differently from false; see its apply step.
                boolVal3Local = liveData3 != null ? (Boolean) liveData3.getValue() : null;
            }
            if ((dirtyFlags & 24592L) != 0L) {
                boolean boolVal4RawLocal = false;
                LiveData liveData4 = null;
                if (viewModel != null) {
                    liveData4 = viewModel.custom3Visible;
                }
                updateLiveDataRegistration(4, liveData4);
                boolVal4RawLocal = ViewDataBinding.safeUnbox(liveData4 != null ? (Boolean) liveData4.getValue() : null);
                if ((dirtyFlags & 24592L) != 0L) {
                    dirtyFlags |= (boolVal4RawLocal ? 262144L : 131072L);
                }
                visValInt3Local = boolVal4RawLocal ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24608L) != 0L) {
                LiveData liveData5 = null;
                if (viewModel != null) {
                    liveData5 = viewModel.warmVisible;
                }
                updateLiveDataRegistration(5, liveData5);
                // warmVisible, lightVisible, darkVisible, acVisible and whiteVisible are also kept
                // boxed, because their lighting-view buttons treat null as visible.
                boolVal4Local = liveData5 != null ? (Boolean) liveData5.getValue() : null;
            }
            if ((dirtyFlags & 24640L) != 0L) {
                LiveData liveData6 = null;
                if (viewModel != null) {
                    liveData6 = viewModel.lightVisible;
                }
                updateLiveDataRegistration(6, liveData6);
                boolVal8Local = liveData6 != null ? (Boolean) liveData6.getValue() : null;
            }
            if ((dirtyFlags & 24704L) != 0L) {
                boolean boolVal5LocalRaw = false;
                LiveData liveData7 = null;
                if (viewModel != null) {
                    liveData7 = viewModel.pwrOffVisible;
                }
                updateLiveDataRegistration(7, liveData7);
                boolVal5LocalRaw = ViewDataBinding.safeUnbox(liveData7 != null ? (Boolean) liveData7.getValue() : null);
                if ((dirtyFlags & 24704L) != 0L) {
                    dirtyFlags |= (boolVal5LocalRaw ? 65536L : 32768L);
                }
                visValInt4Local = boolVal5LocalRaw ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24832L) != 0L) {
                LiveData liveData8 = null;
                if (viewModel != null) {
                    liveData8 = viewModel.darkVisible;
                }
                updateLiveDataRegistration(8, liveData8);
                boolVal6Local = liveData8 != null ? (Boolean) liveData8.getValue() : null;
            }
            if ((dirtyFlags & 25088L) != 0L) {
                boolean boolVal6LocalRaw = false;
                LiveData liveData9 = null;
                if (viewModel != null) {
                    liveData9 = viewModel.custom4Visible;
                }
                updateLiveDataRegistration(9, liveData9);
                boolVal6LocalRaw = ViewDataBinding.safeUnbox(liveData9 != null ? (Boolean) liveData9.getValue() : null);
                if ((dirtyFlags & 25088L) != 0L) {
                    dirtyFlags |= (boolVal6LocalRaw ? 4194304L : 2097152L);
                }
                visValInt5Local = boolVal6LocalRaw ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 25600L) != 0L) {
                LiveData liveData10 = null;
                if (viewModel != null) {
                    liveData10 = viewModel.acVisible;
                }
                updateLiveDataRegistration(10, liveData10);
                boolVal7Local = liveData10 != null ? (Boolean) liveData10.getValue() : null;
            }
            if ((dirtyFlags & 26624L) != 0L) {
                boolean boolVal7LocalRaw = false;
                LiveData liveData11 = null;
                if (viewModel != null) {
                    liveData11 = viewModel.custom2Visible;
                }
                updateLiveDataRegistration(11, liveData11);
                boolVal7LocalRaw = ViewDataBinding.safeUnbox(liveData11 != null ? (Boolean) liveData11.getValue() : null);
                if ((dirtyFlags & 26624L) != 0L) {
                    dirtyFlags |= (boolVal7LocalRaw ? 268435456L : 134217728L);
                }
                visValInt7Local = boolVal7LocalRaw ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 28672L) != 0L) {
                LiveData liveData12 = null;
                if (viewModel != null) {
                    liveData12 = viewModel.whiteVisible;
                }
                updateLiveDataRegistration(12, liveData12);
                boolVal9Local = liveData12 != null ? (Boolean) liveData12.getValue() : null;
            }
        }
        // Listeners are attached only when bit 14 is set, and setViewModel never sets it. They
        // need no rebinding for a new view model, because onItemClick reads the view model at tap
        // time.
        if ((dirtyFlags & 16384L) != 0L) {
            // Custom buttons 1-4 get ids 10-13, which send CUSTOM1-CUSTOM4.
            custom1Button.setOnClickListener(mCallback10);
            custom2Button.setOnClickListener(mCallback11);
            custom3Button.setOnClickListener(mCallback12);
            custom4Button.setOnClickListener(mCallback13);
            // learnButton gets id 1, the edit-mode toggle. Nightlight, power-off and power-on get
            // ids 8, 7 and 9.
            learnButton.setOnClickListener(mCallback1);
            nightlightButton.setOnClickListener(mCallback8);
            pwrOffButton.setOnClickListener(mCallback7);
            pwrOnButton.setOnClickListener(mCallback9);
            {
                // The lighting view's own inner binding supplies its direction and center buttons:
                // down gets 2 (DIM_MINUS), left 3 (DIM_PLUS), right 4 (COLOR_PLUS), center 5
                // (COLOR_MINUS) and up 6 (POWER).
                RemoconLightingView v = lightingView;
                View.OnClickListener listener = mCallback2;
                v.getBinding$app_productionRelease().buttonDown.setOnClickListener(listener);
            }
            {
                RemoconLightingView v = lightingView;
                View.OnClickListener listener = mCallback3;
                v.getBinding$app_productionRelease().buttonLeft.setOnClickListener(listener);
            }
            {
                RemoconLightingView v = lightingView;
                View.OnClickListener listener = mCallback4;
                v.getBinding$app_productionRelease().buttonRight.setOnClickListener(listener);
            }
            {
                RemoconLightingView v = lightingView;
                View.OnClickListener listener = mCallback5;
                v.getBinding$app_productionRelease().buttonCenter.setOnClickListener(listener);
            }
            {
                RemoconLightingView v = lightingView;
                View.OnClickListener listener = mCallback6;
                v.getBinding$app_productionRelease().buttonUp.setOnClickListener(listener);
            }
        }
        // Each button shares one visibility value with its label, so both appear or hide together.
        // The mask is the same one that computed the value above.
        if ((dirtyFlags & 24577L) != 0L) {
            custom1Button.setVisibility(visValInt0Local);
            custom1Label.setVisibility(visValInt0Local);
        }
        // custom2 uses visValInt7Local, which is computed under mask 26624 from custom2Visible.
        // The local numbering does not follow the button numbering, so pair each value with its
        // mask, not its name.
        if ((dirtyFlags & 26624L) != 0L) {
            custom2Button.setVisibility(visValInt7Local);
            custom2Label.setVisibility(visValInt7Local);
        }
        if ((dirtyFlags & 24592L) != 0L) {
            custom3Button.setVisibility(visValInt3Local);
            custom3Label.setVisibility(visValInt3Local);
        }
        if ((dirtyFlags & 25088L) != 0L) {
            custom4Button.setVisibility(visValInt5Local);
            custom4Label.setVisibility(visValInt5Local);
        }
        if ((dirtyFlags & 24580L) != 0L) {
            nightlightButton.setVisibility(visValInt2Local);
            nightlightLabel.setVisibility(visValInt2Local);
        }
        if ((dirtyFlags & 24704L) != 0L) {
            pwrOffButton.setVisibility(visValInt4Local);
            pwrOffLabel.setVisibility(visValInt4Local);
        }
        if ((dirtyFlags & 24578L) != 0L) {
            pwrOnButton.setVisibility(visValInt1Local);
            pwrOnLabel.setVisibility(visValInt1Local);
        }
        // Lighting-view buttons use 0 (VISIBLE) and 8 (GONE), and a null flag defaults to true.
        // Each button therefore stays shown until its LiveData holds false. For example,
        // darkVisible null leaves buttonDown shown, while false removes it and releases its space.
        if ((dirtyFlags & 24832L) != 0L) {
            {
                RemoconLightingView v = lightingView;
                View iv = v.getBinding$app_productionRelease().buttonDown;
                iv.setVisibility((boolVal6Local != null ? boolVal6Local : true) ? 0 : 8);
            }
        }
        if ((dirtyFlags & 24640L) != 0L) {
            {
                RemoconLightingView v = lightingView;
                // buttonLeft follows lightVisible.
                View iv = v.getBinding$app_productionRelease().buttonLeft;
                iv.setVisibility((boolVal8Local != null ? boolVal8Local : true) ? 0 : 8);
            }
        }
        if ((dirtyFlags & 24608L) != 0L) {
            {
                RemoconLightingView v = lightingView;
                // buttonRight follows warmVisible.
                View iv = v.getBinding$app_productionRelease().buttonRight;
                iv.setVisibility((boolVal4Local != null ? boolVal4Local : true) ? 0 : 8);
            }
        }
        if ((dirtyFlags & 28672L) != 0L) {
            {
                RemoconLightingView v = lightingView;
                // buttonCenter follows whiteVisible.
                View iv = v.getBinding$app_productionRelease().buttonCenter;
                iv.setVisibility((boolVal9Local != null ? boolVal9Local : true) ? 0 : 8);
            }
        }
        if ((dirtyFlags & 24584L) != 0L) {
            {
                RemoconLightingView v = lightingView;
                ImageView iv = v.getBinding$app_productionRelease().backgroundImage;
                // The background image follows outsideVisible by a different rule: only an
                // explicit false hides it, using 4 (INVISIBLE), so it keeps its space. Null and
                // true both give 0 (VISIBLE).
                iv.setVisibility(boolVal3Local != null && !boolVal3Local ? 4 : 0);
            }
        }
        if ((dirtyFlags & 25600L) != 0L) {
            {
                RemoconLightingView v = lightingView;
                // buttonUp follows acVisible.
                View iv = v.getBinding$app_productionRelease().buttonUp;
                iv.setVisibility((boolVal7Local != null ? boolVal7Local : true) ? 0 : 8);
            }
        }
    }

    /**
     * Reports true while any bit is set, including the initial all-ones value. It turns false only
     * after executeBindings clears the bits to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing, so any pending LiveData or view-model bits are replaced by bit 14.
     * Every section mask includes bit 14, so the next pass still re-reads and reapplies
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Receives changes for the observer slots 0-12 registered in executeBindings. Each slot sets
     * bit 1 << id, for example slot 5 sets 32, but only when mask is 0. Returning true lets the
     * base class schedule a rebind. Other masks and unknown slots are ignored and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mask) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                MutableLiveData changed = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 13, which is in every LiveData mask. The next pass therefore re-reads all thirteen
     * flags from the new view model and re-points every observer slot at its LiveData, while the
     * click listeners are left as they are.
     */
    @Override
    public void setViewModel(KeyCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        // Notifies property-change listeners first, then requests the rebind that applies the new
        // bits.
        notifyPropertyChanged(54);
        requestRebind();
    }

    static {
        // Slots 17-19 come after the 16 tagged views; the constructor reads them as the edit label
        // and the two container layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_label, 17);
        sViewsWithIds.put(R.id.button_area, 18);
        sViewsWithIds.put(R.id.custom_area, 19);
    }
}
