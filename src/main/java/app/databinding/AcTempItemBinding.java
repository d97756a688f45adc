/*
 * Binds an air-conditioner temperature row: a title string goes into titleView and a click handler
 * goes onto rootLayout. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and touches only the views those
 * bits cover. invalidateAll sets the one bit that covers both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.norrinex.remotecontroller.R;

public class AcTempItemBinding extends AcModeItemBaseBinding {

    /**
     * Maps layout view ids to slots 2 to 4 of the array that mapBindings fills. Slot 0 is the root
     * layout, and slot 1 is filled without an entry here.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.item_ac_temp_icon, 2);
        sViewIds.put(R.id.item_ac_temp_title, 3);
        sViewIds.put(R.id.item_ac_temp_chevron_right, 4);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public AcTempItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, null, sViewIds
                )

        );
    }

    private AcTempItemBinding(DataBindingComponent bindings,
                              View root, Object[] objects) {

        super(bindings, root, 0, (ImageView) objects[4], (ImageView) objects[2], (TextView) objects[1], (TextView) objects[3]

        );
        // A value of -1 sets every bit. The invalidateAll call at the end of the constructor
        // replaces it with the single bit 4.
        this.mDirtyFlags = -1L;

        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);


        // Stores the binding on its root view so DataBindingUtil.getBinding can find it from the
        // view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock the setters use. A bit set while the
        // views are being updated therefore stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener clickHandlerGet = this.clickHandler;
        String titleGet = this.title;

        // Bit 1 is the click handler, bit 2 the title and bit 4 everything. For example, after
        // only setTitle the flags are 2: 2 & 6 is non-zero, so setText runs, while 2 & 5 is 0, so
        // the listener is left as it was.
        long dirtyFlags2 = dirtyFlags & 5;
        if ((dirtyFlags & 6) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
        if (dirtyFlags2 != 0) {

            this.rootLayout.setOnClickListener(clickHandlerGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1 << 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener Variable) {

        this.clickHandler = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 0;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setTitle(String Variable) {

        this.title = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

}
