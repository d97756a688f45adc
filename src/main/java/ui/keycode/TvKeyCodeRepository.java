/*
 * Keeps the AV key codes supported by the selected place's TV. Every Selection from the place
 * manager has the TV info's supported-key JSON parsed with Moshi, and the list is pushed into
 * tvKeyCodes. tvKeyCodesFlowable reads that subject and keeps only the latest list when a
 * subscriber falls behind. signals is separate state, a BehaviorProcessor of CurrentSignal that
 * subscribers receive at once.
 */
package ui.keycode;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import kotlin.collections.EmptyList;



import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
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

public final class TvKeyCodeRepository {
    /**
     * Created empty, so tvKeyCodesFlowable emits nothing until a selection has been parsed.
     */
    public final BehaviorSubject<List<AVKeyCode>> tvKeyCodes;
    public final Flowable<List<AVKeyCode>> tvKeyCodesFlowable;
    /**
     * The key last sent to the TV (EmitCompleteCallback), for the key screen's highlights. Starts
     * with no key.
     */
    public final io.reactivex.processors.BehaviorProcessor<app.keypad.TelevisionFragment.CurrentSignal> signals =
            io.reactivex.processors.BehaviorProcessor.createDefault(new app.keypad.TelevisionFragment.CurrentSignal(null));

    public TvKeyCodeRepository(PlaceManager placeManager, Moshi moshi) {
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.tvKeyCodes = BehaviorSubject.create();
        Flowable<List<AVKeyCode>> hide = this.tvKeyCodes.toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(hide, "currentKeyCodes.toFlowab\u2026kpressureStrategy.LATEST)");
        this.tvKeyCodesFlowable = hide;
        // No dedupe, so each Selection, even a repeat of the same place, is parsed again.
        Flowable flowable = placeManager.placeStatus.ofType(PlaceStatus.Selection.class);
        Function apply = new Function() {
            @Override
            public Object apply(Object o1) throws IOException {
                PlaceStatus.Selection selection = (PlaceStatus.Selection) o1;
                Intrinsics.checkNotNullParameter(selection, "it");
                TvKeyCodeRepository repository = TvKeyCodeRepository.this;
                Moshi parser = moshi;
                Device device = selection.place.getDevice();
                Objects.requireNonNull(repository);
                // The TV device's key string is parsed, through the same KeyCodes AV list that
                // lighting uses.
                String supportedKey = device.getTvInfo().getSupportedKey();
                List avKeyCodes;
                // A missing key string, a null parse result or a null code list become an empty
                // list. Malformed JSON also becomes an empty list.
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
                // Each parsed list replaces the previous one as the subject's current value.
                TvKeyCodeRepository.this.tvKeyCodes.onNext(list);
                return Unit.INSTANCE;
            }

            public KeyCodesUpdater() {
                super(1);
            }
        }
        // The subscription is made during construction, so parsing starts with the first
        // selection.
        Disposable it = new FlowableMap<>(flowable, apply).subscribe(
                new KeyCodesUpdater()::invoke);
        try {
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
