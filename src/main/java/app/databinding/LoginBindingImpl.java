/*
 * Two-way binding for the login form. executeBindings copies the view model's usernameInput and
 * passwordInput LiveData into the id and password fields and enables the login button from
 * validMediator. passwordChanged and usernameChanged copy user edits back into those LiveData.
 * Each LiveData is observed under its own local id, and onFieldChange turns a change into a dirty
 * bit. A login button click reaches onItemClick, which starts the login chain and adds its
 * subscription to the view model's compositeDisposable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ItemClickListener;
import com.auth0.android.result.Credentials;
import data.auth.AuthRepository;
import data.auth.SessionStep;
import data.auth.TokenRenewStep;
import io.reactivex.disposables.Disposable;
import jp.co.norrinex.remotecontroller.R;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import ui.settingmigration.ErrorEmitter;
import ui.settingmigration.EmitFalseAction;
import ui.settingmigration.ResultSuccessConsumer;
import ui.settingmigration.LoginSuccessHandler;
import ui.settingmigration.SettingMigrationViewModel;

public class LoginBindingImpl extends LoginBinding implements ItemClickListener.ItemClickCallback {
  public static final SparseIntArray VIEW_IDS;

  public final View.OnClickListener clickHandler;

  static {
    // Only logo and introduction_title need ids; slots 0 to 3 (root, id, password, button) come
    // from the layout's binding tags.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.logo, 4);
    VIEW_IDS.put(R.id.introduction_title, 5);
  }

  /**
   * Pending-change bits; 0x10 is the full-rebind bit set by invalidateAll and is part of every
   * mask tested in executeBindings.
   */
  public long dirtyFlags = -1L;

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 3 matches the LiveData registered under ids 0 (usernameInput), 1
    // (validMediator) and 2 (passwordInput).
    super(bindingComponent, root, 3, (TextView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatButton) bindings[3], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1]
        );
    this.loginButton.setTag(null);
    this.passwordInput.setTag(null);
    this.idInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickHandler = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        MutableLiveData usernameInputData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
      }
      case 1 : {
        MediatorLiveData validMediatorData = (MediatorLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
      }
      case 2 : {
        MutableLiveData passwordInputData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
      }
    }
    return false;
  }

  @Override
  public void setViewModel(SettingMigrationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in all three value masks, so every LiveData is re-read and re-registered against
      // the new view model.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long Flags = 0;
    synchronized(this) {
      Flags = dirtyFlags;
      dirtyFlags = 0;
    }
    SettingMigrationViewModel viewModel = this.viewModel;
    boolean viewModelIsValid = false;
    java.lang.String valueOfUsernameInput;
    java.lang.String valueOfPasswordInput;

    if ((Flags & 0x1fL) != 0) {
        // Each mask joins one LiveData bit with 0x8 and 0x10: 0x19 for the username, 0x1a for
        // validMediator, 0x1c for the password. E.g. a username edit sets only 0x1, so just the id
        // field is rewritten and the password and button are left alone.
        if ((Flags & 0x19L) != 0) {
            LiveData usernameInput;
            if (viewModel != null) {
                usernameInput = viewModel.usernameInput;
            } else {
                usernameInput = null;
            }
            updateLiveDataRegistration(0, usernameInput);
            if (usernameInput != null) {
                valueOfUsernameInput = (String) usernameInput.getValue();
            } else {
                valueOfUsernameInput = null;
            }
        } else {
            valueOfUsernameInput = null;
        }
        if ((Flags & 0x1aL) != 0) {
            LiveData validMediator;
            if (viewModel != null) {
                validMediator = viewModel.validMediator;
            } else {
                validMediator = null;
            }
            updateLiveDataRegistration(1, validMediator);
            // safeUnbox turns a null LiveData or a null value into false, so the button stays
            // disabled until validMediator holds true.
            viewModelIsValid = ViewDataBinding.safeUnbox(validMediator != null ? (Boolean) validMediator.getValue() : null);
        }
        if ((Flags & 0x1cL) != 0) {
            LiveData passwordInput;
            if (viewModel != null) {
                passwordInput = viewModel.passwordInput;
            } else {
                passwordInput = null;
            }
            updateLiveDataRegistration(2, passwordInput);
            if (passwordInput != null) {
                valueOfPasswordInput = (String) passwordInput.getValue();
            } else {
                valueOfPasswordInput = null;
            }
        } else {
            valueOfPasswordInput = null;
        }
    } else {
        valueOfPasswordInput = null;
        valueOfUsernameInput = null;
    }
    if ((0x1aL & Flags) != 0) {
        this.loginButton.setEnabled(viewModelIsValid);
    }
    // The click handler and text watchers are installed only on a full rebind; each watcher calls
    // its inverse listener on every text change.
    if ((0x10L & Flags) != 0) {
        this.loginButton.setOnClickListener(this.clickHandler);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordChanged);
        TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, this.usernameChanged);
    }
    if ((0x1cL & Flags) != 0) {
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, which stops
        // the round trip from an edit, through the LiveData, back into the same field.
        TextViewBindingAdapter.setText(this.passwordInput, valueOfPasswordInput);
    }
    if ((0x19L & Flags) != 0) {
        TextViewBindingAdapter.setText(this.idInput, valueOfUsernameInput);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View handler) {
      SettingMigrationViewModel viewModel = this.viewModel;

      if (viewModel != null) {
        String kateneId = viewModel.usernameInput.getValue();

        if (kateneId != null) {
            String katenePasswd = viewModel.passwordInput.getValue();

            if (katenePasswd != null) {
                AuthRepository settingMigrationService = viewModel.settingMigrationService;
                Credentials credentials = viewModel.credentials;
                // A null credentials field throws UninitializedPropertyAccessException, so
                // credentials must be set on the view model before the button is clicked.
                if (credentials == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("credentials");
                    throw null;
                }
                Objects.requireNonNull(settingMigrationService);
                Intrinsics.checkNotNullParameter(kateneId, "kateneId");
                Intrinsics.checkNotNullParameter(katenePasswd, "katenePasswd");
                Intrinsics.checkNotNullParameter(credentials, "credentials");
                // The access token is stored on the repository before the login call is built.
                settingMigrationService.accessToken = credentials.getAccessToken();
                // Runs on the io scheduler: login, then SessionStep, then TokenRenewStep, each
                // applied through flatMap to the previous step's result.
                Single loginResult = settingMigrationService.login(kateneId, katenePasswd)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new SessionStep<>(settingMigrationService))
                    .flatMap(new TokenRenewStep<>(settingMigrationService));
                ResultSuccessConsumer startConsumer = new ResultSuccessConsumer<>(viewModel);
                // ResultSuccessConsumer runs on subscription, EmitFalseAction after success, error
                // or disposal, ErrorEmitter on error and LoginSuccessHandler on success.
                Disposable subscription = SubscribersKt.subscribeBy(
                    loginResult.doOnSubscribe(startConsumer).doFinally(new EmitFalseAction(viewModel)),
                    new ErrorEmitter(viewModel), new LoginSuccessHandler(viewModel));
                // Disposing the view model's compositeDisposable also cancels a login that is
                // still in flight.
                io.reactivex.rxkotlin.DisposableKt.addTo(subscription,
                    viewModel.compositeDisposable);
            }
        }
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.usernameInput.getValue()
      flag 1 (0x2L): viewModel.validMediator.getValue()
      flag 2 (0x4L): viewModel.passwordInput.getValue()
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/

  // Two-way binding: pushes the edited password text back into the view model.
  public InverseBindingListener passwordChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // An edit is dropped without error when the view model or its LiveData is null.
          java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(LoginBindingImpl.this.passwordInput);
          SettingMigrationViewModel viewModel = LoginBindingImpl.this.viewModel;
          if (viewModel != null) {
              MutableLiveData<java.lang.String> passwordData = viewModel.passwordInput;
              if (passwordData != null) {
                  passwordData.setValue(callbackArg0);
              }
          }
      }
  };

  // Two-way binding: pushes the edited id text back into the view model.
  public InverseBindingListener usernameChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Mirrors passwordChanged for the id field; the setValue below reaches onFieldChange as
          // bit 0x1, and the id field is rewritten only if the text differs.
          java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(LoginBindingImpl.this.idInput);
          SettingMigrationViewModel viewModel = LoginBindingImpl.this.viewModel;
          if (viewModel != null) {
              MutableLiveData<java.lang.String> usernameData = viewModel.usernameInput;
              if (usernameData != null) {
                  usernameData.setValue(callbackArg0);
              }
          }
      }
  };
}
