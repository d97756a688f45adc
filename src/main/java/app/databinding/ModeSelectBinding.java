/*
 * Binds a two-row selection screen to an AiSettingsViewModel. The cool and heat status LiveData
 * strings fill the title and subtitle text views, and clicks on two views write a mode key id into
 * the view model and emit an event. Dirty bits are 1 for coolStatus, 2 for heatStatus, 4 for a new
 * view model and 8 for a full invalidate. onFieldChange sets 1 or 2 when a registered LiveData
 * changes, and executeBindings reads and clears the mask, then re-registers and redraws only the
 * affected rows. The view fields and viewModel are inherited from AppBarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import ui.aisettings.AiSettingsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ItemClickListener;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

/**
 * 冷房・暖房の選択画面のデータバインディング
 */
public class ModeSelectBinding extends AppBarBinding implements ItemClickListener.ItemClickCallback {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Indices 1 to 4 are not mapped by id and 0 is the root, so mapBindings fills those slots
        // from the layout's binding tags.
        viewIdToIndex.put(R.id.app_bar, 5);
        viewIdToIndex.put(R.id.toolbar, 6);
        viewIdToIndex.put(R.id.cool, 7);
        viewIdToIndex.put(R.id.cool_setting, 8);
        viewIdToIndex.put(R.id.heat, 9);
        viewIdToIndex.put(R.id.heat_setting, 10);
    }

    public final View.OnClickListener coolClickListener;
    public final View.OnClickListener heatClickListener;
    public long mDirtyFlags = -1L;

    public ModeSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    // bindings はレイアウト内のビューをインデックス順に並べたもの
    private ModeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0
        // (coolStatus) and 1 (heatStatus) used in executeBindings.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[2], (ImageButton) bindings[8], (TextView) bindings[9], (TextView) bindings[4], (ImageButton) bindings[10], (CoordinatorLayout) bindings[0], (View) bindings[1], (View) bindings[3], (Toolbar) bindings[6]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.coordinator.setTag(null);
        this.shadowView.setTag(null);
        this.dividerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are the sourceId values that onItemClick switches on to tell cool from
        // heat.
        this.coolClickListener = new ItemClickListener(this, 1);
        this.heatClickListener = new ItemClickListener(this, 2);
        // Replaces the -1 start value with 8, so the first pass registers both LiveData, sets both
        // texts and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot passed to updateLiveDataRegistration: 0 is coolStatus
                // and 1 is heatStatus; any other slot is ignored.
                return onChangeCoolStatus((MutableLiveData) object, fieldId);
            case 1:
                return onChangeHeatStatus((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 は全プロパティの変更通知
    private boolean onChangeCoolStatus(MutableLiveData coolStatus, int fieldId) {
        // Only a change with fieldId 0 marks the cool row dirty and returns true, and a true
        // result makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeatStatus(MutableLiveData heatStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AiSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside both masks 13 and 14, so a new view model re-registers both LiveData
            // and refreshes both texts.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String coolStatus;
        String heatStatus;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AiSettingsViewModel viewModel = this.viewModel;
        if ((15 & dirtyFlags) != 0) {
            // 13 is 1|4|8, so the cool row is rebuilt when its LiveData changed, the view model
            // was replaced or everything was invalidated. For example, a mask of 2 skips this
            // block and leaves titleText untouched.
            if ((dirtyFlags & 13) != 0) {
                // With no view model the slot is registered with null, which drops any earlier
                // observer, and the text becomes null.
                LiveData coolStatus2 = viewModel != null ? viewModel.coolStatus : null;
                updateLiveDataRegistration(0, coolStatus2);
                coolStatus = coolStatus2 != null ? (String) coolStatus2.getValue() : null;
            } else {
                coolStatus = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData heatStatus2 = viewModel != null ? viewModel.heatStatus : null;
                updateLiveDataRegistration(1, heatStatus2);
                heatStatus = heatStatus2 != null ? (String) heatStatus2.getValue() : null;
            } else {
                heatStatus = null;
            }
        } else {
            coolStatus = null;
            heatStatus = null;
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, coolStatus);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, heatStatus);
        }
        // Listeners are attached only on a full invalidate, because they read the view model when
        // clicked and need no refresh when it changes.
        if ((dirtyFlags & 8) != 0) {
            this.shadowView.setOnClickListener(this.coolClickListener);
            this.dividerView.setOnClickListener(this.heatClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasViewModel = false;
        switch (sourceId) {
            case 1:
                AiSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.selectedKeyId = ACKeyCode.MODE_COOL.getKeyId();
                    // selectedKeyId is written before the event is emitted, so a subscriber
                    // reacting to the event sees the chosen key. With no view model the click does
                    // nothing.
                    viewModel.events.onNext(375);
                    return;
                }
                return;
            case 2:
                AiSettingsViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel2.selectedKeyId = ACKeyCode.MODE_HEAT.getKeyId();
                    viewModel2.events.onNext(376);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
