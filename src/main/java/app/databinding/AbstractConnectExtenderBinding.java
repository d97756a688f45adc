/*
 * Abstract binding for the extender place-registration layout that exposes an edit text and a
 * button. It has a protected view-model field that getViewModel reads and that only a subclass's
 * setViewModel can fill. inflate creates the binding for that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.views.ConnectExtenderView;

import app.accessory.PlaceRegisterViewModel;

public abstract class AbstractConnectExtenderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * No code in this class assigns this field. Until a subclass does, it keeps Java's default of
     * null, and getViewModel returns null.
     */
    protected PlaceRegisterViewModel mViewModel;
    public final EditText editText;
    public final Button button;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Nine views are passed, but only the edit text and the button are stored. The others,
     * including the ConnectExtenderView and the guideline, are accepted only to fill their
     * positions.
     */
    public AbstractConnectExtenderBinding(Object object, View view, int localFieldCount, View view2, EditText editText2, ConnectExtenderView connectExtenderView, Guideline guideline, TextView textView, View view3, Button button2, LinearLayoutCompat linearLayoutCompat, TextView textView2) {
        super(object, view, localFieldCount);
        this.editText = editText2;
        this.button = button2;
    }

    public abstract void setViewModel(PlaceRegisterViewModel placeRegisterViewModel);

  public PlaceRegisterViewModel getViewModel() {
    return mViewModel;
  }

  public static AbstractConnectExtenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_add_extender_register_place, root, attachToRoot);
  }
}
