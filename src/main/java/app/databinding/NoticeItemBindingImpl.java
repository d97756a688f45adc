/*
 * Fills a notice row from a Notice and a selected flag. The title and a relative date text come
 * from the notice, and the flag switches the title between bold and regular type. setNotice and
 * setSelected each set their own dirty bit and request a rebind, so executeBindings rewrites only
 * the texts or only the typeface, as needed.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Notice;
import util.AppUtils;

public class NoticeItemBindingImpl extends NoticeItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guide, 3);
        sViewsWithIds.put(R.id.end_guide, 4);
        sViewsWithIds.put(R.id.tags, 5);
    }

    /**
     * Bits: 1 notice, 2 selected, 4 full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public NoticeItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private NoticeItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slot 1 is the title and slot 2 the date, both tagged views; slots 3 to 5 come from
        // sViewsWithIds.
        super(component, view, 0, (TextView) objects[2], (Guideline) objects[4], (Guideline) objects[3],
                (FlexboxLayout) objects[5], (TextView) objects[1]);
        this.mDateView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mTitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Notice notice = this.mNotice;
        boolean selected = this.mSelected;
        boolean bold = false;
        Date timestamp = null;
        String date = null;
        long noticeFlags = 5L & flags;
        String title;
        // Mask 5 is the notice or full-rebind bit. With a null notice the title is null, and
        // formatRelativeDate is still called, with a null timestamp.
        if (noticeFlags != 0L) {
            if (notice != null) {
                title = notice.getTitle();
                timestamp = notice.getTimestamp();
            } else {
                title = null;
            }
            // The date text uses the date view's context and is recomputed on every notice bind.
            date = AppUtils.formatRelativeDate(timestamp, mDateView.getContext());
        } else {
            title = null;
        }
        long selectedFlags = flags & 6L;
        if (selectedFlags != 0L) {
            // Unselected rows are bold and selected rows regular. For example, setSelected(true)
            // leaves flags at 2, so bold is false, the typeface becomes DEFAULT and the texts are
            // not rewritten.
            bold = !selected;
        }
        if (noticeFlags != 0L) {
            TextViewBindingAdapter.setText(this.mDateView, date);
            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
        if (selectedFlags != 0L) {
            TextView titleView = this.mTitleView;
            titleView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public void setNotice(Notice notice) {
        this.mNotice = notice;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both mask 5 and mask 6, so a full rebind redraws the texts and the
            // typeface.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // Returns false because localFieldCount is 0 and nothing is registered for change
        // callbacks.
        return false;
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
