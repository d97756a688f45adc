/*
 * Abstract data-binding base for a notice row. It keeps the body text, image, icon flexbox, title
 * and subtitle views, and declares the setter for the row's NoticeItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FlexTextBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public FlexTextBaseBinding(Object bindingComponent, View root, int valueCount,
                                  jp.co.norrinex.remotecontroller.views.AutoLinkTextView bodyText,
                                  ImageView imageView,
                                  com.google.android.flexbox.FlexboxLayout iconsLayout,
                                  TextView titleText,
                                  TextView subtitleText
    ) {
        super(bindingComponent, root, valueCount);
        this.bodyText = bodyText;
        this.imageView = imageView;
        this.iconsLayout = iconsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(app.notice.NoticeItem ViewModel);
    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public app.notice.NoticeItem viewModel;
    public final jp.co.norrinex.remotecontroller.views.AutoLinkTextView bodyText;
    public final ImageView imageView;
    public final com.google.android.flexbox.FlexboxLayout iconsLayout;
    public final TextView titleText;
    public final TextView subtitleText;
}
