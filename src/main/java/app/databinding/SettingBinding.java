/*
 * Binds a two-button settings panel to an extender ActionViewModel: the right button pushes
 * ShowLoading and the left one ShowWpsStart onto the view model's actions. executeBindings only
 * attaches the two click listeners, on a full invalidation. setViewModel sets bit 0, but no step
 * depends on it, because onItemClick reads the current view model when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ItemClickListener;
import app.extender.ActionViewModel;
import jp.co.norrinex.remotecontroller.R;
import app.extender.router.ExtenderRouter;

public class SettingBinding extends ButtonPanelBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Slots 3 to 10 are found by view id; slots 0 to 2 are the root layout and the two buttons.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_text, 3);
        viewIdMap.put(R.id.setting_image, 4);
        viewIdMap.put(R.id.text_area, 5);
        viewIdMap.put(R.id.body_2_text, 6);
        viewIdMap.put(R.id.body_3_text, 7);
        viewIdMap.put(R.id.line_view, 8);
        viewIdMap.put(R.id.base_view, 9);
        viewIdMap.put(R.id.guideline, 10);
    }

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public long dirtyFlags = -1L;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 11 views; the private constructor passes them to ButtonPanelBinding
        // with no observable fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[9], (TextView) bindings[6], (TextView) bindings[7],
                (Guideline) bindings[10], (View) bindings[8], (Button) bindings[2], (ImageView) bindings[4],
                (Button) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Created with ids 1 and 2, the values onItemClick switches on.
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            // The left button gets listener 2 and the right one listener 1, so left leads to
            // ShowWpsStart and right to ShowLoading.
            this.leftButton.setOnClickListener(this.secondClickListener);
            this.rightButton.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only bit executeBindings checks, so this call attaches the listeners,
            // the first time from the constructor.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 triggers no view update; clicks look up viewModel directly.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View source) {
        // Any other source id is ignored, and a click with no view model does nothing.
        switch (sourceId) {
            case 1:
                ActionViewModel viewModel1 = this.viewModel;
                boolean allowed = viewModel1 != null;
                if (allowed) {
                    ExtenderRouter.RouterInstruction.ShowLoading value = ExtenderRouter.RouterInstruction.ShowLoading.INSTANCE;
                    viewModel1.actions.onNext(value);
                }
                break;
            case 2:
                ActionViewModel viewModel2 = this.viewModel;
                boolean allowed2 = viewModel2 != null;
                if (allowed2) {
                    ExtenderRouter.RouterInstruction.ShowWpsStart value = ExtenderRouter.RouterInstruction.ShowWpsStart.INSTANCE;
                    viewModel2.actions.onNext(value);
                }
                break;
        }
    }

}
