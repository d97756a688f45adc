/*
 * Builds small, fixed-size label views for notice icons. createNoticeTag maps a Notice.Icon to a
 * label string and, for a known icon, returns a tag sized and spaced in dp for a flexbox layout.
 * The constructor applies the tag background, white text and centered gravity, so every instance
 * is styled the same way.
 */
package app.batchoperation2;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.flexbox.FlexboxLayoutManager;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Notice;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;

public final class NoticeTagView extends AppCompatTextView {
    public static final NoticeTagView createNoticeTag(Context context, Notice.Icon icon) {
        // Stays null for UNKNOWN, so callers get null back for that icon.
        NoticeTagView textView = null;
        String label;
        switch (icon) {
            case CAMPAIGN: {
                label = context.getString(R.string.g02_1_icon_1);
                break;
            }
            case NOTICE: {
                label = context.getString(R.string.g02_1_icon_2);
                break;
            }
            case UNKNOWN:
                label = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (label != null) {
            Resources resources = context.getResources();
            float density = resources.getDisplayMetrics().density;
            // Sizes are in dp. At density 2.0 the tag is 148 by 40 px, with 4 px above and below
            // it and 16 px to its right.
            int width = MathKt.roundToInt(74.0F * density);
            int height = MathKt.roundToInt(20.0F * density);
            // Mask 6 sets bit 4, so the constructor uses a default style attribute of 0.
            textView = new NoticeTagView(context, null, 0, 6);
            ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayoutManager.LayoutParams(width, height);
            float verticalMargin = 2.0F * density;
            layoutParams.setMargins(0, MathKt.roundToInt(verticalMargin), MathKt.roundToInt(density * 8.0F), MathKt.roundToInt(verticalMargin));
            textView.setLayoutParams(layoutParams);
            textView.setText(label);
        }
        return textView;
    }

    // Bit 4 of defaultsMask uses a default style attribute of 0.
    public NoticeTagView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (null), (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        setBackground(ContextCompat.getDrawable(context, R.drawable.background_tag));
        setTextColor(ContextCompat.getColor(context, R.color.white));
        // Unit 2 is scaled pixels, so the 11 text size follows the user's font scale. Gravity 17
        // centers the text both horizontally and vertically.
        setTextSize(2, 11);
        setGravity(17);
    }
}
