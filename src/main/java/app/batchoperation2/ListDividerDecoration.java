/*
 * Draws the theme's list divider under each RecyclerView child. getItemOffsets reserves the
 * divider's intrinsic height below every item, and onDraw paints the divider into that gap for
 * each attached child. The constructor resolves android.R.attr.listDivider from the context theme
 * and converts the start offset from dp to pixels; both values stay fixed after that.
 */
package app.batchoperation2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import kotlin.math.MathKt;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final boolean showFirstDivider;

    public final Rect tempBounds;

    public final Drawable divider;

    public final int dividerStartInset;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Saved so that restore at the end undoes the padding clip below and later drawing on the
        // canvas is not clipped.
        canvas.save();
        int left = 0;
        int right = parent.getWidth();
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right -= parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        }
        int childCount = parent.getChildCount();
        for (int j = 0; j < childCount; j++) {
            View child = parent.getChildAt(j);
            parent.getDecoratedBoundsWithMargins(child, tempBounds);
            // Adding translationY keeps the divider attached to a child while it moves. tempBounds
            // is refilled for each child rather than allocated again.
            int bottom = tempBounds.bottom + MathKt.roundToInt(child.getTranslationY());
            int top = bottom - divider.getIntrinsicHeight();
            // The last divider, and the first one when showFirstDivider is off, start at the left edge without inset.
            boolean fullWidth = j == 0 && childCount > 1 ? !showFirstDivider : j == childCount - 1;
            // Example with three children: child 0 is inset only when showFirstDivider is true,
            // child 1 is always inset, and child 2 is full width. A single child takes the second
            // branch and is full width.
            int dividerLeft = left + (fullWidth ? 0 : dividerStartInset);
            divider.setBounds(dividerLeft, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    // Bit 2 of defaultsMask uses a start offset of 0, bit 4 shows the first divider.
    public ListDividerDecoration(Context context, int startOffset, boolean showFirstDivider, int defaultsMask) {
        // Example: startOffset 16 with mask 2 gives an offset of 0. With mask 0 at density 2.0,
        // the inset becomes 32 px.
        int offset = (defaultsMask & 2) != 0 ? 0 : startOffset;
        boolean showFirst = (defaultsMask & 4) != 0 ? true : showFirstDivider;
        this.showFirstDivider = showFirst;
        int[] attributes = {android.R.attr.listDivider};
        tempBounds = new Rect();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributes);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        // The theme must define listDivider. A missing drawable fails here, once, instead of on
        // every draw pass.
        Objects.requireNonNull(drawable);
        divider = drawable;
        obtainStyledAttributes.recycle();
        Resources resources = context.getResources();
        float dimension = resources.getDisplayMetrics().density * offset;
        dividerStartInset = MathKt.roundToInt(dimension);
    }
}
