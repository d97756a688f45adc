/*
 * Publishes progress as a whole percentage inside a sub-range fixed at construction, so each
 * instance fills its own slice of progressPercent.
 */
package app.firmware.update;

import io.reactivex.functions.Consumer;

public final class ProgressPercentConsumer<T> implements Consumer {

    public final FirmwareUpdateViewModel viewModel;
    public final int rangeEnd;
    public final int rangeStart;

    /**
     * The end of the range comes before the start in the argument order.
     */
    public ProgressPercentConsumer(FirmwareUpdateViewModel viewModel, int rangeEnd, int rangeStart) {
        this.rangeEnd = rangeEnd;
        this.rangeStart = rangeStart;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object obj) {
        // maps the 0..1 progress fraction onto rangeStart..rangeEnd
        double fraction = (Double) obj;
        // Example: start 50, end 100, fraction 0.37 gives 0.37*50+50 = 68.5, which the int cast
        // truncates to 68; a fraction of 1 gives exactly rangeEnd.
        viewModel.progressPercent.onNext((int) (fraction * (rangeEnd - rangeStart) + rangeStart));
    }
}
