/*
 * Step of connectAccessory that unpacks a Triple of accessory, SSID and password from the
 * certificate step and returns a Single that runs IoTSetup with them.
 */
package accessory.setup;

import accessory.link.Accessory;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

import java.util.Objects;

public final class IoTSetupMapper<T, R> implements Function {
    public final AccessorySetup setup;

    public IoTSetupMapper(AccessorySetup accessorySetup) {
        this.setup = accessorySetup;
    }

    @Override
    public Object apply(Object obj) {
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(triple, "it");
        AccessorySetup accessorySetup = this.setup;
        Accessory accessory = (Accessory) triple.getFirst();
        String str = (String) triple.getSecond();
        String str2 = (String) triple.getThird();
        Objects.requireNonNull(accessorySetup);
        // Nothing connects here: the SingleCreate calls IoTSetup.subscribe only when the
        // downstream flatMap subscribes to it.
        IoTSetup ioTSetup = new IoTSetup<>(accessory, str, str2);
        return new SingleCreate<>(ioTSetup);
    }
}
