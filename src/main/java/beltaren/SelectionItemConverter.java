/*
 * Builds one list item per good-sleep entry for the view model and is the function mapIndexed
 * applies to the sorted entries. It converts the AC mode key and repeat setting through view-model
 * helpers, turns the bedtime and wake-up strings into display text, and bundles them with the view
 * model's current selectedIndex, scene repository, AC and TV subjects, and its error and enabled
 * state.
 */
package beltaren;

import dialogs.TimeFormatter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import kotlin.text.StringsKt;

import app.batchoperation2.BeltaRenSelectionItem;

public final class SelectionItemConverter extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object o1, Object o2) {
        // The first argument, the position from mapIndexed, is unused; the entry's own index
        // identifies the item.
        BeltaRenInfo info = (BeltaRenInfo) o2;
        Intrinsics.checkNotNullParameter(info, "p2");
        // receiver is the view model bound in the constructor, so each converter serves exactly
        // one view model.
        BeltaRenViewModel viewModel = (BeltaRenViewModel) receiver;
        int acMode = viewModel.keyIdToValue$app_productionRelease(info.getAcMode());
        String repeat = viewModel.formatRepeat(info.getRepeat());
        // Times are shown as the first two ":"-separated parts
        String bedInTime;
        // A null time, or one without ":", yields null rather than the raw string.
        if (info.getBedInTime() != null && StringsKt.contains(info.getBedInTime(), ":", false)) {
            // Split with no limit and case-sensitive matching; example: "23:30:00" gives the parts
            // 23, 30 and 00, and the first part goes to TimeFormatter along with the list and
            // start index 1.
            List list = StringsKt.split(info.getBedInTime(), new String[]{":"}, false, 0);
            StringBuilder builder = new StringBuilder();
            bedInTime = builder.append((String) TimeFormatter.appendAndGet((String) list.get(0), builder, ":", list, 1)).toString();
        } else {
            bedInTime = null;
        }
        String wakeUpTime;
        if (info.getWakeUpTime() != null && StringsKt.contains(info.getWakeUpTime(), ":", false)) {
            List list = StringsKt.split(info.getWakeUpTime(), new String[]{":"}, false, 0);
            StringBuilder builder = new StringBuilder();
            wakeUpTime = builder.append((String) TimeFormatter.appendAndGet((String) list.get(0), builder, ":", list, 1)).toString();
        } else {
            wakeUpTime = null;
        }
        // selectedIndex is copied at conversion time, so later changes reach only items built
        // afterwards.
        return new BeltaRenSelectionItem(info.getIndex(), viewModel.selectedIndex, info.getName(), acMode, wakeUpTime,
                bedInTime, repeat, info.getEnable(), viewModel.sceneService, viewModel.acSubject, viewModel.tvSubject,
                viewModel.errors, viewModel.enabled);
    }

    public SelectionItemConverter(BeltaRenViewModel viewModel) {
        super(2, viewModel, BeltaRenViewModel.class, "convertSelectionListItem", "convertSelectionListItem(ILjp/co/norrinex/remotecontroller/model/BeltaRenInfo;)Ljp/co/norrinex/remotecontroller/views/GoodSleepSelectionListItem;", 0);
    }
}
