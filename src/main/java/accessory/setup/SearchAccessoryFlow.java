/*
 * Rx function that takes an accessory and runs a discovery through SearchAccessoryOnce, returning
 * a Single of the first discovered accessory with the same ID. Finds with other IDs are filtered
 * out. If discovery ends without a match, or fails, ErrorFallback turns the outcome into
 * DeviceNotFoundException.
 */
package accessory.setup;

import accessory.link.Accessory;
import io.reactivex.functions.Function;
import format.Formatter;
import kotlin.jvm.internal.Ref.BooleanRef;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.Objects;

public final class SearchAccessoryFlow<T, R> implements Function {
    public final AccessorySetup setup;

    public SearchAccessoryFlow(AccessorySetup accessorySetup) {
        this.setup = accessorySetup;
    }

    @Override
    public Object apply(Object obj) {
        Accessory accessory = (Accessory) obj;
        Intrinsics.checkNotNullParameter(accessory, "it");
        AccessorySetup accessorySetup = this.setup;
        Objects.requireNonNull(accessorySetup);
        Timber.i(Formatter.format(new Object[]{accessory.getAccessoryId()}, 1, "エクステンダー(%s)を検索します。", "java.lang.String.format(format, *args)"), new Object[]{null});
        // A fresh flag for each call, shared by the search callbacks and the dispose action, so a
        // completed search is not stopped again.
        BooleanRef done = new BooleanRef();
        done.element = false;
        SearchAccessoryOnce search = new SearchAccessoryOnce<>(accessorySetup, accessory, done);
        BackpressureStrategy strategy = BackpressureStrategy.BUFFER;
        int bufferSize = Flowable.bufferSize();
        // firstOrError cancels the flowable once the match arrives, which runs the dispose action
        // registered in SearchAccessoryOnce.
        return new FlowableCreate<>(search, strategy).filter(new AccessoryIdMatcher<>(accessory)).firstOrError().onErrorResumeNext(ErrorFallback.INSTANCE);
    }
}
