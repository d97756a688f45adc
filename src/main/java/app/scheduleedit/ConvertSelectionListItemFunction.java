/*
 * Turns one ScheduleInfo into a ScheduleEditItem for the schedule edit list, as the mapping step
 * ScheduleEditViewModel applies to its sorted schedules. The view model passed as receiver
 * supplies the application context, the AC mode lookup, repeat formatting and time-range
 * resolution, along with the place id, services and subjects each item holds. A device's run time
 * feeds the time range only when that device is enabled. For AC its mode must also be set and not
 * the not_input string; for TV and lighting its key id must be above zero.
 */
package app.scheduleedit;

import android.content.Context;

import app.batchoperation2.ScheduleEditItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.ScheduleInfo;

import kotlin.jvm.internal.FunctionReference;

/**
 * Function reference bound to a ScheduleEditViewModel, so each call reads that view model's fields
 * through receiver.
 */
public final class ConvertSelectionListItemFunction extends FunctionReference implements Function2 {
    public ConvertSelectionListItemFunction(ScheduleEditViewModel receiver) {
        super(2, receiver, ScheduleEditViewModel.class, "convertSelectionListItem",
                "convertSelectionListItem(ILjp/co/norrinex/remotecontroller/model/ScheduleInfo;)Ljp/co/norrinex/remotecontroller/views/ScheduleEditSelectionListItem;",
                0);
    }

    @Override
    public Object invoke(Object index, Object param1) {
        ((Number) index).intValue();
        ScheduleInfo info = (ScheduleInfo) param1;
        // A null schedule throws here, before any field of it is read.
        Intrinsics.checkNotNullParameter(info, "p2");
        ScheduleEditViewModel viewModel = (ScheduleEditViewModel) this.receiver;
        // The context is needed only to read the not_input string, which stored values are
        // compared against to tell "not entered" from a real value.
        Context context = viewModel.application.getApplicationContext();
        int acModeValue = viewModel.keyIdToValue$app_productionRelease(info.getAcMode());
        String formatRepeat = viewModel.formatRepeat(info.getRepeat());
        Boolean acEnabled = info.getAcEnable();
        Boolean enabledValue = Boolean.TRUE;
        // Comparing against Boolean.TRUE makes a null AC flag count as disabled rather than
        // throwing on unboxing.
        boolean isAcEnabled = Intrinsics.areEqual(acEnabled, enabledValue);
        String acRunTime;
        if (isAcEnabled) {
            String acMode = info.getAcMode();
            // Example: AC enabled with mode null, empty or equal to not_input gives a null AC run
            // time, so AC takes no part in the time range.
            if (acMode != null && acMode.length() != 0
                    && !Intrinsics.areEqual(info.getAcMode(), context.getString(R.string.not_input))) {
                acRunTime = info.getAcRunTime();
            } else {
                acRunTime = null;
            }
        } else {
            acRunTime = null;
        }
        // Each device passes its run time or null. Example: TV enabled with key id 0 passes null
        // for TV, and so does lighting with a null key id.
        String timeRange = viewModel.resolveTimeRange(acRunTime,
                Intrinsics.areEqual(info.getTvEnable(), enabledValue) && info.getTvKeyId() != null
                && info.getTvKeyId().intValue() > 0 ? info.getTvRunTime() : null,
                Intrinsics.areEqual(info.getLightingEnable(), enabledValue) && info.getLightingKeyId() != null
                && info.getLightingKeyId().intValue() > 0 ? info.getLightingRunTime() : null);
        // Null Booleans become false and null key ids become 0. Each "run time set" flag is true
        // only for a non-null run time that differs from not_input; it does not depend on the
        // enable flag.
        return new ScheduleEditItem(info.getIndex(), info.getEnable(), viewModel.placeId, info.getName(),
                info.getAcEnable() != null ? info.getAcEnable().booleanValue() : false, acModeValue,
                info.getAcRunTime() != null
                && !Intrinsics.areEqual(info.getAcRunTime(), context.getString(R.string.not_input)),
                info.getTvEnable() != null ? info.getTvEnable().booleanValue() : false,
                info.getTvKeyId() != null ? info.getTvKeyId().intValue() : 0,
                info.getTvRunTime() != null
                && !Intrinsics.areEqual(info.getTvRunTime(), context.getString(R.string.not_input)),
                info.getLightingEnable() != null ? info.getLightingEnable().booleanValue() : false,
                info.getLightingKeyId() != null ? info.getLightingKeyId().intValue() : 0,
                info.getLightingRunTime() != null
                && !Intrinsics.areEqual(info.getLightingRunTime(), context.getString(R.string.not_input)),
                timeRange, formatRepeat, viewModel.sceneService, viewModel.indexEvents, viewModel.errors,
                viewModel.enabled);
    }
}
