/*
 * Binds the views of an air-conditioner remote screen to a HomeViewModel and turns taps on those
 * views into view-model actions. Setting a view model, or a change in any of its fourteen observed
 * LiveData values, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, re-registers the LiveData observers, reads the current values and updates
 * only the views whose bits are set. Ten ItemClickListener instances, each holding an id from 1 to
 * 10, are attached on the first full bind and all route back to onItemClick, which switches on
 * that id. The meaning of each bit in mDirtyFlags is listed in the flag mapping at the end of the
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.aircon.FanListLambda;
import app.aircon.HomeViewModel;
import app.aircon.ModeListLambda;
import app.aircon.PickerModel;
import app.aircon.SwingListLambda;
import app.callback.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.RemoConSetting;
import jp.co.norrinex.remotecontroller.model.AiSettings;
import jp.co.norrinex.remotecontroller.model.AiStatus;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import jp.co.norrinex.remotecontroller.screen.remocon.aircon.RemoconAirconView;

/**
 * Keeps one mutable bitmask of pending work. The view-model setter and LiveData callbacks set bits
 * in it, and executeBindings consumes them. The class also acts as the single ItemClickCallback
 * for every click listener it creates.
 */
public class RemoconAirconBindingImpl extends AirconControlBinding
        implements ItemClickListener.ItemClickCallback {

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can still find them. The slots run from 17 to 25 and follow the 17 slots (0–16)
     * that belong to tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each pair is a layout id and the array index where that view is stored. The super
        // constructor reads the same indices, for example bindings[17] is passed as the fan label
        // TextView.
        sViewsWithIds.put(R.id.fan_label, 17);
        sViewsWithIds.put(R.id.swing_label, 18);
        sViewsWithIds.put(R.id.mode_label, 19);
        sViewsWithIds.put(R.id.bottom_base, 20);
        sViewsWithIds.put(R.id.hatching, 21);
        sViewsWithIds.put(R.id.prediction_label, 22);
        sViewsWithIds.put(R.id.prediction_unit, 23);
        sViewsWithIds.put(R.id.ai_toggle_group, 24);
        sViewsWithIds.put(R.id.ai_toggle_label, 25);
    }

    /**
     * Public entry point: scans the inflated tree once into an array of 26 views, then hands that
     * array to the private constructor.
     */
    public RemoconAirconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    /**
     * Receives the already-scanned view array. It wires each slot to a typed field in the
     * superclass, clears layout tags, creates the click listeners and schedules the first full
     * bind.
     */
    private RemoconAirconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed before the views is the number of observable slots, matching localFieldId
        // cases 0–13 in onFieldChange. Each cast must match the view type in the layout at that
        // index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 14, (android.widget.TextView) bindings[14], (androidx.appcompat.widget.SwitchCompat) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (android.widget.TextView) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.appcompat.widget.AppCompatButton) bindings[11], (androidx.appcompat.widget.AppCompatImageButton) bindings[2], (androidx.appcompat.widget.AppCompatImageButton) bindings[4], (androidx.appcompat.widget.AppCompatImageButton) bindings[5], (androidx.appcompat.widget.AppCompatImageButton) bindings[6], (androidx.appcompat.widget.AppCompatImageButton) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.Group) bindings[7], (android.widget.TextView) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (androidx.constraintlayout.widget.Group) bindings[9], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[12], (android.widget.Space) bindings[16], (androidx.constraintlayout.widget.Group) bindings[8], (android.widget.TextView) bindings[18], (jp.co.norrinex.remotecontroller.screen.remocon.aircon.RemoconAirconView) bindings[1]);
        // Tags on these views were only needed to locate them during mapBindings. Clearing them
        // leaves each view's tag free for other use.
        this.textView.setTag(null);
        this.switchView.setTag(null);
        this.airconToggle.setTag(null);
        this.fanButton.setTag(null);
        this.roomHumidityValue.setTag(null);
        this.roomTempValue.setTag(null);
        this.settingTempValue.setTag(null);
        this.swingButton.setTag(null);
        this.hourButton.setTag(null);
        this.aiChangeGroup.setTag(null);
        this.fanGroup.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.swingGroup.setTag(null);
        this.predictionValue.setTag(null);
        this.anyCodesGroup.setTag(null);
        this.modeGroup.setTag(null);
        this.airconView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // root view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries a fixed id that is passed back to onItemClick as sourceId. The id,
        // not the listener field name, decides which case runs.
        mCallback6 = new ItemClickListener(this, 6);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback9 = new ItemClickListener(this, 9);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback8 = new ItemClickListener(this, 8);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback10 = new ItemClickListener(this, 10);
        mCallback7 = new ItemClickListener(this, 7);
        mCallback3 = new ItemClickListener(this, 3);
        // Starts with every bit set for a full bind, so listeners and all view state are applied
        // on the first executeBindings.
        invalidateAll();
    }

    /**
     * Marks everything as stale by replacing the mask with bit 15 alone. Every section mask in
     * executeBindings includes 0x8000, so the next pass recomputes and rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because bit 15 already selects every
            // section. Any per-field bits set earlier become redundant.
            mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it now. Several invalidations before the
        // next frame therefore collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, between a change notification and the
     * executeBindings pass that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replacing the view model sets bit 14. Every section mask contains 0x4000, so each LiveData
     * slot is re-read and re-registered from the new model, and observers on the old model's
     * LiveData are swapped out.
     */
    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells property-change listeners that the view-model property changed, then queues a
        // rebind so the views catch up.
        notifyPropertyChanged(54);
        requestRebind();
    }

    /**
     * Called by an observer registered through updateLiveDataRegistration. localFieldId is the
     * slot number given at registration, and slot n maps to bit 1<<n. For example, slot 6
     * (targetTemp) sets 0x40. The return value tells the caller whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirty(fieldId, 0x1L);
            case 1:
                return markDirty(fieldId, 0x2L);
            case 2:
                return markDirty(fieldId, 0x4L);
            case 3:
                return markDirty(fieldId, 0x8L);
            case 4:
                return markDirty(fieldId, 0x10L);
            case 5:
                return markDirty(fieldId, 0x20L);
            case 6:
                return markDirty(fieldId, 0x40L);
            case 7:
                return markDirty(fieldId, 0x80L);
            case 8:
                return markDirty(fieldId, 0x100L);
            case 9:
                return markDirty(fieldId, 0x200L);
            case 10:
                return markDirty(fieldId, 0x400L);
            case 11:
                return markDirty(fieldId, 0x800L);
            case 12:
                return markDirty(fieldId, 0x1000L);
            case 13:
                return markDirty(fieldId, 0x2000L);
            // Slot ids outside 0–13 were never registered here, so they cause no rebind.
            default:
                return false;
        }
    }

    /**
     * Sets the given bit only for a whole-value change. Any other fieldId is ignored and reported
     * as not needing a rebind.
     */
    private boolean markDirty(int fieldId, long flag) {
        // 0 is BR._all: the observed value itself changed
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    /**
     * Dispatches a click by the listener id fixed in the constructor. The view model is read once
     * into a local, so a concurrent setViewModel cannot switch models partway through a case.
     * Every case is a no-op while no view model is set.
     */
    @Override
    public void onItemClick(int sourceId , android.view.View callbackArg_0) {
        HomeViewModel viewModel = this.viewModel;
        java.lang.Integer targetTemp;
        switch(sourceId) {
            // Id 1 reloads state: it fetches the remote setting with false and then loads air
            // conditions with true, in that order.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The two calls run one after the other on the same model. Swapping their
                    // order would change which request starts first.
                    viewModel.fetchRemoconSetting(false);
                    viewModel.loadAirCondition(true);
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // take(1) ends the subscription after the first mode-open event, so each click
                    // opens the mode list at most once. ModeListLambda receives that event.
                    Disposable disposable = viewModel.aircondButtons.modeOpenEvent.take(1L).subscribe(new ModeListLambda(viewModel)::invoke);
                    // Adds the subscription to the view model's CompositeDisposable. When that
                    // composite is disposed, a subscription still waiting for its first event is
                    // cancelled with it.
                    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, viewModel.compositeDisposable);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.targetTemp.value
                    targetTemp = viewModel.targetTemp.getValue();
                    if (targetTemp != null) {
                        // Unboxes the current target temperature. A null value skips the whole
                        // step, so no key code is sent.
                        int it = targetTemp;


                        // Lowers by one only above 18. For example, 24 becomes 23, while 18 stays
                        // 18 and still sends TEMP_MINUS with the unchanged value.
                        int newTemp = (it > 18) ? it - 1 : it;
                        viewModel.setTemperature(newTemp, ACKeyCode.TEMP_MINUS);
                    }
                }
                break;
            }
            // Id 9 publishes a prediction request made of the current prediction value and the
            // clock time after the configured number of hours.
            case 9: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Calendar.getInstance uses the device's default time zone, so the computed
                    // time is local wall-clock time.
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    // viewModel.timeToGoOut.value
                    java.lang.Integer timeToGoOutValue = viewModel.timeToGoOut.getValue();
                    java.lang.Integer timeToGoOut;
                    if (timeToGoOutValue != null) {
                        timeToGoOut = timeToGoOutValue;
                    } else {
                        // A missing hour count falls back to 1 hour ahead.
                        timeToGoOut = 1;
                    }
                    // Adds whole hours and rolls over midnight. For example, 22:40 plus 3 hours
                    // gives 01:40 on the next day; only the time of day is kept by the format
                    // below.
                    calendar.add(Calendar.HOUR, timeToGoOut);
                    // A 24-hour "HH:mm" pattern with Locale.US yields ASCII digits and no AM/PM
                    // marker whatever the device locale. For example, 14:20 plus 3 hours formats
                    // as "17:20".
                    java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("HH:mm", Locale.US);
                    java.lang.String dateText = dateFormat.format(calendar.getTime());
                    // The first element of the pair may be null if predictionSubject holds no
                    // value yet; it is passed on as is.
                    viewModel.predictionInputSubject.onNext(new Pair<>(viewModel.predictionSubject.getValue(), dateText));
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    Disposable disposable = viewModel.aircondButtons.fanOpenEvent.take(1L).subscribe(new FanListLambda(viewModel)::invoke);
                    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, viewModel.compositeDisposable);
                }
                break;
            }
            case 10: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // safeUnbox turns a null hour count into 0, so the picker opens with 0
                    // selected rather than throwing.
                    java.lang.Integer hours = viewModel.timeToGoOut.getValue();
                    int value = ViewDataBinding.safeUnbox(hours);

                    // Emits a PickerModel built from HomeViewModel.temperatureRange, the current
                    // value, 35 and the hour-unit string. Whatever subscribes to eventSubject
                    // shows the picker.
                    viewModel.eventSubject.onNext
                            (new PickerModel
                                    (HomeViewModel.temperatureRange, value, 35, R.string.b01_1_hour_unit));
                }
                break;
            }
            case 7: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 7 sends the off key code using the model's current remote settings.
                    ACKeyCode code = ACKeyCode.AC_OFF;
                    RemoConSetting remoConSetting = viewModel.settings;
                    // settings must be initialised before this click. If it is not, an
                    // UninitializedPropertyAccessException naming "settings" is thrown.
                    if (remoConSetting == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        // Never reached, because the call above always throws. It only marks this
                        // branch as ending here.
                        throw null;
                    }
                    viewModel.sendKeyCode(code, remoConSetting);
                }
                break;
            }
            case 8: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 8 requires aiSettings to hold a value. A null value throws
                    // IllegalArgumentException before anything is sent.
                    Object aiSettingsValue = viewModel.aiSettings.getValue();
                    if (aiSettingsValue == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    AiSettings aiSettings = (AiSettings) aiSettingsValue;
                    // When AI is enabled and its status is WAIT_TRAINING or IN_TRAINING, the
                    // current AI key code is pushed to aiTrainingSubject together with the
                    // settings before the on code is sent.
                    if (aiSettings.getAiEnable() && java.util.Arrays.asList(new AiStatus[]{AiStatus.WAIT_TRAINING,
                            AiStatus.IN_TRAINING}).contains(aiSettings.getAiStatus())) {
                        ACKeyCode code = viewModel.aiKeyCode.getValue();
                        if (code == null) {
                            // In the training case, a missing AI key code leaves the switch. The
                            // AC_ON send below is then skipped as well.
                            break;
                        }
                        viewModel.aiTrainingSubject.onNext(new Pair<>(aiSettings, code));
                    }
                    // Reached when AI training does not apply or after the training pair was
                    // emitted. It sends the on key code with the same settings precondition as id
                    // 7.
                    ACKeyCode code = ACKeyCode.AC_ON;
                    RemoConSetting remoConSetting = viewModel.settings;
                    if (remoConSetting == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    viewModel.sendKeyCode(code, remoConSetting);
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    Disposable disposable = viewModel.aircondButtons.swingOpenEvent.take(1L).subscribe(new SwingListLambda(viewModel)::invoke);
                    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, viewModel.compositeDisposable);
                }
                break;
            }
            // Id 3 mirrors id 2 upward.
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.targetTemp.value
                    targetTemp = viewModel.targetTemp.getValue();
                    if (targetTemp != null) {
                        int it = targetTemp;


                        // Raises by one only below 30. For example, 29 becomes 30, while 30 stays
                        // 30 and still sends TEMP_PLUS.
                        int newTemp = (it < 30) ? it + 1 : it;
                        viewModel.setTemperature(newTemp, ACKeyCode.TEMP_PLUS);
                    }
                }
                break;
            }
        }
    }

    /**
     * Applies pending changes to the views. Each section recomputes its value only when its own
     * bit, bit 14 (new view model) or bit 15 (full invalidate) is set, then writes only the
     * matching views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        int textViewVisibility;
        int aiChangeGroupVisibility;
        String predictionLabel;
        boolean hasPredictionLabel;
        boolean predicting;
        String timeToGoOutText;
        int swingGroupVisibility;
        int fanGroupVisibility;
        Boolean canTempMinus;
        int modeGroupVisibility;
        boolean aiEnabled;
        Boolean canTempPlus;
        int anyCodesGroupVisibility;
        int targetTemp;
        String humidity;
        String roomTemperature;

        // Bits 0–15 cover every source of change. When none is set, all values take the defaults
        // in the else branch and no view setter below runs, because each setter is guarded by a
        // mask within 0xffff.
        if ((dirtyFlags & 0xffffL) != 0) {
            // 0xc001 is bit 15, bit 14 and bit 0 (aiCanChangeLive). The same pattern, 0xc000 plus
            // one slot bit, selects each following section.
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<Boolean> aiCanChangeLive = null;
                if (viewModel != null) {
                    aiCanChangeLive = viewModel.aiCanChangeLive;
                }
                // Re-points slot 0's observer at the current LiveData. With a null model this
                // passes null, which stops observing the previous one.
                updateLiveDataRegistration(0, aiCanChangeLive);
                boolean aiCanChange = ViewDataBinding.safeUnbox(aiCanChangeLive != null ? aiCanChangeLive.getValue() : null);
                // Records which branch was taken in the local mask only. Of these branch bits,
                // only 0x80000 is read later in this method.
                if ((dirtyFlags & 0xc001L) != 0) {
                    if (aiCanChange) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The text view and the AI change group are shown as opposites: when AI can
                // change, the group is visible and the text is invisible. INVISIBLE keeps their
                // layout space.
                textViewVisibility = aiCanChange ? View.INVISIBLE : View.VISIBLE;
                aiChangeGroupVisibility = aiCanChange ? View.VISIBLE : View.INVISIBLE;
            } else {
                // These defaults are never applied, because the setters for them share the same
                // 0xc001 guard.
                aiChangeGroupVisibility = 0;
                textViewVisibility = 0;
            }

            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData<String> predictionLabelLive = null;
                if (viewModel != null) {
                    predictionLabelLive = viewModel.predictionLabel;
                }
                // Observes slot 1 so a later label change reaches onFieldChange and sets bit 0x2.
                updateLiveDataRegistration(1, predictionLabelLive);
                if (predictionLabelLive != null) {
                    predictionLabel = predictionLabelLive.getValue();
                } else {
                    predictionLabel = null;
                }
                // A non-null label, even an empty string, counts as present and is later formatted
                // with the yen unit.
                hasPredictionLabel = predictionLabel != null;
                if ((dirtyFlags & 0xc002L) != 0) {
                    if (hasPredictionLabel) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                predictionLabel = null;
                hasPredictionLabel = false;
            }

            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<Boolean> canTempPlusLive = null;
                if (viewModel != null) {
                    canTempPlusLive = viewModel.canTempPlus;
                }
                updateLiveDataRegistration(2, canTempPlusLive);
                if (canTempPlusLive != null) {
                    canTempPlus = canTempPlusLive.getValue();
                } else {
                    canTempPlus = null;
                }
            } else {
                canTempPlus = null;
            }

            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData humidityLive = null;
                if (viewModel != null) {
                    humidityLive = viewModel.humidity;
                }
                updateLiveDataRegistration(3, humidityLive);
                if (humidityLive != null) {
                    humidity = (String) humidityLive.getValue();
                } else {
                    humidity = null;
                }
            } else {
                humidity = null;
            }

            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData predictingLive = null;
                if (viewModel != null) {
                    predictingLive = viewModel.predicting;
                }
                updateLiveDataRegistration(4, predictingLive);
                // A null or missing predicting value unboxes to false, which disables the controls
                // that depend on it.
                predicting = ViewDataBinding.safeUnbox(predictingLive != null ? (Boolean) predictingLive.getValue() : null);
            } else {
                predicting = false;
            }

            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<Boolean> canTempMinusLive = null;
                if (viewModel != null) {
                    canTempMinusLive = viewModel.canTempMinus;
                }
                updateLiveDataRegistration(5, canTempMinusLive);
                if (canTempMinusLive != null) {
                    canTempMinus = canTempMinusLive.getValue();
                } else {
                    canTempMinus = null;
                }
            } else {
                canTempMinus = null;
            }

            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData targetTempLive = null;
                if (viewModel != null) {
                    targetTempLive = viewModel.targetTemp;
                }
                updateLiveDataRegistration(6, targetTempLive);
                // A null target temperature unboxes to 0, which is then shown as "0".
                targetTemp = ViewDataBinding.safeUnbox(targetTempLive != null ? (Integer) targetTempLive.getValue() : null);
            } else {
                targetTemp = 0;
            }

            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<Boolean> hasSwingCodesLive = null;
                if (viewModel != null) {
                    hasSwingCodesLive = viewModel.hasSwingCodes;
                }
                updateLiveDataRegistration(7, hasSwingCodesLive);
                boolean hasSwingCodes = ViewDataBinding.safeUnbox(hasSwingCodesLive != null ? hasSwingCodesLive.getValue() : null);
                if ((dirtyFlags & 0xc080L) != 0) {
                    dirtyFlags |= hasSwingCodes ? 0x20000L : 0x10000L;
                }
                // GONE removes the swing controls from the layout when no swing codes exist. The
                // fan, mode and any-codes groups below follow the same rule.
                swingGroupVisibility = hasSwingCodes ? View.VISIBLE : View.GONE;
            } else {
                swingGroupVisibility = 0;
            }

            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData<Boolean> hasAnyCodesLive = null;
                if (viewModel != null) {
                    hasAnyCodesLive = viewModel.hasAnyCodes;
                }
                updateLiveDataRegistration(8, hasAnyCodesLive);
                boolean hasAnyCodes = ViewDataBinding.safeUnbox(hasAnyCodesLive != null ? hasAnyCodesLive.getValue() : null);
                if ((dirtyFlags & 0xc100L) != 0) {
                    dirtyFlags |= hasAnyCodes ? 0x20000000L : 0x10000000L;
                }
                anyCodesGroupVisibility = hasAnyCodes ? View.VISIBLE : View.GONE;
            } else {
                anyCodesGroupVisibility = 0;
            }

            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<Boolean> hasFanCodesLive = null;
                if (viewModel != null) {
                    hasFanCodesLive = viewModel.hasFanCodes;
                }
                updateLiveDataRegistration(9, hasFanCodesLive);
                boolean hasFanCodes = ViewDataBinding.safeUnbox(hasFanCodesLive != null ? hasFanCodesLive.getValue() : null);
                if ((dirtyFlags & 0xc200L) != 0) {
                    dirtyFlags |= hasFanCodes ? 0x2000000L : 0x1000000L;
                }
                fanGroupVisibility = hasFanCodes ? View.VISIBLE : View.GONE;
            } else {
                fanGroupVisibility = 0;
            }

            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData roomTemperatureLive = null;
                if (viewModel != null) {
                    roomTemperatureLive = viewModel.roomTemperature;
                }
                updateLiveDataRegistration(10, roomTemperatureLive);
                if (roomTemperatureLive != null) {
                    roomTemperature = (String) roomTemperatureLive.getValue();
                } else {
                    roomTemperature = null;
                }
            } else {
                roomTemperature = null;
            }

            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData<Boolean> hasModeCodesLive = null;
                if (viewModel != null) {
                    hasModeCodesLive = viewModel.hasModeCodes;
                }
                updateLiveDataRegistration(11, hasModeCodesLive);
                boolean hasModeCodes = ViewDataBinding.safeUnbox(hasModeCodesLive != null ? hasModeCodesLive.getValue() : null);
                if ((dirtyFlags & 0xc800L) != 0) {
                    dirtyFlags |= hasModeCodes ? 0x800000L : 0x400000L;
                }
                modeGroupVisibility = hasModeCodes ? View.VISIBLE : View.GONE;
            } else {
                modeGroupVisibility = 0;
            }

            // 0xd000 includes bit 12 (aiEnabledLive) together with bits 14 and 15.
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData<Boolean> aiEnabledLive = null;
                if (viewModel != null) {
                    aiEnabledLive = viewModel.aiEnabledLive;
                }
                updateLiveDataRegistration(12, aiEnabledLive);
                aiEnabled = ViewDataBinding.safeUnbox(aiEnabledLive != null ? aiEnabledLive.getValue() : null);
            } else {
                aiEnabled = false;
            }

            // 0xe000 includes bit 13 (timeToGoOut). A null value unboxes to 0, so the hour button
            // reads "0".
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData<Integer> timeToGoOutLive = null;
                if (viewModel != null) {
                    timeToGoOutLive = viewModel.timeToGoOut;
                }
                updateLiveDataRegistration(13, timeToGoOutLive);
                timeToGoOutText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(timeToGoOutLive != null ? timeToGoOutLive.getValue() : null));
            } else {
                timeToGoOutText = null;
            }
        } else {
            timeToGoOutText = null;
            aiEnabled = false;
            roomTemperature = null;
            aiChangeGroupVisibility = 0;
            textViewVisibility = 0;
            predictionLabel = null;
            predicting = false;
            humidity = null;
            modeGroupVisibility = 0;
            anyCodesGroupVisibility = 0;
            targetTemp = 0;
            fanGroupVisibility = 0;
            swingGroupVisibility = 0;
            hasPredictionLabel = false;
            canTempPlus = null;
            canTempMinus = null;
        }

        // The yen-formatted label is built only when the label section ran with a non-null label,
        // that is, when branch bit 0x80000 was set.
        String predictionText;
        if ((dirtyFlags & 0x80000L) != 0) {
            predictionText = predictionValue.getResources().getString(R.string.unit_yen, predictionLabel);
        } else {
            predictionText = null;
        }
        // Saved because the same condition guards both the text choice here and the later setText
        // call.
        long predictionDirty = dirtyFlags & 0xc002L;
        if (predictionDirty != 0) {
            // A null label shows the no-data string instead. For example, a null label shows that
            // string, while "1200" becomes the unit_yen text with "1200" inserted.
            if (!hasPredictionLabel) {
                predictionText = predictionValue.getResources().getString(R.string.no_data);
            }
        } else {
            predictionText = null;
        }

        // Only the visibility pair computed from aiCanChangeLive is written, so other views keep
        // their state.
        if ((dirtyFlags & 0xc001L) != 0) {
            this.textView.setVisibility(textViewVisibility);
            this.aiChangeGroup.setVisibility(aiChangeGroupVisibility);
        }
        // Sets the switch's checked state through the binding adapter from the unboxed aiEnabled
        // value.
        if ((dirtyFlags & 0xd000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, aiEnabled);
        }
        // Both the toggle and the hour button are enabled only while predicting is true.
        if ((dirtyFlags & 0xc010L) != 0) {
            this.airconToggle.setEnabled(predicting);
            this.hourButton.setEnabled(predicting);
        }
        // Listeners are attached only on a full invalidate (bit 15). A new view model alone does
        // not reattach them, and none is needed, because each listener reads this.viewModel when
        // clicked.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.airconToggle.setOnClickListener(mCallback9);
            this.fanButton.setOnClickListener(mCallback4);
            this.roomHumidityValue.setOnClickListener(mCallback6);
            this.roomTempValue.setOnClickListener(mCallback7);
            this.settingTempValue.setOnClickListener(mCallback8);
            this.swingButton.setOnClickListener(mCallback5);
            this.hourButton.setOnClickListener(mCallback10);
            {
                // The confirm and tap-point buttons live inside the nested view's own binding, so
                // listeners are set through its binding field. This assumes that binding already
                // exists at this point.
                RemoconAirconView view = this.airconView;
                View.OnClickListener listener = mCallback1;
                view.binding.confirmButton.setOnClickListener(listener);
            }
            {
                RemoconAirconView view = this.airconView;
                View.OnClickListener listener = mCallback2;
                view.binding.firstTapPointImage.setOnClickListener(listener);
            }
            {
                RemoconAirconView view = this.airconView;
                View.OnClickListener listener = mCallback3;
                view.binding.secondTapPointImage.setOnClickListener(listener);
            }
        }
        // The hour button text is rewritten when timeToGoOut changes, the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.hourButton, timeToGoOutText);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.fanGroup.setVisibility(fanGroupVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.swingGroup.setVisibility(swingGroupVisibility);
        }
        if (predictionDirty != 0) {
            TextViewBindingAdapter.setText(this.predictionValue, predictionText);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.anyCodesGroup.setVisibility(anyCodesGroupVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.modeGroup.setVisibility(modeGroupVisibility);
        }
        // Humidity is shown in the nested view's first label through the b01_1_humidity format. A
        // null value substitutes the no-data string before formatting.
        if ((dirtyFlags & 0xc008L) != 0) {
            RemoconAirconView view = this.airconView;
            // Reads strings through the nested view's context, so they are resolved for that
            // view's configuration.
            if (humidity == null) {
                humidity = view.getContext().getString(R.string.no_data);
            }
            TextView humidityText = view.binding.firstLabel;
            humidityText.setText(view.getContext().getString(R.string.b01_1_humidity, humidity));
        }
        // Room temperature follows the humidity rule but goes into the second label with the
        // b01_1_temperature format.
        if ((dirtyFlags & 0xc400L) != 0) {
            RemoconAirconView view = this.airconView;
            if (roomTemperature == null) {
                roomTemperature = view.getContext().getString(R.string.no_data);
            }
            TextView roomTempText = view.binding.secondLabel;
            roomTempText.setText(view.getContext().getString(R.string.b01_1_temperature, roomTemperature));
        }
        // The target temperature is shown as a bare number with no unit, for example "24".
        if ((dirtyFlags & 0xc040L) != 0) {
            RemoconAirconView view = this.airconView;
            TextView settingTempText = view.binding.thirdLabel;
            settingTempText.setText(String.valueOf(targetTemp));
        }
        // The minus tap point is hidden with GONE only when canTempMinus is explicitly false. A
        // null value keeps it visible.
        if ((dirtyFlags & 0xc020L) != 0) {
            RemoconAirconView view = this.airconView;
            View buttonMinus = view.binding.firstTapPointImage;
            buttonMinus.setVisibility((canTempMinus != null ? canTempMinus.booleanValue() : true) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            RemoconAirconView view = this.airconView;
            View buttonPlus = view.binding.secondTapPointImage;
            // Same rule for the plus tap point: only an explicit false from canTempPlus hides it.
            buttonPlus.setVisibility((canTempPlus != null ? canTempPlus.booleanValue() : true) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Listener fields assigned once in the constructor and reused on every full bind. The number
     * in each name equals the id passed to its ItemClickListener and matches a case in
     * onItemClick.
     */
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback3;
    /* flag mapping
        flag 0 (0x1L): viewModel.aiCanChangeLive
        flag 1 (0x2L): viewModel.predictionLabel
        flag 2 (0x4L): viewModel.canTempPlus
        flag 3 (0x8L): viewModel.humidity
        flag 4 (0x10L): viewModel.predicting
        flag 5 (0x20L): viewModel.canTempMinus
        flag 6 (0x40L): viewModel.targetTemp
        flag 7 (0x80L): viewModel.hasSwingCodes
        flag 8 (0x100L): viewModel.hasAnyCodes
        flag 9 (0x200L): viewModel.hasFanCodes
        flag 10 (0x400L): viewModel.roomTemperature
        flag 11 (0x800L): viewModel.hasModeCodes
        flag 12 (0x1000L): viewModel.aiEnabledLive
        flag 13 (0x2000L): viewModel.timeToGoOut
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.hasSwingCodes is false
        flag 17 (0x20000L): viewModel.hasSwingCodes is true
        flag 18 (0x40000L): viewModel.predictionLabel is null
        flag 19 (0x80000L): viewModel.predictionLabel is not null
        flag 20 (0x100000L): viewModel.aiCanChangeLive is false
        flag 21 (0x200000L): viewModel.aiCanChangeLive is true
        flag 22 (0x400000L): viewModel.hasModeCodes is false
        flag 23 (0x800000L): viewModel.hasModeCodes is true
        flag 24 (0x1000000L): viewModel.hasFanCodes is false
        flag 25 (0x2000000L): viewModel.hasFanCodes is true
        flag 26 (0x4000000L): viewModel.aiCanChangeLive is false
        flag 27 (0x8000000L): viewModel.aiCanChangeLive is true
        flag 28 (0x10000000L): viewModel.hasAnyCodes is false
        flag 29 (0x20000000L): viewModel.hasAnyCodes is true
    flag mapping end*/
}
