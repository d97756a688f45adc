package styledattrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Reads a widget's styled attributes; the caller recycles the result. */
public final class StyledAttributes {
    private StyledAttributes() {
    }

    public static TypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
