/*
 * Same mapping as ProgressPercentConsumer: scales a progress fraction into its own sub-range and
 * sends the whole percentage to progressPercent.
 */
package app.firmware.update;

import io.reactivex.functions.Consumer;

public final class ProgressPercentConsumerAlt<T> implements Consumer {

    public final FirmwareUpdateViewModel viewModel;
    public final int rangeEnd;
    public final int rangeStart;

    /**
     * The arguments come in the order end, then start.
     */
    public ProgressPercentConsumerAlt(FirmwareUpdateViewModel viewModel, int rangeEnd, int rangeStart) {
        this.rangeEnd = rangeEnd;
        this.rangeStart = rangeStart;
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object obj) {
        // maps the 0..1 progress fraction onto rangeStart..rangeEnd
        double fraction = (Double) obj;
        // Example: start 0, end 50, fraction 0.99 gives 49.5, which the int cast truncates to 49
        // rather than rounding to 50.
        viewModel.progressPercent.onNext((int) (fraction * (rangeEnd - rangeStart) + rangeStart));
    }
}
