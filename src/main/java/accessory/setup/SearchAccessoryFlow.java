package accessory.setup;

import accessory.link.Accessory;
import func.Function;
import format.Formatter;
import jb.BooleanRef;
import l6.FlowableCreate;
import logging.Logger;
import w.Intrinsics;
import z5.BackpressureStrategy;
import z5.Flowable;

import java.util.Objects;

/**
 * Starts a search for the given accessory and yields the first matching one. Every failure becomes
 * DeviceNotFoundException.
 */
public final class SearchAccessoryFlow<T, R> implements Function {
    public final AccessorySetup setup;

    public SearchAccessoryFlow(AccessorySetup accessorySetup) {
        this.setup = accessorySetup;
    }

    @Override
    public Object apply(Object obj) {
        Accessory accessory = (Accessory) obj;
        Intrinsics.f(accessory, "it");
        AccessorySetup accessorySetup = this.setup;
        Objects.requireNonNull(accessorySetup);
        Logger.info(Formatter.format(new Object[]{accessory.getAccessoryId()}, 1, "エクステンダー(%s)を検索します。", "java.lang.String.format(format, *args)"), new Object[]{null});
        // Each search gets its own flag, so one search finishing cannot keep another search's
        // session from being stopped.
        BooleanRef done = new BooleanRef();
        done.f = false;
        SearchAccessoryOnce search = new SearchAccessoryOnce<>(accessorySetup, accessory, done);
        BackpressureStrategy strategy = BackpressureStrategy.BUFFER;
        int bufferSize = Flowable.f;
        return new FlowableCreate<>(search, strategy).n(new AccessoryIdMatcher<>(accessory)).o().m(ErrorFallback.INSTANCE);
    }
}
