/*
 * Binds a remote-control number pad layout to a RemoteControlViewModel, where thirteen LiveData
 * values from the model decide which key buttons are visible and what the display text shows, and
 * button clicks go back to the model as key codes or a command event. Each observed value owns one
 * bit of dirtyFlags, and its change handler sets that bit. executeBindings then snapshots and
 * clears the flags and refreshes only the views whose mask intersects them. Setting the view model
 * sets bit 8192 and invalidateAll sets bit 16384, and every value mask contains both, so either
 * one recomputes every view. Click listeners are attached only on a pass that sees bit 16384.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ItemClickListener;
import app.keypad.RemoteControlViewModel;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;

/**
 * Implements ItemClickCallback so that onItemClick receives clicks from the ItemClickListener
 * instances built in the constructor; the int given to each listener matches one case in
 * onItemClick.
 */
public class RemoteKeypadBinding extends KeypadBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array: slots 15-22
     * hold the four button rows and the four guidelines, while slots 0-14 hold the root and the
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Each listener carries the id that its onItemClick case expects; all are created once in the
     * constructor and attached to buttons in executeBindings.
     */
    public final View.OnClickListener key0Listener;
    public final View.OnClickListener key11Listener;
    public final View.OnClickListener key12Listener;
    public final View.OnClickListener key1Listener;
    public final View.OnClickListener key2Listener;
    public final View.OnClickListener key3Listener;
    public final View.OnClickListener key4Listener;
    public final View.OnClickListener key5Listener;
    public final View.OnClickListener key6Listener;
    public final View.OnClickListener key7Listener;
    public final View.OnClickListener key8Listener;
    public final View.OnClickListener key9Listener;
    /**
     * One bit per pending change: bits 0-12 follow the thirteen observed LiveData values, bit 13
     * (8192) the view model and bit 14 (16384) a full invalidation. Starting at -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 16384. Every read and
     * write of this field goes through synchronized (this).
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener commandListener;
    static {
        // Filled once when the class loads, before any instance passes it to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.button_row1, 15);
        idToIndex.put(R.id.button_row2, 16);
        idToIndex.put(R.id.button_row3, 17);
        idToIndex.put(R.id.button_row4, 18);
        idToIndex.put(R.id.top_guideline, 19);
        idToIndex.put(R.id.bottom_guideline, 20);
        idToIndex.put(R.id.left_guideline, 21);
        idToIndex.put(R.id.right_guideline, 22);
    }
    /**
     * mapBindings scans the inflated tree into a 23-slot array, and the private constructor then
     * casts each slot to its view type.
     */
    public RemoteKeypadBinding(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 23, null, idToIndex));
    }
    private RemoteKeypadBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching the local field ids 0-12 used with
        // updateRegistration and onFieldChange.
        super(component, root, 13
                , (Guideline) bindings[20]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[18]
                , (AppCompatImageButton) bindings[3]
                , (AppCompatImageButton) bindings[12]
                , (AppCompatImageButton) bindings[13]
                , (AppCompatImageButton) bindings[14]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageButton) bindings[6]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatImageButton) bindings[8]
                , (AppCompatImageButton) bindings[9]
                , (AppCompatImageButton) bindings[10]
                , (AppCompatImageButton) bindings[11]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (Guideline) bindings[21]
                , (Guideline) bindings[22]
                , (Guideline) bindings[19]
        );
        // The tags were only needed to find these views while mapping; once the binding holds the
        // references they are cleared.
        this.key0Button.setTag(null);
        this.key1Button.setTag(null);
        this.key2Button.setTag(null);
        this.key3Button.setTag(null);
        this.key4Button.setTag(null);
        this.key5Button.setTag(null);
        this.key6Button.setTag(null);
        this.key7Button.setTag(null);
        this.key8Button.setTag(null);
        this.key9Button.setTag(null);
        this.keyStarButton.setTag(null);
        this.keyHashButton.setTag(null);
        this.keyBackButton.setTag(null);
        this.displayText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // The second argument selects the onItemClick case this listener triggers. For example, 10
        // sends NUMBER_9 and 1 emits on commandSubject.
        this.key9Listener = new ItemClickListener(this, 10);
        this.key5Listener = new ItemClickListener(this, 6);
        this.key4Listener = new ItemClickListener(this, 5);
        this.key0Listener = new ItemClickListener(this, 11);
        this.key6Listener = new ItemClickListener(this, 7);
        this.commandListener = new ItemClickListener(this, 1);
        this.key11Listener = new ItemClickListener(this, 12);
        this.key7Listener = new ItemClickListener(this, 8);
        this.key1Listener = new ItemClickListener(this, 2);
        this.key12Listener = new ItemClickListener(this, 13);
        this.key8Listener = new ItemClickListener(this, 9);
        this.key3Listener = new ItemClickListener(this, 4);
        this.key2Listener = new ItemClickListener(this, 3);
        // Runs last so that the first rebind sees every listener field assigned; it sets bit 16384
        // and schedules a pass that computes every view.
        invalidateAll();
    }

    /**
     * Applies pending changes to the views. The flags are copied and zeroed under the lock first,
     * so a change that arrives mid-pass sets a fresh bit and gets its own later pass instead of
     * being cleared unseen.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are only written to a view when that view's mask matched, and the same
        // mask guards the block that computes the value, so an uncomputed default never reaches a
        // view.
        int key11Visibility = 0;
        LiveData<Boolean> number11Enabled = null;
        int key8Visibility = 0;
        int key6Visibility = 0;
        int key4Visibility = 0;
        int key2Visibility = 0;
        int key12Visibility = 0;
        int key0Visibility = 0;
        int key7Visibility = 0;
        int key5Visibility = 0;
        int key3Visibility = 0;
        int key9Visibility = 0;
        int key1Visibility = 0;
        String channelTitleText = null;
        // Read once into a local so that every block in this pass uses the same model.
        RemoteControlViewModel viewModel = this.viewModel;
        // 32767 covers bits 0-14, so all LiveData reads are skipped when nothing is pending.
        if ((dirtyFlags & 32767) != 0) {


            // 24577 = 16384 + 8192 + 1, so this value is recomputed on a full invalidation, on a
            // new view model, or on a change to number11Enabled (bit 0).
            if ((dirtyFlags & 24577) != 0) {

                    if (viewModel != null) {
                        number11Enabled = viewModel.number11Enabled;
                    }
                    // Registering even a null LiveData keeps slot 0 in step with the current
                    // model: the observer moves to the new LiveData, or it is dropped when the
                    // model is null.
                    updateRegistration(0, number11Enabled);

                // safeUnbox turns a null LiveData or a null value into false, so a missing model
                // hides the key with INVISIBLE. INVISIBLE keeps the key's space in the layout
                // instead of collapsing it.
                key11Visibility = safeUnbox(number11Enabled != null ? number11Enabled.getValue() : null) ? View.VISIBLE : View.INVISIBLE;
            }
            // The following blocks repeat this pattern, each with its own bit. For example, 24578
            // = 24576 + 2 covers number8Enabled in slot 1.
            if ((dirtyFlags & 24578) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number8Enabled;
                    }
                    updateRegistration(1, isEnabled);

                boolean num8Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key8Visibility = num8Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24580) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number6Enabled;
                    }
                    updateRegistration(2, isEnabled);

                boolean num6Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key6Visibility = num6Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24584) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number4Enabled;
                    }
                    updateRegistration(3, isEnabled);

                boolean num4Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key4Visibility = num4Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24592) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number2Enabled;
                    }
                    updateRegistration(4, isEnabled);

                boolean num2Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key2Visibility = num2Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24608) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number12Enabled;
                    }
                    updateRegistration(5, isEnabled);

                boolean num12Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key12Visibility = num12Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24640) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number0Enabled;
                    }
                    updateRegistration(6, isEnabled);

                boolean num0Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key0Visibility = num0Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24704) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number9Enabled;
                    }
                    updateRegistration(7, isEnabled);

                boolean num9Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key9Visibility = num9Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 24832) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number7Enabled;
                    }
                    updateRegistration(8, isEnabled);

                boolean num7Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key7Visibility = num7Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 25088) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number5Enabled;
                    }
                    updateRegistration(9, isEnabled);

                boolean num5Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key5Visibility = num5Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 25600) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number3Enabled;
                    }
                    updateRegistration(10, isEnabled);

                boolean num3Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key3Visibility = num3Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 26624) != 0) {

                LiveData<Boolean> isEnabled = null;

                    if (viewModel != null) {
                        isEnabled = viewModel.number1Enabled;
                    }
                    updateRegistration(11, isEnabled);

                boolean num1Enabled = safeUnbox(isEnabled != null ? isEnabled.getValue() : null);

                key1Visibility = num1Enabled ? View.VISIBLE : View.INVISIBLE;
            }
            // 28672 = 24576 + 4096, so the display text follows channelTitle in slot 12.
            if ((dirtyFlags & 28672) != 0) {

                LiveData<String> channelTitle = null;

                    if (viewModel != null) {
                        channelTitle = viewModel.channelTitle;
                    }
                    updateRegistration(12, channelTitle);

                // With no model or no title, channelTitleText stays null and null is passed to
                // setText.
                if (channelTitle != null) {
                    channelTitleText = channelTitle.getValue();
                }
            }
        }
        // Bit 16384 comes only from the initial -1 and from invalidateAll, so listeners are
        // attached on the first pass and after full invalidations, not on every value change. Each
        // button gets the listener whose id picks its action in onItemClick; keyBackButton's
        // commandListener (id 1) emits on commandSubject.
        if ((dirtyFlags & 16384) != 0) {

            key0Button.setOnClickListener(this.key1Listener);
            key1Button.setOnClickListener(this.key0Listener);
            key2Button.setOnClickListener(this.key11Listener);
            key3Button.setOnClickListener(this.key12Listener);
            key4Button.setOnClickListener(this.key2Listener);
            key5Button.setOnClickListener(this.key3Listener);
            key6Button.setOnClickListener(this.key4Listener);
            key7Button.setOnClickListener(this.key5Listener);
            key8Button.setOnClickListener(this.key6Listener);
            key9Button.setOnClickListener(this.key7Listener);
            keyStarButton.setOnClickListener(this.key8Listener);
            keyHashButton.setOnClickListener(this.key9Listener);
            keyBackButton.setOnClickListener(this.commandListener);
        }
        // Each view is written under the mask of the value it shows. For example, key0Button shows
        // the result from number1Enabled (bit 2048, mask 26624), so changes to other values leave
        // it untouched.
        if ((dirtyFlags & 26624) != 0) {
            key0Button.setVisibility(key1Visibility);
        }
        if ((dirtyFlags & 24640) != 0) {
            // key1Button takes its visibility from number0Enabled: bit 64, mask 24640 = 24576 +
            // 64.
            key1Button.setVisibility(key0Visibility);
        }
        if ((dirtyFlags & 24577) != 0) {
            key2Button.setVisibility(key11Visibility);
        }
        if ((dirtyFlags & 24608) != 0) {
            key3Button.setVisibility(key12Visibility);
        }
        if ((dirtyFlags & 24592) != 0) {
            key4Button.setVisibility(key2Visibility);
        }
        if ((dirtyFlags & 25600) != 0) {
            key5Button.setVisibility(key3Visibility);
        }
        if ((dirtyFlags & 24584) != 0) {
            key6Button.setVisibility(key4Visibility);
        }
        if ((dirtyFlags & 25088) != 0) {
            key7Button.setVisibility(key5Visibility);
        }
        if ((dirtyFlags & 24580) != 0) {
            key8Button.setVisibility(key6Visibility);
        }
        if ((dirtyFlags & 24832) != 0) {
            key9Button.setVisibility(key7Visibility);
        }
        if ((dirtyFlags & 24578) != 0) {
            keyStarButton.setVisibility(key8Visibility);
        }
        if ((dirtyFlags & 24704) != 0) {
            keyHashButton.setVisibility(key9Visibility);
        }
        if ((dirtyFlags & 28672) != 0) {
            // Runs only when channelTitle, the model or a full invalidation is pending, so key
            // visibility changes do not reset the text.
            TextViewBindingAdapter.setText(this.displayText, channelTitleText);
        }
    }

    /**
     * True while any bit is set, including the -1 start state and bits set by change handlers that
     * executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them; bit 16384 alone is enough because
            // every value mask in executeBindings contains it.
            this.dirtyFlags = 16384L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Receives changes from registered LiveData values together with the slot number given to
     * updateRegistration. Each slot's handler sets bit 1 << slot; for example, slot 5
     * (number12Enabled) sets 32. Any other slot returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                {
                    return onChangeViewModelNumber11Enabled((MutableLiveData) object, fieldId);
                }
            case 1:
                {
                    return onChangeViewModelNumber8Enabled((MutableLiveData) object, fieldId);
                }
            case 2:
                {
                    return onChangeViewModelNumber6Enabled((MutableLiveData) object, fieldId);
                }
            case 3:
                {
                    return onChangeViewModelNumber4Enabled((MutableLiveData) object, fieldId);
                }
            case 4:
                {
                    return onChangeViewModelNumber2Enabled((MutableLiveData) object, fieldId);
                }
            case 5:
                {
                    return onChangeViewModelNumber12Enabled((MutableLiveData) object, fieldId);
                }
            case 6:
                {
                    return onChangeViewModelNumber0Enabled((MutableLiveData) object, fieldId);
                }
            case 7:
                {
                    return onChangeViewModelNumber9Enabled((MutableLiveData) object, fieldId);
                }
            case 8:
                {
                    return onChangeViewModelNumber7Enabled((MutableLiveData) object, fieldId);
                }
            case 9:
                {
                    return onChangeViewModelNumber5Enabled((MutableLiveData) object, fieldId);
                }
            case 10:
                {
                    return onChangeViewModelNumber3Enabled((MutableLiveData) object, fieldId);
                }
            case 11:
                {
                    return onChangeViewModelNumber1Enabled((MutableLiveData) object, fieldId);
                }
            case 12:
                {
                    return onChangeViewModelChannelTitle((MutableLiveData) object, fieldId);
                }
        }
        return false;
    }

    /**
     * Maps a listener id to an action on the current model. 1 emits Unit on commandSubject, 2-10
     * send NUMBER_1 to NUMBER_9, 11 sends NUMBER_0_10, and 12 and 13 send NUMBER_11 and NUMBER_12.
     * With no model set, or with an id outside 1-13, the click does nothing, and the view argument
     * is never read.
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        boolean isViewModel = false;
        switch(viewId) {
            case 1:
                {
                    // The field is read once per click so that the null check and the call use the
                    // same model.
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.commandSubject.onNext(Unit.INSTANCE);
                    }
                    break;
                }
            case 2:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_1);
                    }
                    break;
                }
            case 3:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_2);
                    }
                    break;
                }
            case 4:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_3);
                    }
                    break;
                }
            case 5:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_4);
                    }
                    break;
                }
            case 6:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_5);
                    }
                    break;
                }
            case 7:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_6);
                    }
                    break;
                }
            case 8:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_7);
                    }
                    break;
                }
            case 9:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_8);
                    }
                    break;
                }
            case 10:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_9);
                    }
                    break;
                }
            case 11:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        // Id 11 is the only case that sends NUMBER_0_10 rather than a NUMBER_
                        // constant named after a single digit.
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_0_10);
                    }
                    break;
                }
            case 12:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_11);
                    }
                    break;
                }
            case 13:
                {
                    RemoteControlViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        isViewModel = true;
                    }
                    if (isViewModel) {
                        viewModel.sendKeyCode(AVKeyCode.NUMBER_12);
                    }
                    break;
                }
        }
    }

    /**
     * Only fieldId 0 counts as a change; any other id returns false and sets no bit. The LiveData
     * argument is not read, because the slot already tells which value changed.
     */
    private boolean onChangeViewModelNumber11Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is part of mask 24577, which recomputes the visibility derived from
            // number11Enabled.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelNumber8Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelNumber6Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelNumber4Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelNumber2Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelNumber12Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 feeds mask 24640, which drives key1Button's visibility.
     */
    private boolean onChangeViewModelNumber0Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelNumber9Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelNumber7Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelNumber5Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelNumber3Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 2048 feeds mask 26624, which drives key0Button's visibility.
     */
    private boolean onChangeViewModelNumber1Enabled(MutableLiveData LiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeViewModelChannelTitle(MutableLiveData LiveData,
            int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4096 feeds mask 28672, which refreshes displayText.
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Swapping the model sets bit 8192, which every value mask contains. The next pass therefore
     * re-reads and re-registers all thirteen LiveData values from the new model, or drops them if
     * the model is null.
     */
    @Override
    public void setViewModel(RemoteControlViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        // Announces the change under property id 54 before the rebind is scheduled.
        notifyPropertyChanged(54);
        requestRebind();
    }
}
