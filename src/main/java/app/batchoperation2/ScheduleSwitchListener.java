/*
 * Reacts to a user flipping a schedule row's switch by enabling or disabling that row's Schedule
 * scene through the item's SceneRepository, or, when the row shows no device icon, by requesting
 * an alert instead. onCheckedChanged raises the progress subject, picks one of three reactive
 * chains, and adds the resulting subscription to the item's CompositeDisposable. Each chain clears
 * progress when it ends and hands its result, on the switch's UI thread, to small handler classes
 * that emit on the item's alert, start or error subjects. The alert path and both error paths flip
 * the switch back. All state comes from the item and binding held in the final fields.
 */
package app.batchoperation2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleObserveOn;
import app.data.scene.SceneRepository;
import app.databinding.ScheduleSelectionItemBaseBinding;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.functions.Consumer;

import io.reactivex.functions.BiConsumer;
import io.reactivex.Completable;

import jp.co.norrinex.remotecontroller.model.SceneType;

final public class ScheduleSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ScheduleSelectionItem item;
    public final int position;
    public final ScheduleSelectionItemBaseBinding binding;

    public ScheduleSwitchListener(
            ScheduleSelectionItem item,
            int position,
            ScheduleSelectionItemBaseBinding viewBinding) {
        this.item = item;
        this.position = position;
        this.binding = viewBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        // Ignores events whose new state already equals the row's stored state, which also
        // swallows the switch's own revert: with switchOn false, the user turns it on, enableScene
        // fails, StartErrorHandler toggles it back to false, and that second event returns here
        // without another request.
        if (this.item.switchOn == isChecked) {
            return;
        }
        this.item.progressSubject.onNext(true);
        // %03d pads the position to three digits, so position 7 logs as 007.
        Timber.d(String.format("switch button onClick(%03d)", new Object[]{this.position}));
        // The row counts as having a device when any of the AC, TV or light icons is VISIBLE as
        // bindItem left it; the checks stop at the first visible one.
        ImageView imageView = (ImageView) this.binding.imageAc;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageAc");
        boolean iconVisible = imageView.getVisibility() == View.VISIBLE;
        if (!iconVisible) {
            imageView = (ImageView) this.binding.imageTv;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageTv");
            iconVisible = imageView.getVisibility() == View.VISIBLE;
        }
        if (!iconVisible) {
            imageView = (ImageView) this.binding.imageLight;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageLight");
            iconVisible = imageView.getVisibility() == View.VISIBLE;
        }
        // With no device icon shown, only the alert dialog is requested and the switch is put back
        Disposable sub = !iconVisible ?
                SubscribersKt.subscribeBy(
                        new SingleDoOnEvent(
                                new SingleObserveOn(Single.just(Integer.valueOf(1)), Schedulers.from(this.binding.switchView::post)),
                                new BiConsumer() {
                                    @Override
                                    public void accept(Object obj, Object obj2) {
                                        Throwable th = (Throwable) obj2;
                                        // Runs on the switch's UI thread before the alert is
                                        // requested; the toggle fires this listener again with a
                                        // state equal to switchOn, so the check at the top returns
                                        // early.
                                        ScheduleSwitchListener.this.item.progressSubject.onNext(false);
                                        ScheduleSwitchListener.this.binding.switchView.toggle();
                                    }
                                }),
                        new AlertErrorHandler(),
                        new ShowAlertHandler()) :
                isChecked ? SubscribersKt.subscribeBy(startSchedule(),
                        new StartErrorHandler(),
                        new StartAction()) : SubscribersKt.subscribeBy(cancelSchedule(),
                        new CancelErrorHandler(),
                        new CancelAction());


        CompositeDisposable compositeDisposable = this.item.compositeDisposable;
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // The subscription lives in the item's shared container so it can be disposed together
        // with the row's other requests.
        compositeDisposable.add(sub);


    }

    /**
     * Used when the switch is turned on. Calls enableScene for this row's remote and room with the
     * Schedule scene type, subscribed on the io scheduler and observed on the switch's UI thread.
     */
    private Completable startSchedule() {
        Timber.d(String.format("switch button start(%03d)", new Object[]{this.position}));
        SceneRepository sceneRepository = this.item.sceneService;
        int remoteId = ScheduleSwitchListener.this.item.remoteId;
        int roomId = ScheduleSwitchListener.this.item.roomId;
        // doOnEvent fires on both completion and error, so progress is cleared either way and
        // before StartAction or StartErrorHandler runs; posting through the switch view is what
        // puts that work on the UI thread.
        return sceneRepository.enableScene(remoteId, roomId, SceneType.Schedule.INSTANCE).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(this.binding.switchView::post)).doOnEvent(
                new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        Throwable th = (Throwable) obj;
                        ScheduleSwitchListener.this.item.progressSubject.onNext(false);
                    }
                });
    }

    /**
     * Used when the switch is turned off. Calls disableScene for this row's remote and room with
     * the Schedule scene type, subscribed on the io scheduler and observed on the switch's UI thread.
     */
    private Completable cancelSchedule() {
        Timber.d(String.format("switch button cancel(%03d)", new Object[]{this.position}));
        SceneRepository sceneRepository = this.item.sceneService;
        int remoteId = ScheduleSwitchListener.this.item.remoteId;
        int roomId = ScheduleSwitchListener.this.item.roomId;
        // Same chain as startSchedule but calling disableScene; progress is cleared before
        // CancelAction or CancelErrorHandler runs.
        return sceneRepository.disableScene(remoteId, roomId, SceneType.Schedule.INSTANCE).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(this.binding.switchView::post)).doOnEvent(
                new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        Throwable th = (Throwable) obj;
                        ScheduleSwitchListener.this.item.progressSubject.onNext(false);
                    }
                }
        );
    }

    /**
     * Error path of the alert chain: forwards the throwable to errorSubject, since the switch was
     * already reverted in doOnEvent.
     */
    class AlertErrorHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            Throwable th = (Throwable) obj;
            Intrinsics.checkParameterIsNotNull(th, "it");
            ScheduleSwitchListener.this.item.errorSubject.onNext(th);
            return Unit.INSTANCE;
        }

        AlertErrorHandler() {
            super(1);
        }
    }


    /**
     * Success path of the alert chain: emits the value 1 from Single.just on alertSubject.
     */
    class ShowAlertHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            Integer num = (Integer) obj;
            ScheduleSwitchListener.this.item.alertSubject.onNext(num);
            return Unit.INSTANCE;
        }

        ShowAlertHandler() {
            super(1);
        }
    }

    /**
     * Runs after enableScene completes; reports the row position on startSubject and leaves the
     * switch on.
     */
    class StartAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            ScheduleSwitchListener.this.item.startSubject.onNext(ScheduleSwitchListener.this.position);
            return Unit.INSTANCE;
        }

        StartAction() {
            super(0);
        }
    }

    /**
     * On enableScene failure, flips the switch back first and then reports the error; the flip is
     * absorbed by the state check in onCheckedChanged.
     */
    class StartErrorHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            Throwable th = (Throwable) obj;
            Intrinsics.checkParameterIsNotNull(th, "it");
            ScheduleSwitchListener.this.binding.switchView.toggle();
            ScheduleSwitchListener.this.item.errorSubject.onNext(th);
            return Unit.INSTANCE;
        }

        StartErrorHandler() {
            super(1);
        }
    }

    /**
     * Runs after disableScene completes and, like StartAction, reports the row position on
     * startSubject.
     */
    class CancelAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            ScheduleSwitchListener.this.item.startSubject.onNext(ScheduleSwitchListener.this.position);
            return Unit.INSTANCE;
        }

        CancelAction() {
            super(0);
        }
    }

    /**
     * Counterpart of StartErrorHandler for disableScene failures: reverts the switch, then emits
     * the error.
     */
    class CancelErrorHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            Throwable th = (Throwable) obj;
            Intrinsics.checkParameterIsNotNull(th, "it");
            ScheduleSwitchListener.this.binding.switchView.toggle();
            ScheduleSwitchListener.this.item.errorSubject.onNext(th);
            return Unit.INSTANCE;
        }

        CancelErrorHandler() {
            super(1);
        }
    }
}
