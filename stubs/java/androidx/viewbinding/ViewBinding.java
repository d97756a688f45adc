// Small replacement for the unserved androidx.viewbinding:viewbinding (ViewBinding); called members only.
package androidx.viewbinding;

import android.view.View;

/** A generated or hand-written binding: the holder of one inflated layout's views. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
