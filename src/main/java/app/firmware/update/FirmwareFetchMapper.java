/*
 * Builds the second version check for one accessory each time the upstream emits a value. The view
 * model puts it behind a 500 ms timer, so that check starts only after the delay.
 */
package app.firmware.update;

import accessory.link.Accessory;
import app.firmware.ContextHolder;
import app.firmware.McuUpdateChecker;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareFetchMapper<T,R> implements Function {
    public final FirmwareUpdateViewModel viewModel;
    public final Accessory accessory;

    public FirmwareFetchMapper(FirmwareUpdateViewModel viewModel, Accessory accessory) {
        this.viewModel = viewModel;
        this.accessory = accessory;
    }
    @Override
    public Object apply(Object obj) {
        // The Long from the timer is only null-checked and is otherwise ignored; it serves only as
        // the trigger.
        Intrinsics.checkNotNullParameter((Long) obj, "it");
        ContextHolder firmwareService = viewModel.firmwareService;
        Intrinsics.checkNotNullParameter(accessory, "accessory");
        McuUpdateChecker checker= new McuUpdateChecker(firmwareService,accessory);
        // SingleCreate runs the checker only when subscribed, and a new checker is made for each
        // emission, so no state is shared between runs.
        SingleCreate singleCreate = new SingleCreate(checker);
        return singleCreate;
    }
}
