/*
 * One-argument function that hands a Throwable to the detail fragment's showError, reaching the
 * fragment through the holder's outer field, and returns Unit.
 */
package app.schedule2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * エラーハンドリング デフォルトハンドラー
 */
final class ScheduleErrorHandler extends Lambda implements Function1 {
    private final ScheduleDetailFragment.Holder holder;

    public Object invoke(Object arg) {
        Throwable throwable = (Throwable) arg;
        // A null throwable fails here with the parameter name, before the fragment is touched.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ScheduleDetailFragment fragment = holder.outer;
        fragment.showError(throwable);
        return Unit.INSTANCE;
    }

    ScheduleErrorHandler(ScheduleDetailFragment.Holder holder) {
        super(1);
        this.holder = holder;
    }
}
