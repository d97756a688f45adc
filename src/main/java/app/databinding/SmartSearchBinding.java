/*
 * Binds the interactive smart-search detail layout to an InteractiveSearchViewModel set through
 * setDetail. Ten LiveData of the model are observed under local field ids 0 to 9. onFieldChange
 * turns a change of id N into dirty bit 1<<N, setDetail adds 0x400 and invalidateAll adds 0x800.
 * executeBindings takes and clears the bits under the lock, re-registers the LiveData whose bits
 * are set and writes text and visibility only to views whose mask overlaps them. Four Listener
 * objects route clicks to onItemClick, which sends the device click event, vibrates and then emits
 * IR data, or answers YES or NO.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import util.BindingUtils;
import app.callback.Listener;
import io.reactivex.disposables.Disposable;
import subjects.EventSubject;
import app.preference.PreferenceHelper;
import app.remote.EmitIrCall;
import app.remote.EmitIrRequestMapper;
import app.remote.RemoConRepository;
import app.rx.Disposables;
import app.search.interactive.InteractiveSearchViewModel;
import app.search.interactive.LogExceptionLambda;
import app.service.EaService;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.screen.menu.vibrate.VibrateService;

public class SmartSearchBinding extends DetailBaseBinding implements Listener.Callback  {

  /**
   * Only slots 16 and 17 are mapped by id; mapBindings fills the other slots up to 17 from the
   * layout.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.emit_area, 16);
    viewIdToIndex.put(R.id.yes_no_layout, 17);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x800.
   */
  public long mDirtyFlags = -1L;
  /**
   * Created once in the constructor; executeBindings attaches them to views only when bit 0x800 is
   * set.
   */
  public final View.OnClickListener onVibrateClick;
  public final View.OnClickListener onYesClick;
  public final View.OnClickListener onNoClick;
  public final View.OnClickListener onDeviceClick;

  public SmartSearchBinding(final DataBindingComponent bindingComponent, final View root) {
    // 18 is the array size, so indices 0 to 17 are valid, with 0 being the root ConstraintLayout.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdToIndex));
  }

  private SmartSearchBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] messages) {
    // The local field count of 10 matches the LiveData registration ids 0 to 9 used in
    // executeBindings and onFieldChange.
    super(bindingComponent, root, 10, (ConstraintLayout) messages[16],
        (AppCompatImageButton) messages[13], (ConstraintLayout) messages[3],
        (ConstraintLayout) messages[7], (TextView) messages[2], (AppCompatImageButton) messages[15],
        (Button) messages[4], (TextView) messages[11], (TextView) messages[9],
        (TextView) messages[12], (TextView) messages[1], (TextView) messages[8],
        (TextView) messages[6], (TextView) messages[5], (TextView) messages[10],
        (AppCompatImageButton) messages[14], (ConstraintLayout) messages[17]);
    // The bound views' tags are reset to null once the views have been mapped into fields.
    this.data.setTag(null);
    this.defaultLayout.setTag(null);
    this.confirmLayout.setTag(null);
    this.typeUpdate.setTag(null);
    ((ConstraintLayout) messages[0]).setTag(null);
    this.yesButton.setTag(null);
    this.offlineMessageView.setTag(null);
    this.textDateStart.setTag(null);
    this.textSubtitle.setTag(null);
    this.vendor.setTag(null);
    this.textNoData.setTag(null);
    this.textInputDate.setTag(null);
    this.textInputName.setTag(null);
    this.textSettingName.setTag(null);
    this.textConfirmMessage.setTag(null);
    this.item.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The numbers given here match the cases in onItemClick: 1 device, 2 vibrate and emit, 3 YES,
    // 4 NO.
    this.onVibrateClick = new Listener(this, 2);
    this.onYesClick = new Listener(this, 3);
    this.onNoClick = new Listener(this, 4);
    this.onDeviceClick = new Listener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(final int sourceId, final View view) {
    // mDetail is read when the click happens, not when the listener was attached, so a model
    // swapped in later is the one that acts. Every case does nothing if it is null.
    InteractiveSearchViewModel viewModel = mDetail;
    switch(sourceId) {
      case 1: {
        if (viewModel != null) {
          // Pushes the model's current deviceId into its deviceClick subject.
          EventSubject<DeviceID> deviceClick = viewModel.deviceClick;
          DeviceID deviceId = viewModel.deviceId;
          deviceClick.onNext(deviceId);
        }
        break;
      }
      case 2: {
        if (viewModel != null) {
          // Vibrate first when the setting is on, then send the IR data
          if (PreferenceHelper.getDefaultSharedPreferences(viewModel.context.getApplicationContext()).getBoolean("vibrator", false)) {
            Intent intent = new Intent(viewModel.context.getApplicationContext(), VibrateService.class);
            // From API 26 a service started from the background must be started as a foreground
            // service, hence ContextCompat.startForegroundService.
            if (Build.VERSION.SDK_INT >= 26) {
              Context applicationContext = viewModel.context.getApplicationContext();
              androidx.core.content.ContextCompat.startForegroundService(applicationContext, intent);
            } else {
              viewModel.context.getApplicationContext().startService(intent);
            }
          }
          EaService service = viewModel.remoConEmitService;
          int irFormat = viewModel.placeId;
          String irData = viewModel.irData;
          // These checks run after vibration has been started. A null irData, service or
          // repository throws NullPointerException, so the click fails rather than being skipped.
          Objects.requireNonNull(irData);
          Objects.requireNonNull(service);
          RemoConRepository repository = service.repository;
          Objects.requireNonNull(repository);
          // Sends the IR data: the credentials, then EmitIrRequestMapper with the place and data,
          // then EmitIrCall (v2 emitir).
          Disposable disposable = Disposables.subscribeBy(
              repository.authManager.credentials()
                  .map(new EmitIrRequestMapper<>(repository, irFormat, irData))
                  .flatMapCompletable(new EmitIrCall<>(repository)),
              LogExceptionLambda.INSTANCE, null, 2);
          // Adding the subscription to the model's compositeDisposable ties its lifetime to that
          // composite.
          io.reactivex.rxkotlin.DisposableKt.addTo(disposable, viewModel.compositeDisposable);
        }
        break;
      }
      case 3: {
        if (viewModel != null) {
          // Cases 3 and 4 differ only in the literal passed to answer.
          viewModel.answer("YES");
        }
        break;
      }
      case 4: {
        if (viewModel != null) {
          viewModel.answer("NO");
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives while binding sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlagsLocal;
    synchronized(this) {
      dirtyFlagsLocal = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The model is read once so that every block in this pass uses the same instance.
    InteractiveSearchViewModel detail = mDetail;
    String titleText;
    String yesText;
    String loadingText;
    String selectTitleText;
    int offlineMessageVisibility;
    int textInputNameVisibility;
    String resultTitleText;
    int dateVisibility;
    String yesMaxLengthText;
    int defaultLayoutVisibility;
    int confirmLayoutVisibility;
    String noText;
    int textInputDateVisibility;
    // 0xfff covers bits 0 to 11: the ten LiveData bits, 0x400 for setDetail and 0x800 for
    // invalidateAll. If none is set, no view is written at all.
    if ((0xfffL & dirtyFlagsLocal) != 0L) {
      // Each value mask joins its own bit with 0xc00, so a new model or a full invalidate
      // refreshes every value. For example, after setDetail the flags are 0x400, and 0x400 & 0xc01
      // is nonzero.
      if ((dirtyFlagsLocal & 0xc01L) != 0L) {
        LiveData title;
        if (detail != null) {
          title = detail.title;
        } else {
          title = null;
        }
        // Registers id 0 on the current model's title LiveData, or on null when there is no model,
        // so that its changes reach onFieldChange.
        updateLiveDataRegistration(0, title);
        if (title != null) {
          // The value is cast to String, so a LiveData holding another type throws
          // ClassCastException here.
          titleText = (String) title.getValue();
        } else {
          titleText = null;
        }
      } else {
        titleText = null;
      }
      long resultTitleDirty = dirtyFlagsLocal & 0xc02L;
      if (resultTitleDirty != 0L) {
        LiveData resultTitle;
        if (detail != null) {
          resultTitle = detail.resultTitle;
        } else {
          resultTitle = null;
        }
        updateLiveDataRegistration(1, resultTitle);
        // resultTitle's value is read as a Boolean and unboxed to decide the visibility of
        // textInputDate.
        boolean resultTitleShown = BindingUtils.safeUnbox(resultTitle != null ? (Boolean) resultTitle.getValue() : null);
        if (resultTitleDirty != 0L) {
          dirtyFlagsLocal |= resultTitleShown ? 8388608L : 4194304L;
        }
        if (!resultTitleShown) {
          // 8 is View.GONE and 0 is View.VISIBLE. A false value therefore removes textInputDate
          // from the layout.
          textInputDateVisibility = 8;
        } else {
          textInputDateVisibility = 0;
        }
      } else {
        // Each value is computed under the same mask that later guards its write, so this default
        // and the others in the else branches never reach a view.
        textInputDateVisibility = 0;
      }
      if ((dirtyFlagsLocal & 0xc04L) != 0L) {
        LiveData no;
        if (detail != null) {
          no = detail.no;
        } else {
          no = null;
        }
        updateLiveDataRegistration(2, no);
        if (no != null) {
          noText = (String) no.getValue();
        } else {
          noText = null;
        }
      } else {
        noText = null;
      }
      if ((dirtyFlagsLocal & 0xc08L) != 0L) {
        LiveData yes;
        if (detail != null) {
          yes = detail.yes;
        } else {
          yes = null;
        }
        updateLiveDataRegistration(3, yes);
        if (yes != null) {
          yesText = (String) yes.getValue();
        } else {
          yesText = null;
        }
      } else {
        yesText = null;
      }
      if ((dirtyFlagsLocal & 0xc10L) != 0L) {
        LiveData loading;
        if (detail != null) {
          loading = detail.loading;
        } else {
          loading = null;
        }
        updateLiveDataRegistration(4, loading);
        if (loading != null) {
          loadingText = (String) loading.getValue();
        } else {
          loadingText = null;
        }
      } else {
        loadingText = null;
      }
      if ((dirtyFlagsLocal & 0xc20L) != 0L) {
        LiveData selectTitle;
        if (detail != null) {
          selectTitle = detail.selectTitle;
        } else {
          selectTitle = null;
        }
        updateLiveDataRegistration(5, selectTitle);
        if (selectTitle != null) {
          selectTitleText = (String) selectTitle.getValue();
        } else {
          selectTitleText = null;
        }
      } else {
        selectTitleText = null;
      }
      long noVisibilityDirty = dirtyFlagsLocal & 0xc40L;
      if (noVisibilityDirty != 0L) {
        LiveData noVisibility;
        if (detail != null) {
          noVisibility = detail.noVisibility;
        } else {
          noVisibility = null;
        }
        updateLiveDataRegistration(6, noVisibility);
        // One Boolean drives three outputs: the visibility of two views and which title string
        // textSettingName shows.
        boolean hasResult = BindingUtils.safeUnbox(noVisibility != null ? (Boolean) noVisibility.getValue() : null);
        if (noVisibilityDirty != 0L) {
          long flags;
          long extraFlag;
          if (hasResult) {
            flags = dirtyFlagsLocal | 0x20000L | 0x80000L;
            extraFlag = 33554432L;
          } else {
            flags = dirtyFlagsLocal | 0x10000L | 0x40000L;
            extraFlag = 16777216L;
          }
          dirtyFlagsLocal = flags | extraFlag;
        }
        // When true, offlineMessageView becomes VISIBLE (0) and textInputName GONE (8); when false
        // the two swap.
        offlineMessageVisibility = hasResult ? 0 : 8;
        textInputNameVisibility = hasResult ? 8 : 0;
        Resources resources;
        int titleRes;
        if (hasResult) {
          // Either branch reads from textSettingName's resources; only the string id differs
          // between the has-result and no-result titles.
          resources = textSettingName.getResources();
          titleRes = R.string.smart_search_has_result_title;
        } else {
          resources = textSettingName.getResources();
          titleRes = R.string.smart_search_no_result_title;
        }
        resultTitleText = resources.getString(titleRes);
      } else {
        resultTitleText = null;
        offlineMessageVisibility = 0;
        textInputNameVisibility = 0;
      }
      long noMaxLengthDirty = dirtyFlagsLocal & 0xc80L;
      if (noMaxLengthDirty != 0L) {
        LiveData noMaxLength;
        if (detail != null) {
          noMaxLength = detail.noMaxLength;
        } else {
          noMaxLength = null;
        }
        updateLiveDataRegistration(7, noMaxLength);
        // dateShown sets one visibility that is applied to both textDateStart and vendor.
        boolean dateShown = BindingUtils.safeUnbox(noMaxLength != null ? (Boolean) noMaxLength.getValue() : null);
        if (noMaxLengthDirty != 0L) {
          dirtyFlagsLocal |= dateShown ? 32768L : 16384L;
        }
        if (!dateShown) {
          dateVisibility = 8;
        } else {
          dateVisibility = 0;
        }
      } else {
        dateVisibility = 0;
      }
      // Mask 0xd00 is bit 0x100 (id 8) joined with 0xc00.
      if ((dirtyFlagsLocal & 0xd00L) != 0L) {
        LiveData<String> yesMaxLength;
        if (detail != null) {
          yesMaxLength = detail.yesMaxLength;
        } else {
          yesMaxLength = null;
        }
        // Unlike the other nine, this LiveData is typed LiveData<String>, so no cast is needed on
        // getValue; onFieldChange's case 8 correspondingly casts to LiveData.
        updateLiveDataRegistration(8, yesMaxLength);
        if (yesMaxLength != null) {
          yesMaxLengthText = yesMaxLength.getValue();
        } else {
          yesMaxLengthText = null;
        }
      } else {
        yesMaxLengthText = null;
      }
      long yesVisibilityDirty = dirtyFlagsLocal & 0xe00L;
      if (yesVisibilityDirty != 0L) {
        LiveData yesVisibility;
        if (detail != null) {
          yesVisibility = detail.yesVisibility;
        } else {
          yesVisibility = null;
        }
        updateLiveDataRegistration(9, yesVisibility);
        // yesVisibility decides which of the two layouts is shown.
        boolean confirmShown = BindingUtils.safeUnbox(yesVisibility != null ? (Boolean) yesVisibility.getValue() : null);
        if (yesVisibilityDirty != 0L) {
          long flags;
          long extraFlag;
          if (confirmShown) {
            flags = dirtyFlagsLocal | 0x2000L;
            extraFlag = 2097152L;
          } else {
            flags = dirtyFlagsLocal | 0x1000L;
            extraFlag = 1048576L;
          }
          dirtyFlagsLocal = flags | extraFlag;
        }
        // When written, the two layouts always take opposite visibilities: confirmShown shows
        // confirmLayout and hides defaultLayout.
        defaultLayoutVisibility = confirmShown ? 8 : 0;
        confirmLayoutVisibility = confirmShown ? 0 : 8;
      } else {
        confirmLayoutVisibility = 0;
        defaultLayoutVisibility = 0;
      }
    } else {
      confirmLayoutVisibility = 0;
      dateVisibility = 0;
      yesMaxLengthText = null;
      titleText = null;
      resultTitleText = null;
      textInputDateVisibility = 0;
      noText = null;
      yesText = null;
      loadingText = null;
      defaultLayoutVisibility = 0;
      offlineMessageVisibility = 0;
      selectTitleText = null;
      textInputNameVisibility = 0;
    }
    // Listeners are attached only on invalidateAll (0x800), not on setDetail, because they read
    // mDetail at click time.
    if ((dirtyFlagsLocal & 0x800L) != 0L) {
      // The pairing is data with vibrate, yesButton with NO, offlineMessageView with device and
      // item with YES.
      this.data.setOnClickListener(onVibrateClick);
      this.yesButton.setOnClickListener(onNoClick);
      this.offlineMessageView.setOnClickListener(onDeviceClick);
      this.item.setOnClickListener(onYesClick);
    }
    // Both layouts are written together under one mask so that they never show the same visibility
    // after a pass.
    if ((dirtyFlagsLocal & 0xe00L) != 0L) {
      this.defaultLayout.setVisibility(defaultLayoutVisibility);
      this.confirmLayout.setVisibility(confirmLayoutVisibility);
    }
    if ((0xc20L & dirtyFlagsLocal) != 0L) {
      TextViewBindingAdapter.setText(this.typeUpdate, selectTitleText);
    }
    // Mask 0xc40 writes all three outputs that come from noVisibility.
    if ((0xc40L & dirtyFlagsLocal) != 0L) {
      this.offlineMessageView.setVisibility(offlineMessageVisibility);
      this.textInputName.setVisibility(textInputNameVisibility);
      TextViewBindingAdapter.setText(this.textSettingName, resultTitleText);
    }
    if ((dirtyFlagsLocal & 0xc80L) != 0L) {
      this.textDateStart.setVisibility(dateVisibility);
      this.vendor.setVisibility(dateVisibility);
    }
    if ((dirtyFlagsLocal & 0xc08L) != 0L) {
      TextViewBindingAdapter.setText(this.textSubtitle, yesText);
    }
    if ((dirtyFlagsLocal & 0xc01L) != 0L) {
      // vendor receives the title text here and its visibility from dateShown under mask 0xc80.
      TextViewBindingAdapter.setText(this.vendor, titleText);
    }
    if ((dirtyFlagsLocal & 0xd00L) != 0L) {
      TextViewBindingAdapter.setText(this.textNoData, yesMaxLengthText);
    }
    if ((dirtyFlagsLocal & 0xc10L) != 0L) {
      // textInputDate takes its text from loading and its visibility from resultTitle, under
      // separate masks.
      TextViewBindingAdapter.setText(this.textInputDate, loadingText);
    }
    if ((0xc02L & dirtyFlagsLocal) != 0L) {
      this.textInputDate.setVisibility(textInputDateVisibility);
    }
    if ((dirtyFlagsLocal & 0xc04L) != 0L) {
      TextViewBindingAdapter.setText(this.textConfirmMessage, noText);
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Marks bit 1<<localFieldId only when fieldId is 0, meaning a change of the LiveData's value.
    // Any other fieldId returns false and marks nothing.
    boolean changed = true;
    switch (localFieldId) {
      case 0: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 1: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 2: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 3: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 4: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 5: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 6: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x40L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 7: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x80L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 8: {
        // Id 8 is cast to LiveData rather than MutableLiveData, matching the read-only
        // yesMaxLength.
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x100L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      case 9: {
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x200L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      // Ids outside 0 to 9 are never registered here and report no change.
      default:
        return false;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any leftover bit, including the setDetail bit 0x400, counts as pending.
      if(mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x800 lies inside every mask in executeBindings, so the next pass rewrites every value and
      // attaches the listeners. Assigning rather than OR-ing discards the other bits, which 0x800
      // already covers.
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public void setDetail(InteractiveSearchViewModel detail) {
    // The new model is stored before the flag is set, so the rebind that follows reads it. Bit
    // 0x400 refreshes all values but not the listeners, which need no refresh.
    this.mDetail = detail;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }
}
