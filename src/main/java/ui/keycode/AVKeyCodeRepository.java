/*
 * Keeps the AV key codes supported by the lighting device of the selected place. Unlike the AC
 * repository there is no dedupe, so every Selection from the place manager has its lighting info's
 * supported-key JSON parsed with Moshi. The resulting list is pushed into avKeyCodes.
 * avKeyCodesFlowable and keyEvents are both that subject's flowable, which keeps only the latest
 * list under backpressure. A power-items conversion also maps a code list to its power keys.
 */
package ui.keycode;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import app.dalbevio.FunctionAdapter;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;


import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.model.keycode.KeyCodes;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import io.reactivex.internal.operators.flowable.FlowableMap;

import place.PlaceManager;
import place.PlaceStatus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import io.reactivex.subjects.BehaviorSubject;

public final class AVKeyCodeRepository {
    /**
     * No initial value, so readers see nothing until the first selection has been parsed.
     */
    public final BehaviorSubject<List<AVKeyCode>> avKeyCodes;
    public final Flowable<List<AVKeyCode>> avKeyCodesFlowable;
    /** The same codes, under the name the lighting remote reads them by. */
    public final Flowable<List<AVKeyCode>> keyEvents;

    public AVKeyCodeRepository(PlaceManager placeManager, Moshi moshi) {
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.avKeyCodes = BehaviorSubject.create();
        Flowable<List<AVKeyCode>> hide = this.avKeyCodes.toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(hide, "currentKeyCodes.toFlowab\u2026kpressureStrategy.LATEST)");
        this.avKeyCodesFlowable = hide;
        this.keyEvents = hide;
        // Returns PWR_ON and PWR_OFF when the list holds both, otherwise POWER alone. Example:
        // PWR_ON, PWR_OFF and one other code give PWR_ON, PWR_OFF; PWR_ON alone or an empty list
        // gives POWER.
        final class PowerItemsConverter extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object o1) {
                List p1 = (List) o1;
                Intrinsics.checkNotNullParameter(p1, "p1");
                Objects.requireNonNull((AVKeyCodeRepository) this.receiver);
                List powerKeys = CollectionsKt.listOf(AVKeyCode.PWR_ON, AVKeyCode.PWR_OFF);
                return !p1.containsAll(powerKeys) ? CollectionsKt.listOf(AVKeyCode.POWER) : powerKeys;
            }

            public PowerItemsConverter(AVKeyCodeRepository receiver) {
                // Binds the conversion to this repository as a one-argument function reference.
                super(1, receiver, AVKeyCodeRepository.class, "convertToPowerItems",
                        "convertToPowerItems(Ljava/util/List;)Ljava/util/List;", 0);
            }
        }
        PowerItemsConverter powerItemsConverter = new PowerItemsConverter(this);
        FunctionAdapter powerItemsMapper = new FunctionAdapter(powerItemsConverter, 10);
        new FlowableMap<>(this.avKeyCodesFlowable, powerItemsMapper);
        // Every Selection passes, so selecting the same place again parses its JSON again and
        // re-emits the list.
        Flowable flowable = placeManager.placeStatus.ofType(PlaceStatus.Selection.class);
        Function apply = new Function() {
            @Override
            public Object apply(Object o1) throws IOException {
                PlaceStatus.Selection selection = (PlaceStatus.Selection) o1;
                Intrinsics.checkNotNullParameter(selection, "it");
                AVKeyCodeRepository repository = AVKeyCodeRepository.this;
                Moshi parser = moshi;
                Device device = selection.place.getDevice();
                Objects.requireNonNull(repository);
                // The lighting device's key string is read here, not the TV's.
                String supportedKey = device.getLightingInfo().getSupportedKey();
                List avKeyCodes;
                // A null key string, malformed JSON, a null parse result or a null AV code list
                // fall back to an empty list.
                if (supportedKey != null) {
                    KeyCodes codes;
                    try {
                        // JSON that does not fit KeyCodes makes Moshi throw JsonDataException,
                        // which also ends in an empty list.
                        codes = (KeyCodes) parser.adapter(KeyCodes.class).fromJson(supportedKey);
                    } catch (IOException | JsonDataException e) {
                        codes = null;
                    }
                    if (codes != null) {
                        avKeyCodes = codes.getAvKeyCodes();
                        if (avKeyCodes != null) {
                            return avKeyCodes;
                        }
                    }
                }
                avKeyCodes = EmptyList.INSTANCE;
                return avKeyCodes;
            }
        };
        final class KeyCodesUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                List list = (List) o1;
                // This push is the only writer of avKeyCodes, so both exposed flowables change
                // only here.
                AVKeyCodeRepository.this.avKeyCodes.onNext(list);
                return Unit.INSTANCE;
            }

            public KeyCodesUpdater() {
                super(1);
            }
        }
        // The subscription is made in the constructor, so parsing begins with the first selection
        // emitted after construction.
        Disposable it = new FlowableMap<>(flowable, apply).subscribe(
                new KeyCodesUpdater()::invoke);
        try {
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
