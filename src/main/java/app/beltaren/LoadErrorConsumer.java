package app.beltaren;

import func.g_2;

public final class LoadErrorConsumer<T> implements g_2 {
    public final SleepSettingViewModel this$0;

    public LoadErrorConsumer(SleepSettingViewModel sleepSettingViewModel) {
        this.this$0 = sleepSettingViewModel;
    }

    @Override
    public void f(Object obj) {
        // Any received value pushes false to enabled. The value itself is ignored.
        this.this$0.enabled.onNext(Boolean.FALSE);
    }
}
