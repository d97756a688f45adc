/*
 * Holds an AcInfo under edit in a BehaviorSubject, derives a display label for five coded fields,
 * checks a typed place size, and raises events for the picker, the model-info help and completion.
 * The constructor seeds the subject with the default device's AcInfo, then replaces it once with
 * the AcInfo of the first device DeviceService emits. It also fills the place-size text and unit
 * index at that point. selectItem maps a field's current label back to its code and asks the
 * activity to open the picker. onCleared completes the editable AcInfo, picker and model-info
 * subjects.
 */
package app.seldezo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import app.dalbevio.FunctionAdapter;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;

import kotlin.Triple;

import kotlin.Unit;

import androidx.arch.core.util.Function;

import util.AppUtils;

import device.DeviceService;

import dialogs.AcScheduleViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.Device;

import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoPickerFragment;

import io.reactivex.internal.operators.flowable.FlowableMap;

import place.PlaceManager;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;

import io.reactivex.Observable;

import selection.SelectionItem;

import selection.SelectionService;

import io.reactivex.subjects.BehaviorSubject;

import subjects.EventSubject;


import kotlin.jvm.internal.Lambda;


import util.LiveDataUtils;

public final class SeldeZoViewModel extends AcScheduleViewModel {
    /**
     * Each label maps editableAcInfo to one code field, then to that code's name in the matching
     * SelectionService list; an unknown code shows as "".
     */
    public final LiveData<String> areaCodeLabel;
    public final LiveData<String> capacityCoolLabel;
    public final LiveData<String> capacityHeatLabel;
    /**
     * CompletionNotifier pushes into this subject; getFinishSubject exposes it.
     */
    public final EventSubject<Unit> completionSubject;
    /**
     * The AcInfo being edited, and the single source of every label below. A new value here
     * refreshes all five labels together.
     */
    public final BehaviorSubject<Device.AcInfo> editableAcInfo;
    public final DeviceService deviceService;
    public final LiveData<String> homeAgeLabel;
    public final LiveData<String> manufactureYearLabel;
    public final EventSubject<Unit> modelInfoSubject;
    /**
     * The raw place-size text as typed; placeSizeValid is derived from it.
     */
    public final MutableLiveData<String> placeSizeInput;
    /**
     * The index of the AcInfo's place-size unit in selectionService.placeSizeUnit, or -1 when the
     * unit is not in that map.
     */
    public final MutableLiveData<Integer> placeSizeUnitIndex;
    public final LiveData<Boolean> placeSizeValid;
    /**
     * selectItem fills this subject and the activity reads it through getShowSeldeZoPickerSubject.
     */
    public final EventSubject<Triple<SeldeZoPickerFragment.SelectionType, List<SelectionItem>, String>> pickerSubject;
    public final LiveData<String> placeLabel;
    public final PlaceManager placeManager;
    public final SelectionService selectionService;

    public SeldeZoViewModel(PlaceManager placeManager2, DeviceService deviceService2, SelectionService selectionService2) {
        super();
        // These checks run first, so a missing dependency fails here before any stream is built.
        Intrinsics.checkNotNullParameter(placeManager2, "placeManager");
        Intrinsics.checkNotNullParameter(deviceService2, "deviceService");
        Intrinsics.checkNotNullParameter(selectionService2, "selectionService");
        this.placeManager = placeManager2;
        this.deviceService = deviceService2;
        this.selectionService = selectionService2;
        // placeLabel follows the place manager's placeName stream and is not tied to
        // editableAcInfo.
        this.placeLabel = LiveDataUtils.flowableToLiveData(placeManager2.placeName);
        this.pickerSubject = new EventSubject<>();
        this.modelInfoSubject = new EventSubject<>();
        this.completionSubject = new EventSubject<>();
        // createDefault gives the subject a value at once, so each label stream has a first value
        // before the device has loaded.
        BehaviorSubject<Device.AcInfo> acInfo = BehaviorSubject.createDefault(AppUtils.defaultDevice(Device.Companion).getAcInfo());
        this.editableAcInfo = acInfo;
        // Every label repeats the same two steps: a property reference reads the code, then
        // CodeToNameMapper looks it up in that field's list. For example, with items
        // ("01","North") and ("02","South"), areaCode "02" gives label "South" and "09" gives "".
        Observable<String> areaCodes = acInfo.map(new FunctionAdapter(AreaCodeProperty.INSTANCE, 5));
        List<SelectionItem> areaCodeItems = selectionService2.areaCode;
        Observable<String> areaCodeNames = areaCodes.map(new FunctionAdapter(new CodeToNameMapper(areaCodeItems), 5));
        Intrinsics.checkNotNullExpressionValue(areaCodeNames, "editableAcInfo\n        .\u2026lectionService.areaCode))");
        this.areaCodeLabel = LiveDataUtils.observableToLiveData(areaCodeNames);
        Observable<String> homeAges = acInfo.map(new FunctionAdapter(HomeAgeProperty.INSTANCE, 5));
        List<SelectionItem> homeAgeItems = selectionService2.homeAge;
        Observable<String> homeAgeNames = homeAges.map(new FunctionAdapter(new CodeToNameMapper(homeAgeItems), 5));
        Intrinsics.checkNotNullExpressionValue(homeAgeNames, "editableAcInfo.map(Devic\u2026electionService.homeAge))");
        this.homeAgeLabel = LiveDataUtils.observableToLiveData(homeAgeNames);
        // Created without a value; they are first set when the device arrives in
        // AcInfoUpdateHandler.
        this.placeSizeInput = new MutableLiveData<>();
        this.placeSizeUnitIndex = new MutableLiveData<>();
        Observable<String> capacityCools = acInfo.map(new FunctionAdapter(CapacityCoolProperty.INSTANCE, 5));
        List<SelectionItem> capacityCoolItems = selectionService2.capacityCool;
        Observable<String> capacityCoolNames = capacityCools.map(new FunctionAdapter(new CodeToNameMapper(capacityCoolItems), 5));
        Intrinsics.checkNotNullExpressionValue(capacityCoolNames, "editableAcInfo\n        .\u2026ionService.capacityCool))");
        this.capacityCoolLabel = LiveDataUtils.observableToLiveData(capacityCoolNames);
        Observable<String> capacityHeats = acInfo.map(new FunctionAdapter(CapacityHeatProperty.INSTANCE, 5));
        List<SelectionItem> capacityHeatItems = selectionService2.capacityHeat;
        Observable<String> capacityHeatNames = capacityHeats.map(new FunctionAdapter(new CodeToNameMapper(capacityHeatItems), 5));
        Intrinsics.checkNotNullExpressionValue(capacityHeatNames, "editableAcInfo\n        .\u2026ionService.capacityHeat))");
        this.capacityHeatLabel = LiveDataUtils.observableToLiveData(capacityHeatNames);
        Observable<String> manufactureYears = acInfo.map(new FunctionAdapter(ManufactureYearProperty.INSTANCE, 5));
        List<SelectionItem> manufactureYearItems = selectionService2.manufactureYear;
        Observable<String> manufactureYearNames = manufactureYears.map(new FunctionAdapter(new CodeToNameMapper(manufactureYearItems), 5));
        Intrinsics.checkNotNullExpressionValue(manufactureYearNames, "editableAcInfo\n        .\u2026Service.manufactureYear))");
        this.manufactureYearLabel = LiveDataUtils.observableToLiveData(manufactureYearNames);
        // Re-evaluated on each placeSizeInput change: "12.5" and "0" pass, while "1000", "-1" and
        // "abc" fail.
        this.placeSizeValid = Transformations.map(this.placeSizeInput, ValidRangePredicate.INSTANCE);
        // take(1) means only the first device seeds the editor, so later device emissions never
        // overwrite edits in progress.
        Flowable deviceFlow = deviceService2.device.take(1L);
        // Copies a loaded AcInfo into the editable state: it pushes the AcInfo to editableAcInfo
        // so every label refreshes, writes placeSize as text, and looks up the unit's index.
        final class AcInfoUpdateHandler extends Lambda implements Function1 {
            AcInfoUpdateHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Device.AcInfo info = (Device.AcInfo) obj;
                editableAcInfo.onNext(info);
                placeSizeInput.setValue(String.valueOf(info.getPlaceSize()));
                MutableLiveData<Integer> unitIndex = placeSizeUnitIndex;
                int i = -1;
                // A unit missing from the placeSizeUnit map leaves i at -1, and that -1 is stored
                // as the index.
                Integer num = selectionService.placeSizeUnit.get(info.getPlaceSizeUnit());
                if (num != null) {
                    i = num.intValue();
                }
                unitIndex.setValue(i);
                return Unit.INSTANCE;
            }
        }
        // This equals deviceFlow.map(AcInfoProperty). The subscription goes into the parent's
        // disposables composite, so disposing that composite ends it.
        Disposable disposable = new FlowableMap<>(deviceFlow, new FunctionAdapter(AcInfoProperty.INSTANCE, 5)).subscribe(new AcInfoUpdateHandler()::invoke);
        CompositeDisposable compositeDisposable = this.disposables;
        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }

    /**
     * Opens the picker for one field. It takes that field's item list and current label, finds the
     * item whose name equals the label, and emits (type, items, that item's code) on
     * pickerSubject.
     */
    public final void selectItem(SeldeZoPickerFragment.SelectionType selectionType) {
        String str;
        Pair pair;
        Object match;
        // Branches on declaration order: ordinals 0 to 4 pick the area code, home age, capacity
        // cool, capacity heat and manufacture year lists in that order. Reordering SelectionType
        // would therefore pair types with the wrong lists.
        int ordinal = selectionType.ordinal();
        if (ordinal == 0) {
            pair = new Pair(this.selectionService.areaCode, this.areaCodeLabel.getValue());
        } else if (ordinal == 1) {
            pair = new Pair(this.selectionService.homeAge, this.homeAgeLabel.getValue());
        } else if (ordinal == 2) {
            pair = new Pair(this.selectionService.capacityCool, this.capacityCoolLabel.getValue());
        } else if (ordinal == 3) {
            pair = new Pair(this.selectionService.capacityHeat, this.capacityHeatLabel.getValue());
        } else if (ordinal == 4) {
            pair = new Pair(this.selectionService.manufactureYear, this.manufactureYearLabel.getValue());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        List items = (List) pair.getFirst();
        String value = (String) pair.getSecond();
        // This reverses CodeToNameMapper by matching names, so when two items share a name the
        // first wins. A null or unmatched label yields code "".
        Iterator it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(((SelectionItem) match).name, value)) {
                break;
            }
        }
        SelectionItem selectionItem = (SelectionItem) match;
        EventSubject<Triple<SeldeZoPickerFragment.SelectionType, List<SelectionItem>, String>> subject = this.pickerSubject;
        if (selectionItem == null || (str = selectionItem.code) == null) {
            str = "";
        }
        subject.onNext(new Triple(selectionType, items, str));
    }

    /** Picker requests for the activity: (field, its items, the code shown now). */
    public final EventSubject<Triple<SeldeZoPickerFragment.SelectionType, List<SelectionItem>, String>> getShowSeldeZoPickerSubject() {
        return this.pickerSubject;
    }

    /** Requests to show the model-info help. */
    public final EventSubject<Unit> getShowHelpSubject() {
        return this.modelInfoSubject;
    }

    /** Sent once the AC info has been saved; the activity then closes. */
    public final EventSubject<Unit> getFinishSubject() {
        return this.completionSubject;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing these after the parent's cleanup tells their subscribers that no more values
        // will come.
        this.editableAcInfo.onComplete();
        this.pickerSubject.onComplete();
        this.modelInfoSubject.onComplete();
    }

    // Accepts place sizes that parse as a number from 0 to 999.99.
    public static final class ValidRangePredicate<I, O> implements Function {
        public static final ValidRangePredicate INSTANCE = new ValidRangePredicate<>();

        @Override
        public Object apply(Object obj) {
            // A null input counts as invalid.
            String str = (String) obj;
            if (str != null) {
                Intrinsics.checkNotNullParameter(str, "$this$toDoubleOrNull");
                Double number = null;
                try {
                    if (kotlin.text.StringsKt.toDoubleOrNull(str) != null) {
                        number = Double.parseDouble(str);
                    }
                } catch (NumberFormatException e) {
                    // not a number: treated as invalid
                }
                if (number != null) {
                    double doubleValue = number;
                    // Both bounds are inclusive: "0" and "999.99" pass, while "999.991" fails.
                    return doubleValue >= 0.0 && doubleValue <= 999.99;
                }
            }
            return Boolean.FALSE;
        }
    }
}
