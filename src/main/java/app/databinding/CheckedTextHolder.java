/*
 * Holds two CheckedTextView references as a ViewBinding whose getRoot returns the first view; the
 * second is reachable only through its field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

public final class CheckedTextHolder implements ViewBinding
{
    public final CheckedTextView firstView;
    public final CheckedTextView secondView;

    @Override
    public View getRoot() {
        return this.firstView;
    }

    public CheckedTextHolder(CheckedTextView firstView, CheckedTextView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
