/*
 * Keeps the AC key codes supported by the selected place's device and derives fan, swing and mode
 * subsets from them. A selection is parsed only when its AC code number differs from the previous
 * selection's. The device's supported-key JSON is then parsed with Moshi and the list is pushed
 * into currentKeyCodes. acKeyCodesFlowable reads that subject, and fansKeyCodes, swingsKeyCodes
 * and modesKeyCodes each map it through AllowedKeyCodesFilter against the matching companion list.
 * Because of that dedupe, selecting another place with the same code number keeps the earlier list
 * even if its supported keys differ.
 */
package ui.keycode;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import app.dalbevio.FunctionAdapter;

import kotlin.collections.EmptyList;



import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import jp.co.norrinex.remotecontroller.model.keycode.KeyCodes;

import kotlin.jvm.internal.Lambda;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import io.reactivex.internal.operators.flowable.FlowableMap;

import place.PlaceManager;
import place.PlaceStatus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import io.reactivex.subjects.BehaviorSubject;

public final class ACKeyCodeRepository {
    /**
     * Created with no initial value, so subscribers get nothing until the first parse; a later
     * subscriber gets the newest list at once.
     */
    public final BehaviorSubject<List<ACKeyCode>> currentKeyCodes;
    public final Flowable<List<ACKeyCode>> acKeyCodesFlowable;
    public final Flowable<List<ACKeyCode>> fansKeyCodes;
    public final Flowable<List<ACKeyCode>> swingsKeyCodes;
    public final Flowable<List<ACKeyCode>> modesKeyCodes;

    public static final class CodeNumMapper<T, R> implements Function {
        public static final CodeNumMapper INSTANCE = new CodeNumMapper<>();

        @Override
        public Object apply(Object o) {
            PlaceStatus.Selection selection = (PlaceStatus.Selection) o;
            Intrinsics.checkNotNullParameter(selection, "value");
            return selection.place.getDevice().getAcInfo().getCodeNum();
        }
    }

    public ACKeyCodeRepository(PlaceManager placeManager, Moshi moshi) {
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.currentKeyCodes = BehaviorSubject.create();
        // LATEST keeps only the newest list when a subscriber falls behind, dropping lists in
        // between.
        Flowable<List<ACKeyCode>> hide = this.currentKeyCodes.toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(hide, "currentKeyCodes.toFlowab\u2026kpressureStrategy.LATEST)");
        this.acKeyCodesFlowable = hide;
        ACKeyCode.Companion companion = ACKeyCode.Companion;
        List<ACKeyCode> fans = companion.getFANS();
        // Each derived list is the current codes that are in the companion's list, sorted by
        // value. See AllowedKeyCodesFilter.
        AllowedKeyCodesFilter fansFilter = new AllowedKeyCodesFilter(fans);
        // FunctionAdapter wraps the filter so it can act as the map function for FlowableMap.
        FunctionAdapter fansMapper = new FunctionAdapter(fansFilter, 9);
        // Each subset flowable subscribes to acKeyCodesFlowable on its own and recomputes on every
        // new list.
        this.fansKeyCodes = new FlowableMap<>(this.acKeyCodesFlowable, fansMapper);
        List<ACKeyCode> swings = companion.getSWINGS();
        AllowedKeyCodesFilter swingsFilter = new AllowedKeyCodesFilter(swings);
        FunctionAdapter swingsMapper = new FunctionAdapter(swingsFilter, 9);
        this.swingsKeyCodes = new FlowableMap<>(this.acKeyCodesFlowable, swingsMapper);
        List<ACKeyCode> modes = companion.getMODES();
        AllowedKeyCodesFilter modesFilter = new AllowedKeyCodesFilter(modes);
        FunctionAdapter modesMapper = new FunctionAdapter(modesFilter, 9);
        this.modesKeyCodes = new FlowableMap<>(this.acKeyCodesFlowable, modesMapper);
        // The code number is the dedupe key, so only a change of code number lets a selection
        // through to parsing.
        Flowable codeNumChanges = placeManager.placeStatus.ofType(PlaceStatus.Selection.class).distinctUntilChanged(CodeNumMapper.INSTANCE);
        Function keyCodesMapper = new Function() {
            @Override
            public Object apply(Object o1) throws IOException {
                PlaceStatus.Selection selection = (PlaceStatus.Selection) o1;
                Intrinsics.checkNotNullParameter(selection, "it");
                ACKeyCodeRepository repository = ACKeyCodeRepository.this;
                Moshi parser = moshi;
                Device device = selection.place.getDevice();
                Objects.requireNonNull(repository);
                String supportedKey = device.getAcInfo().getSupportedKey();
                List acKeyCodes;
                // A null key string, a null parse result or a null code list all yield an empty
                // list. Malformed JSON also yields an empty list.
                if (supportedKey != null) {
                    KeyCodes codes;
                    try {
                        // Moshi throws JsonDataException when the JSON does not fit KeyCodes, and
                        // that case also ends in an empty list.
                        codes = (KeyCodes) parser.adapter(KeyCodes.class).fromJson(supportedKey);
                    } catch (IOException | JsonDataException e) {
                        codes = null;
                    }
                    if (codes != null) {
                        acKeyCodes = codes.getAcKeyCodes();
                        if (acKeyCodes != null) {
                            return acKeyCodes;
                        }
                    }
                }
                acKeyCodes = EmptyList.INSTANCE;
                return acKeyCodes;
            }
        };
        final class KeyCodesUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                List list = (List) o1;
                // Pushing into the subject is what updates acKeyCodesFlowable and the three subset
                // flowables.
                ACKeyCodeRepository.this.currentKeyCodes.onNext(list);
                return Unit.INSTANCE;
            }

            public KeyCodesUpdater() {
                super(1);
            }
        }
        // The subscription starts during construction, so the first matching selection is parsed
        // right away.
        Disposable it = new FlowableMap<>(codeNumChanges, keyCodesMapper).subscribe(
                new KeyCodesUpdater()::invoke);
        try {
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
