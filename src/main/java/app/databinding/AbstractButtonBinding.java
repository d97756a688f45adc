/*
 * Abstract binding for the welcome dialog layout that exposes an AppCompat button and an image
 * button. inflate creates the binding for that layout through DataBindingUtil, attaching it to
 * root only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton button;
    public final ImageButton imageButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first argument becomes button and the last becomes imageButton. The six text views in
     * between are accepted and dropped, so the argument order must match the layout's view order.
     */
    public AbstractButtonBinding(Object object, View view, int localFieldCount, AppCompatButton appCompatButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageButton imageButton2) {
        super(object, view, localFieldCount);
        this.button = appCompatButton;
        this.imageButton = imageButton2;
    }

  public static AbstractButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_tcid_welcome_dialog, root, attachToRoot);
  }
}
