/*
 * Binds a learning-process screen to a ClickViewModel. It observes the view model's enableBtn
 * LiveData to enable or disable the primary button. The close button emits on closeSubject. The
 * primary button starts a learning run: the accessory answers a standby request, the answer is
 * mapped into a learning call for the view model's channel, device and key, and the result goes to
 * a success or failure handler on the main thread. The subscription is added to the view model's
 * compositeDisposable, so clearing that disposable cancels the run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import accessory.link.Accessory;
import app.callback.ItemClickListener;
import remote.learning.LearningKeyMapper;
import remote.learning.LearningError;
import remote.learning.LearningServiceHolder;
import remote.learning.LearningFlow;
import learningprocess.ActionFailureHandler;
import learningprocess.ActionSuccessHandler;
import click.ClickViewModel;
import learningprocess.LearningStepTracker;
import timber.log.Timber;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

public class LearningProcessBinding extends PrimaryActionBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener cancelListener;
    public final View.OnClickListener confirmListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.title, 3);
        VIEW_IDS.put(R.id.description, 4);
        VIEW_IDS.put(R.id.image_learning_process, 5);
        VIEW_IDS.put(R.id.note, 6);
        VIEW_IDS.put(R.id.left_guideline, 7);
        VIEW_IDS.put(R.id.right_guideline, 8);
        VIEW_IDS.put(R.id.top_guideline, 9);
    }

    public LearningProcessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, (View) root, 10, ((ViewDataBinding.IncludedLayouts) null), LearningProcessBinding.VIEW_IDS));
    }

    private LearningProcessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local id 0, for enableBtn. Slot 2 is
        // primaryButton and slot 1 is closeButton.
        super(bindingComponent, root, 1, ((AppCompatButton) bindings[2]), ((ImageButton) bindings[1]), ((TextView) bindings[4]), ((AppCompatImageView) bindings[5]), ((Guideline) bindings[7]), ((TextView) bindings[6]), ((Guideline) bindings[8]), ((TextView) bindings[3]), ((Guideline) bindings[9]));
        this.dirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The source ids are 2 for confirm, on primaryButton, and 1 for cancel, on closeButton.
        this.confirmListener = new ItemClickListener(this, 2);
        this.cancelListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeViewModelEnableBtn(androidx.lifecycle.MutableLiveData enableBtn, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 1;
            return true;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        if(sourceId != 1) {
            if(sourceId == 2) {
                ClickViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if(viewModelNotNull) {
                    Accessory accessory = viewModel.accessory;
                    // With no accessory, nothing happens: loading is not emitted and no request
                    // starts.
                    if(accessory != null) {
                        // Loading is signalled before the request is built.
                        viewModel.loading.onNext(Boolean.TRUE);
                        LearningServiceHolder learningServiceHolder = viewModel.learningServiceHolder;
                        int channel = viewModel.channel;
                        DeviceID deviceId = viewModel.deviceId;
                        // deviceId is a Kotlin lateinit property; when it is unset, the call
                        // throws UninitializedPropertyAccessException instead of going on with
                        // null.
                        if(deviceId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deviceId");
                            throw null;
                        }

                        AVKeyCode keyCode = viewModel.keyCode;
                        Timber.d("AV\u7cfb\u30ad\u30fc\u306e\u5b66\u7fd2\u5f85\u6a5f\u72b6\u614b\u306b\u9077\u79fb\u3057\u307e\u3059\u3002");
                        // The Single built on this source emits the accessory's String response.
                        LearningFlow<String> standbySource = new LearningFlow<>(accessory);
                        // Without a response within 30 seconds the result becomes a NO_RESPONSE failure.
                        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(io.reactivex.Single.create(standbySource)
                                .timeout(30L, TimeUnit.SECONDS, io.reactivex.Single.<String>error(new LearningError.ContinuableError(LearningError.LearningErrorCode.NO_RESPONSE)))
                                .flatMapCompletable(new LearningKeyMapper<>(learningServiceHolder, channel, deviceId, keyCode)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doFinally(new LearningStepTracker<>(viewModel)), new ActionFailureHandler(viewModel),
                                new ActionSuccessHandler(viewModel));
                        // Adding the disposable to compositeDisposable lets the view model cancel
                        // the run. After observeOn, both handlers and the LearningStepTracker
                        // finally-step run on the Android main thread, whether the run succeeds,
                        // fails or is disposed.
                        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, viewModel.compositeDisposable);
                    }
                }
            }
        }
        else {
            ClickViewModel viewModel = this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if(viewModelNotNull) {
                // Source 1 emits Unit on closeSubject.
                viewModel.closeSubject.onNext(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean enabled = false;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ClickViewModel viewModel = this.viewModel;
        if((7 & dirtyFlags) != 0) {
            LiveData enableBtn = null;
            if(viewModel != null) {
                enableBtn = viewModel.enableBtn;
            }

            // Moves observation for slot 0 to the current enableBtn, or drops it when there is no
            // view model.
            this.updateLiveDataRegistration(0, enableBtn);
            // safeUnbox turns a null Boolean into false, so the button stays disabled while the
            // view model, its LiveData or the value is missing.
            enabled = ViewDataBinding.safeUnbox((enableBtn == null ? null : (Boolean) enableBtn.getValue()));
        }

        if((7 & dirtyFlags) != 0) {
            this.primaryButton.setEnabled(enabled);
        }

        // The listeners are attached only on the initial bind, since they read viewModel when
        // clicked.
        if((dirtyFlags & 4) != 0) {
            this.primaryButton.setOnClickListener(this.confirmListener);
            this.closeButton.setOnClickListener(this.cancelListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean hasPending = this.dirtyFlags != 0 ? true : false;
            return hasPending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, for enableBtn, exists; its handler sets bit 1 when fieldId is 0.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelEnableBtn(((androidx.lifecycle.MutableLiveData) object), fieldId);
            }
        }

        return false;
    }

    @Override
    public void setViewModel(ClickViewModel viewModel) {
        // Bit 2 makes the next pass read enableBtn from the new view model and move its observer
        // to it.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }
}
