/*
 * Holds references to the views of a static Wi-Fi error layout. There are no variables and no
 * observed fields, so no values are ever bound. executeBindings only clears the dirty flag that
 * invalidateAll sets, and hasPendingBindings reports true until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

public class WifiErrorBinding extends TitleBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 1);
        VIEW_IDS.put(R.id.error_content, 2);
        VIEW_IDS.put(R.id.error_overview, 3);
        VIEW_IDS.put(R.id.ssid_value, 4);
        VIEW_IDS.put(R.id.wifiImage, 5);
    }

    private WifiErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slot 1 is the guideline, 2 and 3 the two LinearLayouts,
        // 4 the SSID TextView and 5 the Wi-Fi image.
        super(bindingComponent, root, 0, ((LinearLayout) bindings[2]), ((LinearLayout) bindings[3]), ((Guideline) bindings[1]), ((TextView) bindings[4]), ((ImageView) bindings[5]));
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public WifiErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, (View) root, 6, ((ViewDataBinding.IncludedLayouts) null), WifiErrorBinding.VIEW_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean hasPending = this.dirtyFlags != 0 ? true : false;
            return hasPending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; it exists so a rebind is requested and hasPendingBindings
            // reports true until it runs.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
