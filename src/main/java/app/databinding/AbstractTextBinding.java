/*
 * Abstract binding holding a single String, text, whose setter a subclass implements to push the
 * value into its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractTextBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }

    public abstract void setText(String str);
}
