/*
 * RxJava Action that, when run, calls hideProgress on the fragment reached through the holder's
 * outer field.
 */
package app.schedule2;

import io.reactivex.functions.Action;

final class ScheduleRunnable implements Action {
    private final ScheduleDetailFragment.Holder holder;

    public final void run() {
        holder.outer.hideProgress();
    }

    ScheduleRunnable(ScheduleDetailFragment.Holder holder) {
        this.holder = holder;
    }
}
