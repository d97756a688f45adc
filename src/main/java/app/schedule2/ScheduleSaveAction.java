/*
 * Zero-argument function that stores the given schedule in the static
 * ScheduleRepository.scheduleInfo field and then emits the Saved destination on the view model's
 * scheduleSubject.
 */
package app.schedule2;

import jp.co.norrinex.remotecontroller.model.ScheduleInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import schedule.DetailNavigator;
import schedule.ScheduleRepository;

/**
 * 正常パターン
 */
public final class ScheduleSaveAction extends Lambda implements Function0 {
    private final ScheduleEditViewModel viewModel;
    private final ScheduleInfo schedule;

    public Object invoke() {
        // Assigned before the emit, so a subscriber reacting to Saved can already read this
        // schedule from the static field.
        ScheduleRepository.scheduleInfo = schedule;

        viewModel.scheduleSubject.onNext(DetailNavigator.Destination.Saved.INSTANCE);
        return Unit.INSTANCE;
    }

    public ScheduleSaveAction(ScheduleEditViewModel viewModel, ScheduleInfo schedule) {
        super(0);
        this.viewModel = viewModel;
        this.schedule = schedule;
    }
}
