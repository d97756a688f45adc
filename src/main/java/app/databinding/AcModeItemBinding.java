/*
 * Binds one row layout: a title string goes into titleView and a click listener goes onto the root
 * ConstraintLayout. Each setter stores its value, sets its dirty bit and asks for a rebind.
 * executeBindings later takes the bits under the lock and updates only the views whose bits are
 * set. invalidateAll sets a bit that both checks include, so a full rebind applies both values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

public class AcModeItemBinding extends TextItemBaseBinding {

    /**
     * Ids fill slots 2 to 4 of the array from mapBindings, whose size is 5. Slot 0 (the root) and
     * slot 1 are not listed here; they come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_ac_mode_icon, 2);
        sViewsWithIds.put(R.id.item_ac_mode_title, 3);
        sViewsWithIds.put(R.id.item_ac_mode_chevron_right, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AcModeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AcModeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]
        );
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with the invalidate bit alone. The constructor relies on this to
            // overwrite the all-ones starting value, which is assigned after the superclass
            // constructor returns.
            mDirtyFlags = 0x4L;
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
        View.OnClickListener clickHandler = this.clickHandler;
        String textString = this.title;
        // Tests the title bit 0x2 or the invalidate bit 0x4. Example: after only setText, the
        // flags are 0x2. Then 0x2 & 0x6 = 0x2, so the text is set, while 0x2 & 0x5 = 0, so the
        // listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // flag mapping
    //   flag 0 (0x1L): clickHandler
    //   flag 1 (0x2L): title
    //   flag 2 (0x4L): null
    // end
    @Override
    public void setClickListener(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The number is a property id passed to observers of this binding; executeBindings does
        // not use it.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.title = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
