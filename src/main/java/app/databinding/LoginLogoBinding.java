/*
 * Binds a login screen's logo and two buttons to a ButtonViewModel; no view shows bound data. The
 * constructor makes one ItemClickListener per button, and executeBindings attaches them on a full
 * invalidation. onItemClick then chooses its action from the id each listener was built with. Id 1
 * saves the view model's credentials, refreshes the auth manager and starts a login whose
 * subscription is kept in the view model's disposables. Id 2 sends the other-login destination to
 * the navigation events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ItemClickListener;
import app.launch.ui.Navigator;
import app.login.ButtonViewModel;
import app.login.LoginErrorHandler;
import app.login.LoginSuccessHandler;
import jp.co.norrinex.remotecontroller.R;

public class LoginLogoBinding extends ButtonBarBaseBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the logo gets its slot from an id; the two buttons in slots 1 and 2 come from
        // layout binding tags.
        sViewsWithIds.put(R.id.logo, 3);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback28;
    public final android.view.View.OnClickListener mCallback29;

    public LoginLogoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoginLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3],
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.otherLoginButton.setTag(null);
        this.retryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These ids are the values onItemClick switches on: 2 goes with otherLoginButton and 1
        // goes with retryButton.
        this.mCallback28 = new ItemClickListener(this, 2);
        this.mCallback29 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches the listeners. The view model bit 0x1 is not tested,
        // because the handlers read viewModel when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.otherLoginButton.setOnClickListener(mCallback28);
            this.retryButton.setOnClickListener(mCallback29);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    com.auth0.android.authentication.storage.CredentialsManager credentialsManager = viewModel.authManager.credentialsManager;
                    com.auth0.android.result.Credentials credentials = viewModel.credentials;
                    // credentials must be set on the view model first. If it is null, the Kotlin
                    // intrinsic throws UninitializedPropertyAccessException naming it, and the
                    // throw after it is never reached.
                    if (credentials == null) {
                        // lateinit property read before it was set
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("credentials");
                        throw null;
                    }
                    // Saving and refreshing run before login() is called, so the login request is
                    // built after the credentials manager holds the credentials.
                    credentialsManager.saveCredentials(credentials);
                    viewModel.authManager.refresh();
                    // LoginErrorHandler and LoginSuccessHandler, each given the view model, are
                    // the subscriber callbacks. Adding the Disposable to compositeDisposable ties
                    // the subscription's lifetime to that container.
                    io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(viewModel.loginRepository.login(),
                            new LoginErrorHandler(viewModel), new LoginSuccessHandler(viewModel));
                    io.reactivex.rxkotlin.DisposableKt.addTo(disposable,
                            viewModel.compositeDisposable);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigationEvents.onNext(Navigator.Destination.OtherLogin.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // flag mapping
    //   flag 0 (0x1L): viewModel
    //   flag 1 (0x2L): null
    // end
    @Override
    public void setViewModel(ButtonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
