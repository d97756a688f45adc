/*
 * Base binding for one notice row that keeps the date, tags and title views and holds the bound
 * Notice and its selected flag in public fields, with the setters left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.norrinex.remotecontroller.model.Notice;

public abstract class NoticeItemBinding extends ViewDataBinding {

    public static final int sIncludeId;

    static {
        sIncludeId = 0;
    }

    public Notice mNotice;
    public boolean mSelected;
    public final TextView mDateView;
    public final FlexboxLayout mTagsView;
    public final TextView mTitleView;

    public NoticeItemBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView dateView,
                             Guideline endGuide,
                             Guideline startGuide,
                             FlexboxLayout tagsView,
                             TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        mDateView = dateView;
        mTagsView = tagsView;
        mTitleView = titleView;
    }

    public abstract void setNotice(Notice notice);

    public abstract void setSelected(boolean selected);
}
