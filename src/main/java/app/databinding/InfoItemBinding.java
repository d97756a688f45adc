/*
 * Shows one notice item: its title, its body and a relative date built from its timestamp go into
 * three text views. setViewModel stores the item and sets a dirty bit, and executeBindings reads
 * all three values from the item on each pass and writes them. The item's fields are not observed,
 * so changes to an item already set show only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notice.NoticeItem;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.views.AutoLinkTextView;
import util.AppUtils;

public class InfoItemBinding extends FlexTextBaseBinding {

    public static final SparseIntArray sViewIds;

    static {
        // Slots 4 and 5 are the image and the tags FlexboxLayout. Slots 0 to 3 are the
        // NestedScrollView root and the three text views.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.image, 4);
        sViewIds.put(R.id.tags, 5);
    }

    public long mDirtyFlags;

    public InfoItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, null, sViewIds
                )

        );
    }

    private InfoItemBinding(DataBindingComponent bindings,
                            View root, Object[] objects) {

        super(bindings, root, 0, (AutoLinkTextView) objects[2], (ImageView) objects[4], (FlexboxLayout) objects[5], (TextView) objects[3], (TextView) objects[1]

        );
        // Every bit starts set, and invalidateAll below narrows this to bit 2.
        this.mDirtyFlags = -1L;

        this.bodyText.setTag(null);
        ((NestedScrollView) objects[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);


        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        NoticeItem viewModelGet = this.viewModel;

        String viewModelSubtitle = null;
        String viewModelTitle = null;
        Date viewModelDate = null;
        String viewModelDateText = null;
        // Bit 1 means an item was set and bit 2 everything. Either bit refreshes all three texts
        // together, because they share the one mask 3.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {

            // With a null item all three strings stay null, and formatRelativeDate is still called
            // with a null date.
            if (viewModelGet != null) {
                // body goes into bodyText even though its local is named subtitle; subtitleText
                // receives the formatted date instead.
                viewModelSubtitle = viewModelGet.body;
                viewModelTitle = viewModelGet.title;
                viewModelDate = viewModelGet.timestamp;
            }
            // The root view's context is passed to the formatter.
            viewModelDateText = AppUtils.formatRelativeDate(viewModelDate, getRoot().getContext());
        }
        if (dirtyFlags2 != 0) {

            TextViewBindingAdapter.setText(this.bodyText, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDateText);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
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
            this.mDirtyFlags = 1 << 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (the local field count is 0).
        return false;
    }

    @Override
    public void setViewModel(NoticeItem Variable) {

        this.viewModel = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 0;
        }
        // Sets bit 1 before requesting the rebind, so the next executeBindings passes the mask-3
        // test.
        notifyPropertyChanged(54);
        requestRebind();
    }

}
