/*
 * Connects a television remote-control screen to an AccessorySelectViewModel. Thirteen LiveData
 * Boolean fields of the view model decide which colour, data, return, program and cursor buttons,
 * and the outside area, are shown, and each button click is routed back to the view model as a key
 * send or a completion event. LiveData changes and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots the bits, re-registers and reads only the
 * affected LiveData, and updates only the matching views. Click listeners are created once in the
 * constructor and attached when the full-refresh bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ItemClickListener;
import jp.co.norrinex.remotecontroller.BR;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.screen.remocon.television.MoreControlTvView;
import app.keypad.AccessorySelectViewModel;

/**
 * Acts as the click callback for its own ItemClickListener instances, so a single onItemClick
 * switch handles all thirteen buttons.
 */
public class MoreControlTvBinding extends TvMoreControlBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Views that carry only an id get fixed slots 11 to 16 of the 17-slot bindings array;
     * mapBindings fills the remaining slots from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_button_area, 11);
        sViewsWithIds.put(R.id.data_button_area, 12);
        sViewsWithIds.put(R.id.top_guideline, 13);
        sViewsWithIds.put(R.id.bottom_guideline, 14);
        sViewsWithIds.put(R.id.left_guideline, 15);
        sViewsWithIds.put(R.id.right_guideline, 16);
    }
    /**
     * Bits 0x1 to 0x1000 each stand for one view-model LiveData, in the same order as the local
     * field ids 0 to 12 (0x1 yellowEnabled, 0x8 connected, 0x1000 redEnabled). 0x2000 marks a new
     * view model and 0x4000 a full refresh. The field starts at -1 so every bit reads as pending
     * until the constructor's invalidateAll sets it to 0x4000.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mOnHomeClick;
    /**
     * Each listener is final and built once in the constructor, so it is attached only once; the
     * click handling reads the current view model only when the button is pressed.
     */
    public final View.OnClickListener mOnGreenClick;
    public final View.OnClickListener mOnRightClick;
    public final View.OnClickListener mOnOkClick;
    public final View.OnClickListener mOnReturnClick;
    public final View.OnClickListener mOnYellowClick;
    public final View.OnClickListener mOnUpClick;
    public final View.OnClickListener mOnProgramClick;
    public final View.OnClickListener mOnDataClick;
    public final View.OnClickListener mOnBlueClick;
    public final View.OnClickListener mOnDownClick;
    public final View.OnClickListener mOnRedClick;
    public final View.OnClickListener mOnLeftClick;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array; slot 0 holds the
     * ConstraintLayout whose tag the constructor clears.
     */
    public MoreControlTvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Receives the filled array and runs the setup in a fixed order: superclass fields first, then
     * tag clearing, then listener creation, and finally invalidateAll.
     */
    private MoreControlTvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of local observable slots, matching the ids 0 to 12
        // used by updateLiveDataRegistration and switched on in onFieldChange. The casts hand the
        // slots over in the order the superclass constructor takes them, so a layout change means
        // changing these indices together with sViewsWithIds.
        super(bindingComponent, root, 13
            , (Guideline) bindings[14]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageButton) bindings[7]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageButton) bindings[9]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageButton) bindings[8]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (Guideline) bindings[15]
            , (TextView) bindings[10]
            , (Guideline) bindings[16]
            , (MoreControlTvView) bindings[2]
            , (Guideline) bindings[13]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.buttonBlue.setTag(null);
        this.buttonData.setTag(null);
        this.buttonGreen.setTag(null);
        this.buttonProgram.setTag(null);
        this.buttonRed.setTag(null);
        this.buttonReturn.setTag(null);
        this.buttonYellow.setTag(null);
        this.buttonZenryu.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.programText.setTag(null);
        this.moreControlView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the binding can be looked up
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mOnHomeClick = new ItemClickListener(this, 1);
        // These listeners, together with the home listener above, each get this class as callback
        // and a distinct number from 1 to 13. The numbers match the cases of onItemClick, where
        // for example 9 sends GREEN, so changing one side without the other sends a different key.
        mOnGreenClick = new ItemClickListener(this, 9);
        mOnRightClick = new ItemClickListener(this, 5);
        mOnOkClick = new ItemClickListener(this, 4);
        mOnReturnClick = new ItemClickListener(this, 12);
        mOnYellowClick = new ItemClickListener(this, 10);
        mOnUpClick = new ItemClickListener(this, 6);
        mOnProgramClick = new ItemClickListener(this, 13);
        mOnDataClick = new ItemClickListener(this, 11);
        mOnBlueClick = new ItemClickListener(this, 7);
        mOnDownClick = new ItemClickListener(this, 2);
        mOnRedClick = new ItemClickListener(this, 8);
        mOnLeftClick = new ItemClickListener(this, 3);
        // Runs after every listener field is assigned, so the full refresh it requests finds them
        // ready to attach.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4000 alone instead of adding to them. Every mask in
     * executeBindings includes 0x4000, so the next pass re-registers each LiveData, recomputes
     * every visibility and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the -1 starting value before the constructor
     * finishes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Called for a registered LiveData with the slot id it was registered under. The ids 0 to 12
     * match the updateLiveDataRegistration calls in executeBindings, and each goes to a handler
     * that sets that field's bit. Any other id returns false and triggers nothing.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYellowEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDataEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelProgramEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelConnected((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelBlueEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelDownEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelOkEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelUpEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelLeftEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelRightEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelGreenEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelReturnEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelRedEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers like this one accept only the whole-object change id BR._all, which is what a
     * LiveData change reports. Each sets its own bit (0x1 here) under the lock and returns true so
     * that the library schedules a rebind; any other fieldId returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeViewModelYellowEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgramEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which in executeBindings affects only the visibility of outsideMoreControlTv.
     */
    private boolean onChangeViewModelConnected(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlueEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOkEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreenEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Red uses the last per-field bit, 0x1000, so its mask in executeBindings is 0x7000 rather
     * than the 0x6xxx pattern of the others.
     */
    private boolean onChangeViewModelRedEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new view model, including null, sets 0x2000, which is part of every per-field mask, so the
     * next pass re-reads all thirteen LiveData from the new object. With null, every registration
     * is dropped, the colour, data, return and program buttons become INVISIBLE, and the cursor
     * buttons stay VISIBLE. The listeners are not reattached because they read this.viewModel at
     * click time.
     */
    @Override
    public void setViewModel(@Nullable AccessorySelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(54);
        // The rebind is requested rather than run here, so hasPendingBindings keeps reporting true
        // until executeBindings takes the bits.
        super.requestRebind();
    }

    /**
     * Does one pass over a snapshot of the dirty bits. First, for each LiveData whose mask
     * matches, it refreshes the observer registration and reads the value; then it applies
     * listeners and visibilities only for the matching masks. For example, a yellowEnabled change
     * alone leaves 0x1, so only the yellow block and buttonYellow's visibility run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass works against the same view model even if setViewModel
        // runs meanwhile.
        AccessorySelectViewModel viewModel = this.viewModel;
        // 0 is View.VISIBLE. A local keeps 0 only when its mask misses, and in that case the
        // matching setVisibility call below is skipped by the same mask.
        int viewModelYellowEnabledVisibility = 0;
        int viewModelDataEnabledVisibility = 0;
        int viewModelProgramEnabledVisibility = 0;
        int viewModelBlueEnabledVisibility = 0;
        int viewModelGreenEnabledVisibility = 0;
        int viewModelReturnEnabledVisibility = 0;
        int viewModelRedEnabledVisibility = 0;
        // Kept as Boolean so that an unset value (null) can be told apart from false in the
        // visibility rules at the end.
        java.lang.Boolean viewModelConnectedGetValue = null;
        java.lang.Boolean viewModelDownEnabledGetValue = null;
        java.lang.Boolean viewModelOkEnabledGetValue = null;
        java.lang.Boolean viewModelUpEnabledGetValue = null;
        java.lang.Boolean viewModelLeftEnabledGetValue = null;
        java.lang.Boolean viewModelRightEnabledGetValue = null;

        // 0x7fff covers every dirty bit from 0x1 to 0x4000, so this block runs whenever anything
        // is pending.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 means yellowEnabled, a new view model or a full refresh. For instance, after
            // setViewModel the flags are 0x2000 and this block still runs even though
            // yellowEnabled itself did not fire.
            if ((dirtyFlags & 0x6001L) != 0) {
                    LiveData<java.lang.Boolean> viewModelYellowEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.yellowEnabled
                        viewModelYellowEnabled = viewModel.yellowEnabled;
                    }
                    // Moves the observer for slot 0 to the current LiveData and drops the old one.
                    // With a null view model the slot ends up unregistered, and safeUnbox turns
                    // the missing value into false, which hides the button with INVISIBLE.
                    updateLiveDataRegistration(0, viewModelYellowEnabled);

                    // read safeUnbox(viewModel.yellowEnabled.getValue())
                    boolean yellowEnabled = ViewDataBinding.safeUnbox(viewModelYellowEnabled != null ? viewModelYellowEnabled.getValue() : null);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(yellowEnabled) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.yellowEnabled ? View.VISIBLE : View.INVISIBLE
                    viewModelYellowEnabledVisibility = ((yellowEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Same pattern for dataEnabled, on bit 0x2 and slot 1.
            if ((dirtyFlags & 0x6002L) != 0) {
                    LiveData<java.lang.Boolean> viewModelDataEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.dataEnabled
                        viewModelDataEnabled = viewModel.dataEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelDataEnabled);

                    // read safeUnbox(viewModel.dataEnabled.getValue())
                    boolean dataEnabled = ViewDataBinding.safeUnbox(viewModelDataEnabled != null ? viewModelDataEnabled.getValue() : null);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(dataEnabled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.dataEnabled ? View.VISIBLE : View.INVISIBLE
                    viewModelDataEnabledVisibility = ((dataEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // programEnabled uses bit 0x4 and slot 2; the resulting visibility is later applied to
            // both the program button and its text.
            if ((dirtyFlags & 0x6004L) != 0) {
                    LiveData<java.lang.Boolean> viewModelProgramEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.programEnabled
                        viewModelProgramEnabled = viewModel.programEnabled;
                    }
                    updateLiveDataRegistration(2, viewModelProgramEnabled);

                    // read safeUnbox(viewModel.programEnabled.getValue())
                    boolean programEnabled = ViewDataBinding.safeUnbox(viewModelProgramEnabled != null ? viewModelProgramEnabled.getValue() : null);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(programEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.programEnabled ? View.VISIBLE : View.INVISIBLE
                    viewModelProgramEnabledVisibility = ((programEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // connected (bit 0x8, slot 3) is not unboxed; its raw value is kept so that null can
            // be handled differently from false.
            if ((dirtyFlags & 0x6008L) != 0) {
                    LiveData<java.lang.Boolean> viewModelConnected = null;
                    if (viewModel != null) {
                        // read viewModel.connected
                        viewModelConnected = viewModel.connected;
                    }
                    updateLiveDataRegistration(3, viewModelConnected);


                    // With a null LiveData the value stays null, which the final rule treats as
                    // visible.
                    if (viewModelConnected != null) {
                        // read viewModel.connected.getValue()
                        viewModelConnectedGetValue = viewModelConnected.getValue();
                    }
            }
            // blueEnabled uses bit 0x10 and slot 4 and is unboxed like yellow.
            if ((dirtyFlags & 0x6010L) != 0) {
                    LiveData<java.lang.Boolean> viewModelBlueEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.blueEnabled
                        viewModelBlueEnabled = viewModel.blueEnabled;
                    }
                    updateLiveDataRegistration(4, viewModelBlueEnabled);

                    // read safeUnbox(viewModel.blueEnabled.getValue())
                    boolean blueEnabled = ViewDataBinding.safeUnbox(viewModelBlueEnabled != null ? viewModelBlueEnabled.getValue() : null);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(blueEnabled) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.blueEnabled ? View.VISIBLE : View.INVISIBLE
                    viewModelBlueEnabledVisibility = ((blueEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The cursor fields downEnabled, okEnabled, upEnabled, leftEnabled and rightEnabled
            // (bits 0x20 to 0x200, slots 5 to 9) keep the raw Boolean like connected, because for
            // them the null case means visible.
            if ((dirtyFlags & 0x6020L) != 0) {
                    LiveData<java.lang.Boolean> viewModelDownEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.downEnabled
                        viewModelDownEnabled = viewModel.downEnabled;
                    }
                    updateLiveDataRegistration(5, viewModelDownEnabled);


                    if (viewModelDownEnabled != null) {
                        // read viewModel.downEnabled.getValue()
                        viewModelDownEnabledGetValue = viewModelDownEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    LiveData<java.lang.Boolean> viewModelOkEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.okEnabled
                        viewModelOkEnabled = viewModel.okEnabled;
                    }
                    updateLiveDataRegistration(6, viewModelOkEnabled);


                    if (viewModelOkEnabled != null) {
                        // read viewModel.okEnabled.getValue()
                        viewModelOkEnabledGetValue = viewModelOkEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    LiveData<java.lang.Boolean> viewModelUpEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.upEnabled
                        viewModelUpEnabled = viewModel.upEnabled;
                    }
                    updateLiveDataRegistration(7, viewModelUpEnabled);


                    if (viewModelUpEnabled != null) {
                        // read viewModel.upEnabled.getValue()
                        viewModelUpEnabledGetValue = viewModelUpEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    LiveData<java.lang.Boolean> viewModelLeftEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.leftEnabled
                        viewModelLeftEnabled = viewModel.leftEnabled;
                    }
                    updateLiveDataRegistration(8, viewModelLeftEnabled);


                    if (viewModelLeftEnabled != null) {
                        // read viewModel.leftEnabled.getValue()
                        viewModelLeftEnabledGetValue = viewModelLeftEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    LiveData<java.lang.Boolean> viewModelRightEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.rightEnabled
                        viewModelRightEnabled = viewModel.rightEnabled;
                    }
                    updateLiveDataRegistration(9, viewModelRightEnabled);


                    if (viewModelRightEnabled != null) {
                        // read viewModel.rightEnabled.getValue()
                        viewModelRightEnabledGetValue = viewModelRightEnabled.getValue();
                    }
            }
            // greenEnabled uses bit 0x400 and slot 10.
            if ((dirtyFlags & 0x6400L) != 0) {
                    LiveData<java.lang.Boolean> viewModelGreenEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.greenEnabled
                        viewModelGreenEnabled = viewModel.greenEnabled;
                    }
                    updateLiveDataRegistration(10, viewModelGreenEnabled);

                    // read safeUnbox(viewModel.greenEnabled.getValue())
                    boolean greenEnabled = ViewDataBinding.safeUnbox(viewModelGreenEnabled != null ? viewModelGreenEnabled.getValue() : null);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(greenEnabled) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.greenEnabled ? View.VISIBLE : View.INVISIBLE
                    viewModelGreenEnabledVisibility = ((greenEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // returnEnabled uses bit 0x800 and slot 11.
            if ((dirtyFlags & 0x6800L) != 0) {
                    LiveData<java.lang.Boolean> viewModelReturnEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.returnEnabled
                        viewModelReturnEnabled = viewModel.returnEnabled;
                    }
                    updateLiveDataRegistration(11, viewModelReturnEnabled);

                    // read safeUnbox(viewModel.returnEnabled.getValue())
                    boolean returnEnabled = ViewDataBinding.safeUnbox(viewModelReturnEnabled != null ? viewModelReturnEnabled.getValue() : null);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(returnEnabled) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.returnEnabled ? View.VISIBLE : View.INVISIBLE
                    viewModelReturnEnabledVisibility = ((returnEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // redEnabled uses bit 0x1000 and slot 12; 0x7000 is that bit plus 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {
                    LiveData<java.lang.Boolean> viewModelRedEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.redEnabled
                        viewModelRedEnabled = viewModel.redEnabled;
                    }
                    updateLiveDataRegistration(12, viewModelRedEnabled);

                    // read safeUnbox(viewModel.redEnabled.getValue())
                    boolean redEnabled = ViewDataBinding.safeUnbox(viewModelRedEnabled != null ? viewModelRedEnabled.getValue() : null);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(redEnabled) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.redEnabled ? View.VISIBLE : View.INVISIBLE
                    viewModelRedEnabledVisibility = ((redEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // Listeners are attached only on a full refresh. They are fixed objects that look up the
        // view model when clicked, so a view-model change alone needs no rewiring. buttonZenryu
        // gets the listener with id 1, which sends a completion event rather than a key.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.buttonBlue.setOnClickListener(mOnBlueClick);
            this.buttonData.setOnClickListener(mOnDataClick);
            this.buttonGreen.setOnClickListener(mOnGreenClick);
            this.buttonProgram.setOnClickListener(mOnProgramClick);
            this.buttonRed.setOnClickListener(mOnRedClick);
            this.buttonReturn.setOnClickListener(mOnReturnClick);
            this.buttonYellow.setOnClickListener(mOnYellowClick);
            this.buttonZenryu.setOnClickListener(mOnHomeClick);
                // The cursor buttons live inside moreControlView's own binding, so the listeners
                // are set on the views that binding exposes rather than on views of this layout.
                this.moreControlView.getBinding$app_productionRelease().buttonDown.setOnClickListener(mOnDownClick);
                this.moreControlView.getBinding$app_productionRelease().buttonLeft.setOnClickListener(mOnLeftClick);
                this.moreControlView.getBinding$app_productionRelease().buttonOk.setOnClickListener(mOnOkClick);
                this.moreControlView.getBinding$app_productionRelease().buttonRight.setOnClickListener(mOnRightClick);
                this.moreControlView.getBinding$app_productionRelease().buttonUp.setOnClickListener(mOnUpClick);
        }
        // The colour, data, return and program buttons use INVISIBLE when disabled, which keeps
        // their space in the layout.
        if ((dirtyFlags & 0x6010L) != 0) {

            this.buttonBlue.setVisibility(viewModelBlueEnabledVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.buttonData.setVisibility(viewModelDataEnabledVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.buttonGreen.setVisibility(viewModelGreenEnabledVisibility);
        }
        // programText follows the same value as buttonProgram, so the label disappears together
        // with its button.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.buttonProgram.setVisibility(viewModelProgramEnabledVisibility);
            this.programText.setVisibility(viewModelProgramEnabledVisibility);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.buttonRed.setVisibility(viewModelRedEnabledVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.buttonReturn.setVisibility(viewModelReturnEnabledVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.buttonYellow.setVisibility(viewModelYellowEnabledVisibility);
        }
        // the cursor buttons stay visible while their value is not set yet
        if ((dirtyFlags & 0x6020L) != 0) {

            // Only an explicit false hides a cursor button, and it does so with GONE, which also
            // removes the button's space; true and null both give VISIBLE.
            this.moreControlView.getBinding$app_productionRelease().buttonDown.setVisibility((viewModelDownEnabledGetValue != null ? viewModelDownEnabledGetValue.booleanValue() : true) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.moreControlView.getBinding$app_productionRelease().buttonLeft.setVisibility((viewModelLeftEnabledGetValue != null ? viewModelLeftEnabledGetValue.booleanValue() : true) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.moreControlView.getBinding$app_productionRelease().buttonOk.setVisibility((viewModelOkEnabledGetValue != null ? viewModelOkEnabledGetValue.booleanValue() : true) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // This is the reverse of the default used by the cursor buttons. outsideMoreControlTv
            // turns INVISIBLE only when connected is exactly false, and stays VISIBLE for true or
            // an unset value.
            this.moreControlView.getBinding$app_productionRelease().outsideMoreControlTv.setVisibility(viewModelConnectedGetValue != null && !viewModelConnectedGetValue.booleanValue() ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.moreControlView.getBinding$app_productionRelease().buttonRight.setVisibility((viewModelRightEnabledGetValue != null ? viewModelRightEnabledGetValue.booleanValue() : true) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.moreControlView.getBinding$app_productionRelease().buttonUp.setVisibility((viewModelUpEnabledGetValue != null ? viewModelUpEnabledGetValue.booleanValue() : true) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * Switches on the ids 1 to 13 assigned to the listeners in the constructor. Each case rereads
     * this.viewModel, so a click while no view model is set does nothing, and any other id is
     * ignored.
     */
    @Override
    public final void onItemClick(int id, android.view.View view) {
        boolean viewModelNotNull = false;
        AccessorySelectViewModel viewModel;
        switch(id) {
            // Id 1 belongs to the buttonZenryu listener and pushes Unit into completionSubject
            // instead of sending a key.
            case 1: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.completionSubject.onNext(kotlin.Unit.INSTANCE);
                    }
                break;
            }
            // Ids 2 to 13 each send one AVKeyCode to the view model: 2 to 6 are the cursor keys
            // from moreControlView, 7 to 10 the colour keys, then 11 DATA, 12 RETURN and 13
            // PROGRAM.
            case 2: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.DOWN);
                    }
                break;
            }
            case 3: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.LEFT);
                    }
                break;
            }
            case 4: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.OK);
                    }
                break;
            }
            case 5: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.RIGHT);
                    }
                break;
            }
            case 6: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.UP);
                    }
                break;
            }
            case 7: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.BLUE);
                    }
                break;
            }
            case 8: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.RED);
                    }
                break;
            }
            case 9: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.GREEN);
                    }
                break;
            }
            case 10: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.YELLOW);
                    }
                break;
            }
            case 11: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.DATA);
                    }
                break;
            }
            case 12: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.RETURN);
                    }
                break;
            }
            // Id 13 comes from mOnProgramClick, which is attached to buttonProgram.
            case 13: {
                    viewModel = this.viewModel;
                    viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.sendKey(AVKeyCode.PROGRAM);
                    }
                break;
            }
        }
    }
}
