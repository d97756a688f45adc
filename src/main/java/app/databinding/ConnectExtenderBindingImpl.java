/*
 * Binds the place-registration screen to PlaceRegisterViewModel. The place-name EditText stays
 * two-way in step with placeNameData, the button's enabled state follows isPlaceNameValid, and a
 * button tap starts an accessory status request. Both LiveData values are observed through local
 * field slots 0 and 1; their changes reach onFieldChange, which sets dirty bits that lead to
 * executeBindings. Dirty bits are 1 for the place name, 2 for validity, 4 for a replaced view
 * model and 8 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.accessory.PlaceRegisterViewModel;
import app.accessory.ProgressFinishRunnable;
import app.accessory.RegisterConfirmHandler;
import app.accessory.RegisterErrorHandler;
import place.ApiServiceHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ItemClickListener;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.views.ConnectExtenderView;
import io.reactivex.Single;
import app.remote.AccessoryStatusCall;
import app.remote.AccessoryStatusRequestFactory;
import app.remote.RemoConRepository;
import io.reactivex.schedulers.Schedulers;

public class ConnectExtenderBindingImpl extends AbstractConnectExtenderBinding implements ItemClickListener.ItemClickCallback {

  public static final SparseIntArray VIEW_IDS;

  public final View.OnClickListener clickListener;

  public long dirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.title_text, 3);
    VIEW_IDS.put(R.id.extender_view, 4);
    VIEW_IDS.put(R.id.text_input_area, 5);
    VIEW_IDS.put(R.id.label_place, 6);
    VIEW_IDS.put(R.id.line_view, 7);
    VIEW_IDS.put(R.id.base_view, 8);
    VIEW_IDS.put(R.id.guideline, 9);
  }

  public InverseBindingListener textListener;

  public ConnectExtenderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, VIEW_IDS));
  }

  private ConnectExtenderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindingObjects) {
    super(
        dataBindingComponent,
        view,
        2,
        (View) bindingObjects[8],
        (EditText) bindingObjects[1],
        (ConnectExtenderView) bindingObjects[4],
        (Guideline) bindingObjects[9],
        (TextView) bindingObjects[6],
        (View) bindingObjects[7],
        (Button) bindingObjects[2],
        (LinearLayoutCompat) bindingObjects[5],
        (TextView) bindingObjects[3]);
    // Runs as the user edits and writes the new string into placeNameData. That sets bit 1 through
    // onFieldChange, and on the rebind setText leaves the view alone when the content is
    // unchanged, so the round trip does not loop.
    this.textListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        String text = TextViewBindingAdapter.getTextString(editText);
        PlaceRegisterViewModel viewModel = mViewModel;
        int i = 0;
        if ((viewModel != null ? 1 : 0) != 0) {
          MutableLiveData<String> placeNameData = viewModel.placeNameData;
          if ((placeNameData != null ? 1 : i) != 0) {
            placeNameData.setValue(text);
          }
        }
      }
    };
    this.dirtyFlags = -1;
    this.editText.setTag(null);
    ((ConstraintLayout) bindingObjects[0]).setTag(null);
    this.button.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The single click listener uses callback id 1, the only id onItemClick can receive, which is
    // why that method ignores the id.
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int callbackId, View view) {
    // A tap with no view model or no accessoryId does nothing; otherwise registerSubject gets TRUE
    // before the request is built.
    PlaceRegisterViewModel viewModel = this.mViewModel;
    if ((viewModel != null ? 1 : 0) != 0) {
      String str = viewModel.accessoryId;
      if (str != null) {
        viewModel.registerSubject.onNext(Boolean.TRUE);
        ApiServiceHolder apiServiceHolder = viewModel.accessoryStatusService;
        RemoConRepository remoConRepository = apiServiceHolder.apiService;
        // Authorizes, turns the accessory id into a status request, performs the call, does the
        // work on the computation scheduler and delivers the result on the main thread. doFinally
        // runs ProgressFinishRunnable on success, on error or on disposal.
        Single single = remoConRepository.authManager.authorize()
            .map(new AccessoryStatusRequestFactory<>(remoConRepository, str))
            .flatMap(new AccessoryStatusCall<>(remoConRepository))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .doFinally(new ProgressFinishRunnable(viewModel));
        RegisterConfirmHandler registerConfirmHandler = new RegisterConfirmHandler(viewModel);
        RegisterErrorHandler registerErrorHandler = new RegisterErrorHandler(viewModel);
        // subscribeBy takes the error handler first and the success handler second. Adding the
        // disposable to the view model's composite lets that container cancel a request that has
        // not finished.
        io.reactivex.disposables.Disposable subscribe = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, registerErrorHandler, registerConfirmHandler);
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, viewModel.compositeDisposable);
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String str = null;
    PlaceRegisterViewModel placeRegisterViewModel = this.mViewModel;
    boolean enabled = false;
    // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8. For example, setViewModel leaves
    // dirty at 4, which re-registers and rereads both LiveData, while a place-name change alone
    // (bit 1) touches only the text.
    if ((dirty & 15) != 0) {
      if ((dirty & 13) != 0) {
        LiveData<String> liveData = placeRegisterViewModel != null ? placeRegisterViewModel.placeNameData : null;
        // Registration moves slot 0 onto the current placeNameData and drops any observer on a
        // previous one; a null value just unregisters.
        updateLiveDataRegistration(0, liveData);
        if (liveData != null) {
          str = liveData.getValue();
        }
      }
      if ((dirty & 14) != 0) {
        LiveData<Boolean> liveData2 = placeRegisterViewModel != null ? placeRegisterViewModel.isPlaceNameValid : null;
        updateLiveDataRegistration(1, liveData2);
        // safeUnbox turns a missing or null validity into false, so the button stays disabled
        // until the view model reports a valid name.
        enabled = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
      }
    }
    if ((13 & dirty) != 0) {
      TextViewBindingAdapter.setText(this.editText, str);
    }
    // Only invalidateAll sets bit 8, so the text watcher and click listener are installed once
    // rather than on every data change.
    if ((8 & dirty) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textListener);
      this.button.setOnClickListener(this.clickListener);
    }
    if ((dirty & 14) != 0) {
      this.button.setEnabled(enabled);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object observable, int fieldId) {
    boolean changed = false;
    switch (index) {
      // Only fieldId 0 sets this slot's bit; any other id returns false without a rebind.
      case 0:
        MutableLiveData placeNameData = (MutableLiveData) observable;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 1;
            changed = true;
          }
        }
        return changed;
      case 1:
        LiveData liveData = (LiveData) observable;
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 2;
            changed = true;
          }
        }
        return changed;
      default:
        return false;
    }
  }

  @Override
  public void setViewModel(PlaceRegisterViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }
}
