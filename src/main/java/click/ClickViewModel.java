package click;

import accessory.link.Accessory;
import androidx.lifecycle.MutableLiveData;
import args.ClickArguments;
import dialogs.AcScheduleViewModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import keys.KeyRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import remote.learning.LearningServiceHolder;
import subjects.EventSubject;

/**
 * The learning screen (LearningSignalActivity, layout activity_learning_signal bound by
 * LearningProcessBinding): finds the extender of the place, and on the start button has it learn
 * the key from the user's own remote (command 24 over the device link, remote/learning) and
 * stores the learned code with the API. The close button and a stored code end the screen.
 */
public final class ClickViewModel extends AcScheduleViewModel {
    public final LearningServiceHolder learningServiceHolder;
    public final KeyRepository keyRepository;
    public final ClickArguments arguments;

    /** The place whose device gets the learned signal. */
    public final int channel;
    /** The key that learns the signal. */
    public final AVKeyCode keyCode;
    /** The device of the key; the screen sets it from its intent before the start button works. */
    public DeviceID deviceId;
    /** The extender of the place once it is found on the network; null until then. */
    public Accessory accessory;

    /** Whether the start button can be used: true once the extender is found. */
    public final MutableLiveData<Boolean> enableBtn = new MutableLiveData<>(Boolean.FALSE);
    /** True while the extender waits for the signal of the user's remote and the code is stored. */
    public final BehaviorSubject<Boolean> loading = BehaviorSubject.createDefault(Boolean.FALSE);
    /** The learning dialog is shown while loading is true. */
    public final Observable<Boolean> showLearningDialog = loading.distinctUntilChanged();
    /** Ends the screen. */
    public final EventSubject<Unit> finishSubject = new EventSubject<>();
    /** The close button's events, which end the screen. */
    public final EventSubject<Unit> closeSubject = finishSubject;

    public ClickViewModel(LearningServiceHolder learningServiceHolder, KeyRepository keyRepository, ClickArguments arguments) {
        Intrinsics.checkNotNullParameter(learningServiceHolder, "learningServiceHolder");
        Intrinsics.checkNotNullParameter(keyRepository, "keyRepository");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.learningServiceHolder = learningServiceHolder;
        this.keyRepository = keyRepository;
        this.arguments = arguments;
        this.channel = arguments.placeId;
        this.keyCode = arguments.keyCode;
        findAccessory();
    }

    /** Looks for the place's extender with the progress shown; a failure goes to errorSubject. */
    private void findAccessory() {
        getShowProgress().onNext(Boolean.TRUE);
        Disposable disposable = keyRepository.fetchAccessory(arguments.accessoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getShowProgress().onNext(Boolean.FALSE))
                .subscribe(found -> {
                    this.accessory = found;
                    this.enableBtn.setValue(Boolean.TRUE);
                }, error -> getErrorSubject().onNext(error));
        this.compositeDisposable.add(disposable);
    }

    @Override
    public void onCleared() {
        this.loading.onComplete();
        this.finishSubject.onComplete();
        super.onCleared();
    }
}
