/*
 * Rx Consumer that ignores the value it receives and sets the view model's enabled stream to false
 * each time it is called.
 */
package app.beltaren;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {
    public final SleepSettingViewModel this$0;

    public LoadErrorConsumer(SleepSettingViewModel sleepSettingViewModel) {
        this.this$0 = sleepSettingViewModel;
    }

    @Override
    public void accept(Object obj) {
        this.this$0.enabled.onNext(Boolean.FALSE);
    }
}
