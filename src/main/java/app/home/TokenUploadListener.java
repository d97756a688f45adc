/*
 * Receives the Firebase instance-id result requested in HomeViewModel's constructor and registers
 * the token with the backend. A failed task is only logged. On success the token is logged and,
 * when present, sent through the messaging service's apiService. The resulting Completable is
 * observed on the main thread, and its disposable is added to the view model's
 * compositeDisposable.
 */
package app.home;

import app.remote.RemoConRepository;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.service.messaging.MessagingService;
import timber.log.Timber;

public final class TokenUploadListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            Timber.e(task.getException());
        } else {
            InstanceIdResult result = task.getResult();
            // A null result or token leads to an already completed Completable below, so the
            // success log still runs although nothing is uploaded.
            String token = result != null ? result.getToken() : null;
            String msg = this.home.application.getString(R.string.msg_token_fmt, new Object[]{token});
            Timber.i(msg);
            MessagingService service = this.messagingService;
            Completable registration;
            if (token == null) {
                registration = Completable.complete();
            } else {
                RemoConRepository apiService = service.apiService;
                registration = apiService.registerDeviceToken(token);
            }
            // An error goes to LogTokenFailure and completion to LogTokenSuccess.
            Disposable disposable = SubscribersKt.subscribeBy(
                    registration.observeOn(AndroidSchedulers.mainThread()),
                    LogTokenFailure.INSTANCE, LogTokenSuccess.INSTANCE);
            this.home.compositeDisposable.add(disposable);
        }
    }

    public TokenUploadListener(HomeViewModel home, MessagingService messagingService) {
        this.home = home;
        this.messagingService = messagingService;
    }

    public final HomeViewModel home;

    public final MessagingService messagingService;
}
