/*
 * Concrete binding for the update-notification layout. The constructor maps the title, body, space
 * and guideline views, keeps the button, and registers itself on the root. After invalidateAll,
 * executeBindings attaches one click listener to that button. A click sends StoreDestination to
 * the current view model's subject, doing nothing when no view model is set. setViewModel only
 * stores the model and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

import app.callback.ItemClickListener;
import app.launch.ui.Navigator;
import app.sheet.ClearableViewModel;

public class GuidelineBinding extends AbstractGuidelineBinding implements ItemClickListener.ItemClickCallback {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final View.OnClickListener clickListener;

    static {
        // Slots 2 to 7 are filled by id. Slot 1, the button, comes from its binding tag and slot 0
        // is the root, which is why mapBindings is told 8 slots.
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.body, 3);
        viewsWithIds.put(R.id.space, 4);
        viewsWithIds.put(R.id.left_guideline, 5);
        viewsWithIds.put(R.id.right_guideline, 6);
        viewsWithIds.put(R.id.top_guideline, 7);
    }

    public GuidelineBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private GuidelineBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order. The body text (slot 3) goes first, the
        // button (slot 1) second, and the title (slot 2) sixth.
        super((Object) bindingComponent, view, 0, (TextView) bindings[3], (AppCompatButton) bindings[1], (Guideline) bindings[5], (Guideline) bindings[6], (View) bindings[4], (TextView) bindings[2], (Guideline) bindings[7]);
        this.button.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The single listener carries id 1. onItemClick does not look at the id, so any click
        // takes the one path.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so the listener is attached on the first pass. Passes
        // triggered only by setViewModel (bit 1) skip it. The view model is read at click time
        // instead.
        if ((dirty & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ClearableViewModel clearableViewModel) {
        this.viewModel = clearableViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of the property id with notifyPropertyChanged, then schedules a
        // rebind that, with only bit 1 set, changes no view.
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        ClearableViewModel clearableViewModel = this.viewModel;
        boolean hasViewModel = clearableViewModel != null;
        if (hasViewModel) {
            // Emits on the view model captured at the start of this method. A model set later
            // affects only later clicks.
            clearableViewModel.subject.onNext(Navigator.Destination.StoreDestination.INSTANCE);
        }
    }
}
