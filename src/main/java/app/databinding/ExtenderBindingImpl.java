/*
 * Binds a two-button extender layout so its buttons forward clicks to an ActionsViewModel. The
 * constructor collects nine views with mapBindings, creates two ItemClickListener callbacks
 * numbered 1 and 2 that call back into onItemClick, and marks everything dirty. executeBindings
 * attaches those callbacks to the buttons only on a full rebind. The model is read at click time,
 * so swapping it needs no listener change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ItemClickListener;
import kotlin.Unit;
import app.extender.ActionsViewModel;
import app.extender.router.ExtenderRouter;
import jp.co.norrinex.remotecontroller.R;

public class ExtenderBindingImpl extends TwoButtonBinding implements ItemClickListener.ItemClickCallback
{
    /**
     * Id-to-slot table for mapBindings, covering slots 3 to 8; slots 0 to 2 are found by their
     * binding tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final View.OnClickListener mCallback2;
    
    @MainThread
    public ExtenderBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ExtenderBindingImpl.VIEWS_BY_ID));
    }
    
    private ExtenderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[8], (LinearLayout) bindings[6], (ImageView) bindings[5], (Guideline) bindings[3], (View) bindings[7], (Button) bindings[2], (Button) bindings[1], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.mPrimaryButton.setTag((Object)null);
        this.mSecondaryButton.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.mCallback1 = (View.OnClickListener)new ItemClickListener(this, 1);
        this.mCallback2 = (View.OnClickListener)new ItemClickListener(this, 2);
        this.invalidateAll();
    }
    
    /**
     * Number 1 sends OpenSupport on the actions stream, number 2 sends Unit on the dialogs stream,
     * and any other number does nothing; with no model set, a click is dropped.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        if (n != 1) {
            if (n == 2) {
                final ActionsViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.dialogs.onNext(Unit.INSTANCE);
                }
            }
            return;
        }
        final ActionsViewModel mViewModel2 = this.mViewModel;
        if (mViewModel2 != null) {
            mViewModel2.actions.onNext(ExtenderRouter.RouterInstruction.OpenSupport.INSTANCE);
        }
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll, so listeners are attached after construction or a
        // full invalidate; setViewModel's bit 1 alone skips this block. The primary button gets
        // callback 2 and the secondary callback 1.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.mPrimaryButton.setOnClickListener(this.mCallback2);
            this.mSecondaryButton.setOnClickListener(this.mCallback1);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable final ActionsViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(54);
        this.requestRebind();
    }
    
    static {
        VIEWS_BY_ID = new SparseIntArray();
        ExtenderBindingImpl.VIEWS_BY_ID.put(R.id.guideline, 3);
        ExtenderBindingImpl.VIEWS_BY_ID.put(R.id.title_text, 4);
        ExtenderBindingImpl.VIEWS_BY_ID.put(R.id.extender_image, 5);
        ExtenderBindingImpl.VIEWS_BY_ID.put(R.id.extender_description_area, 6);
        ExtenderBindingImpl.VIEWS_BY_ID.put(R.id.line_view, 7);
        ExtenderBindingImpl.VIEWS_BY_ID.put(R.id.base_view, 8);
    }
}
