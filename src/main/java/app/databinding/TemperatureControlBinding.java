/*
 * Maps thirteen view slots of a temperature control layout and hands them to the
 * TapPointCheckBinding base, with no bound expressions of its own. Its one dirty bit is set by
 * invalidateAll and cleared by executeBindings, which updates no views. hasPendingBindings is
 * therefore true only from construction or an invalidate until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.views.TapPointCheckUIImageView;

/**
 * 温度コントロールビューのデータバインディング
 */
public class TemperatureControlBinding extends TapPointCheckBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Index 0 is the root ConstraintLayout and is not in this map, while 1 to 12 are all found
        // by id.
        viewIdToIndex.put(R.id.image_mode, 1);
        viewIdToIndex.put(R.id.room_temp_label, 2);
        viewIdToIndex.put(R.id.room_temp_value, 3);
        viewIdToIndex.put(R.id.room_data_delimiter, 4);
        viewIdToIndex.put(R.id.room_humidity_value, 5);
        viewIdToIndex.put(R.id.image_update, 6);
        viewIdToIndex.put(R.id.temp_unit, 7);
        viewIdToIndex.put(R.id.setting_temp_value, 8);
        viewIdToIndex.put(R.id.setting_temp_label, 9);
        viewIdToIndex.put(R.id.button_minus, 10);
        viewIdToIndex.put(R.id.button_plus, 11);
        viewIdToIndex.put(R.id.button_temp_change, 12);
    }

    public long mDirtyFlags = -1L;

    public TemperatureControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
    }

    // bindings はレイアウト内のビューをインデックス順に並べたもの
    private TemperatureControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable local field count, which is why onFieldChange never has a change
        // to handle.
        super(bindingComponent, root, 0, (TapPointCheckUIImageView) bindings[10], (TapPointCheckUIImageView) bindings[11], (AppCompatButton) bindings[12], (ImageView) bindings[1], (AppCompatImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the mask from -1 to 1 and schedules the single pass that clears it.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; the pass only resets the mask.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
