/*
 * Keeps a stored list of per-place "last TV signal" entries in step with place changes, and
 * exposes the stored signal code for the selected place. The constructor sets up two
 * subscriptions. One prunes entries whose place has disappeared whenever the place list changes.
 * The other runs on each place selection combined with the current TV key codes: it drops stale or
 * mismatched entries for that place and adds a default antenna entry. recordSignal puts a new
 * entry first and keeps only the first entry per place, while signalCodes re-reads the store for
 * each selection. Every update loads the single LastTelevisionSignal record, changes it, and saves
 * it back.
 */
package lastsignal;

import app.dalbevio.FunctionAdapter;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;
import kotlin.Unit;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.reactive.extensions.Combiner;
import app.reactive.extensions.CombinerAdapter;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.operators.flowable.FlowableMap;

import db.realm.RealmManager;

import datastore.signal.LastSignalStore;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.LastTelevisionSignal;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.SignalEntry;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.Place;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

import place.PlaceManager;
import place.PlaceStatus;

import kotlin.text.StringsKt;

import ui.keycode.TvKeyCodeRepository;

import util.AppUtils;

public final class LastSignalManager {

    /**
     * Store used for every load and save; all entries live inside the one LastTelevisionSignal
     * record it returns.
     */
    public final LastSignalStore lastSignalRepository;
    /**
     * Realm handle that mapLastSignal queries directly, to get a stream that re-emits when the
     * stored record changes.
     */
    public final RealmManager dataSource;
    /**
     * Emits the selected place's stored signal code, or an empty string when there is none;
     * switchMap drops the previous selection's query stream once a new selection arrives.
     */
    public final Flowable<String> signalCodes;

    public LastSignalManager(PlaceManager placeManager, LastSignalStore lastTelevisionSignalRepository, TvKeyCodeRepository keyCodeService, RealmManager dataSource) {
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(lastTelevisionSignalRepository, "lastTelevisionSignalRepository");
        Intrinsics.checkNotNullParameter(keyCodeService, "keyCodeService");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.lastSignalRepository = lastTelevisionSignalRepository;
        this.dataSource = dataSource;
        CompositeDisposable disposables = new CompositeDisposable();
        // place削除時に関連するシグナル情報も削除
        disposables.add(SubscribersKt.subscribeBy(
                placeManager.places.distinctUntilChanged(),
                t -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(t)); return Unit.INSTANCE; },
                () -> Unit.INSTANCE,
                (Function1) (input) -> {
                    // Rebuilds the entry list keeping only entries whose placeId is in the new
                    // place list, in their original order. For example, entries for places 1, 2
                    // and 3 with places [1, 3] leave 1 and 3. An empty place list removes every
                    // entry.
                    List placeList = (List) input;
                    LastTelevisionSignal signal = lastSignalRepository.loadLastSignal();
                    Iterable signals = signal.getSignals();
                    Collection list = new ArrayList();
                    Iterator iterator = signals.iterator();

                    // The inner do-while skips entries whose place is gone. The only way out is
                    // the return once the iterator is exhausted, which sets a fresh RealmList and
                    // saves.
                    while (true) {
                        while (true) {
                            Object element;
                            do {
                                if (!iterator.hasNext()) {
                                    RealmList remaining = new RealmList();
                                    remaining.addAll(list);
                                    signal.setSignals(remaining);
                                    lastSignalRepository.saveLastSignal(signal);
                                    return Unit.INSTANCE;
                                }
                                element = iterator.next();
                            } while (!containsPlace(placeList, ((SignalEntry) element).getPlaceId()));

                            list.add(element);
                        }
                    }
                }));

        // combineLatest emits only after both a Selection status and a key code list have arrived,
        // then on each new value from either. SelectionMapper reshapes the pair into (placeId,
        // TvInfo, keyCodes).
        Flowable placeKeyCodes = new FlowableMap(Flowable.combineLatest(
                placeManager.placeStatus.ofType(PlaceStatus.Selection.class),
                keyCodeService.tvKeyCodesFlowable,
                new CombinerAdapter(Combiner.INSTANCE)), SelectionMapper.INSTANCE);
        // distinctUntilChanged skips re-running when a Triple equal in all three components
        // repeats.
        disposables.add(SubscribersKt.subscribeBy(
                placeKeyCodes.distinctUntilChanged(),
                t -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(t)); return Unit.INSTANCE; },
                () -> Unit.INSTANCE,
                (Function1) (input) -> {
                    Triple triple = (Triple) input;

                    Object placeIdValue = triple.getFirst();
                    Object tvInfoValue = triple.getSecond();
                    Object codes = triple.getThird();

                    int placeIdValue1 = ((Number) placeIdValue).intValue();
                    Device.TvInfo tvInfo = (Device.TvInfo) tvInfoValue;
                    List keyCodes = (List) codes;

                    // 現在のsignalを保存
                    String currentSignal = tvInfo.getCodeNum();

                    // 最後のsignal情報
                    SignalEntry lastTvSignal = lastSignalRepository.loadLastSignal().getSignals().stream()
                            .filter(element -> element.getPlaceId() == placeIdValue1)
                            .findFirst()
                            .orElse(null);

                    // lastTvSignalが未設定
                    // または
                    // このplaceでこのタイミングでキーコードが変更された場合は古いsignal情報を削除
                    AVKeyCode keyCodee = lastTvSignal != null ? toKeyCode(lastTvSignal.getSignal()) : null;
                    // Runs when the place has no entry, or when its first entry's stored key is no
                    // longer among the available key codes. It then removes this place's entries
                    // for the current code number, so the step below re-adds one with a key that
                    // exists. Example: the stored value maps to BS but keyCodes lacks BS, so the
                    // entry is removed.
                    if (keyCodee == null || !keyCodes.contains(keyCodee)) {
                        LastTelevisionSignal staleSignal = lastSignalRepository.loadLastSignal();
                        Collection staleEntries = new ArrayList();
                        for (SignalEntry staleEntry : staleSignal.getSignals()) {
                            if (staleEntry.getPlaceId() == placeIdValue1 && Intrinsics.areEqual(staleEntry.getCodeNum(), currentSignal)) {
                                staleEntries.add(staleEntry);
                            }
                        }
                        staleSignal.getSignals().removeAll(staleEntries);
                        LastSignalManager.this.lastSignalRepository.saveLastSignal(staleSignal);
                    }


                    // Reloads after the possible save above, so the lookup below sees the pruned
                    // list.
                    LastTelevisionSignal lastSignal = lastSignalRepository.loadLastSignal();

                    SignalEntry signalEntry = lastSignal.getSignals().stream()
                            .filter(e -> e.getPlaceId() == placeIdValue1 && Intrinsics.areEqual(e.getCodeNum(), currentSignal))
                            .findFirst()
                            .orElse(null);


                    // Adds an entry only when AppUtils reports the TvInfo as configured and no
                    // entry matches this place and code number. The signal value is the preferred
                    // antenna key's value as a decimal string, or null when none of the three
                    // antenna keys is available.
                    if (AppUtils.isDeviceConfigured(tvInfo) && signalEntry == null) {
                        // 設定されていて現テレビ情報がないなら追加
                        RealmList<SignalEntry> currentSignals = lastSignal.getSignals();
                        AVKeyCode preferred = getPreferredAntennaKey(keyCodes);
                        Integer preferredValue = preferred != null ? preferred.getValue() : null;
                        String signalValue = preferredValue != null ? String.valueOf(preferredValue.intValue()) : null;
                        currentSignals.add(new SignalEntry(placeIdValue1, currentSignal, signalValue));
                    }

                    // Collects this place's entries for other code numbers, so only entries for
                    // the current TV code number remain for the place.
                    Collection otherEntries = new ArrayList();
                    for (SignalEntry otherEntry : lastSignal.getSignals()) {
                        if (otherEntry.getPlaceId() == ((Number) placeIdValue).intValue() && !Intrinsics.areEqual(otherEntry.getCodeNum(), currentSignal)) {
                            otherEntries.add(otherEntry);
                        }
                    }
                    // このplaceの別のsignal情報を削除
                    lastSignal.getSignals().removeAll(otherEntries);
                    // One save covers both the addition and the removal done on the same loaded
                    // record.
                    LastSignalManager.this.lastSignalRepository.saveLastSignal(lastSignal);
                    return Unit.INSTANCE;
                })

        );
        // 選択されたplaceのlastSignalを取得
        Flowable selections = placeManager.placeStatus.ofType(PlaceStatus.Selection.class);

        // Each selection switches to mapLastSignal's stream. observeOn comes before switchMap, so
        // the Realm query is built on the main thread.
        signalCodes = selections.observeOn(AndroidSchedulers.mainThread()).switchMap(new FunctionAdapter((Function1) selection -> mapLastSignal((PlaceStatus.Selection) selection), 11));

    }

    /**
     * Linear scan by placeId; returns false for an empty list.
     */
    private static boolean containsPlace(List placeList, int placeId) {
        for (Object place : placeList) {
            if (((Place) place).getPlaceId() == placeId) {
                return true;
            }
        }
        return false;
    }

    /**
     * asFlowable on the RealmResults re-emits whenever the query results change;
     * SignalCodeExtractor turns each emission into this selection's code.
     */
    private Flowable mapLastSignal(PlaceStatus.Selection selection) {
        Intrinsics.checkNotNullParameter(selection, "p1");

        return dataSource.realm.where(LastTelevisionSignal.class).findAll().asFlowable().map(new SignalCodeExtractor(selection));
    }

    /**
     * Only TERRESL, BS and CS are recorded; the switch has no default, so any other key leaves the
     * store untouched.
     */
    public void recordSignal(int placeId, String deviceCode, AVKeyCode keyCode) {
        Intrinsics.checkNotNullParameter(keyCode, "keyCode");
        boolean isAntennaKey = false;
        switch (keyCode) {
            case TERRESL:
            case BS:
            case CS:
                isAntennaKey = true;
        }

        if (isAntennaKey) {
            LastTelevisionSignal lastSignal = lastSignalRepository.loadLastSignal();

            // 前に追加して重複削除
            RealmList<SignalEntry> signals = lastSignal.getSignals();
            SignalEntry newEntry = new SignalEntry(placeId, deviceCode, String.valueOf(keyCode.getValue()));
            // Inserting at index 0 and then keeping the first entry per placeId lets the new entry
            // replace any older one for the same place, even one with a different deviceCode.
            // Other places keep their order. Example: [(1,A,x),(2,B,y)] plus a new entry for place
            // 1 becomes [(1,new),(2,B,y)].
            signals.add(0, newEntry);
            HashSet seenPlaceIds = new HashSet<>();
            List finalList = new ArrayList<>();

            for (SignalEntry signalEntry : signals) {
                if (seenPlaceIds.add(signalEntry.getPlaceId())) {
                    finalList.add(signalEntry);
                }
            }

            // The deduplicated entries go into a new RealmList that replaces the old one.
            RealmList signalz = new RealmList<>();

            signalz.addAll(finalList);
            lastSignal.setSignals(signalz);

            lastSignalRepository.saveLastSignal(lastSignal);


        }
    }

    /**
     * Parses the stored decimal string. Returns null for null or non-numeric input; otherwise
     * returns whatever fromValue gives for that integer.
     */
    public AVKeyCode toKeyCode(String signalCode) {
        if (signalCode != null) {
            Integer value = StringsKt.toIntOrNull(signalCode);
            if (value != null) {
                int intValue = value;
                return AVKeyCode.Companion.fromValue(intValue);
            }
        }
        return null;
    }

    /**
     * Priority is TERRESL, then BS, then CS, with null if none is present. For example, [CS, BS]
     * yields BS.
     */
    private AVKeyCode getPreferredAntennaKey(List keys) {
        AVKeyCode key = AVKeyCode.TERRESL;

        if (keys.contains(key)){
            return key;
        }
        key = AVKeyCode.BS;
        if (keys.contains(key)){
            return key;
        }
        key = AVKeyCode.CS;
        return keys.contains(key)?key: null;
    }
}
