/*
 * Abstract binding for the extender instruction layout. It holds an ExtenderViewModel slot and
 * keeps two of its views: a button stored as avatar and a text view stored as searchLabel.
 * getButton and getTextView return those same two fields, and inflate creates the binding for the
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.extender2.ExtenderViewModel;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ExtenderViewModel viewModel;
    public final Button avatar;
    public final TextView searchLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Twenty-four views are passed positionally, and only two are stored. The twentieth argument,
     * the only Button, becomes avatar. The twenty-second, textView9, becomes searchLabel. Shifting
     * any argument before them would hand these fields a different view or fail the cast in the
     * subclass.
     */
    public AbstractHomeBinding(Object object, View view, int localFieldCount, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, View view2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, ConstraintLayout constraintLayout4, TextView textView2, TextView textView3, ConstraintLayout constraintLayout5, TextView textView4, TextView textView5, ConstraintLayout constraintLayout6, TextView textView6, TextView textView7, TextView textView8, ImageView imageView, ImageView imageView2, View view3, Button button, ImageView imageView3, TextView textView9, TextView textView10, TextView textView11) {
        super(object, view, localFieldCount);
        this.avatar = button;
        this.searchLabel = textView9;
    }

    public abstract void setViewModel(ExtenderViewModel extenderViewModel);

    /** The layout's button (avatar) under the name ExtenderHelpBinding uses. */
    public final Button getButton() {
        return this.avatar;
    }

    /** The layout's text view (searchLabel) under the name ExtenderHelpBinding uses. */
    public final TextView getTextView() {
        return this.searchLabel;
    }

  public static AbstractHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_add_extender_instruction, root, attachToRoot);
  }
}
