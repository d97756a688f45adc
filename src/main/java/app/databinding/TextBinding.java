/*
 * Concrete binding that shows the text variable in a single TextView. setText stores the string,
 * sets dirty bit 1 and schedules a rebind. invalidateAll sets bit 2. executeBindings applies the
 * stored text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextBinding extends AbstractTextBinding {
    public long dirtyFlags = -1;
    public final TextView textView;

    public TextBinding(DataBindingComponent bindingComponent, View view) {
        // Passing null for the id map means both views are found only through their binding tags:
        // slot 0 is the root layout and slot 1 the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super((Object) bindingComponent, view, 0);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The text is read outside the lock, after the flags are cleared. A setText racing with
        // this pass sets bit 1 again, so its value is applied on the following pass.
        String text = this.text;
        // Mask 3 covers both bits. After setText("abc") dirty is 1, 1 & 3 is 1, and the view shows
        // "abc". After invalidateAll dirty is 2, and the current text, possibly null, is applied.
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of the property id with notifyPropertyChanged, then schedules the
        // rebind that copies the text into the view.
        notifyPropertyChanged(41);
        requestRebind();
    }
}
