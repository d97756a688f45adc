/*
 * Abstract binding base for a three-radio-button layout. The constructor hands the component, root
 * view and count to ViewDataBinding and stores the three buttons, their radio group and a frame
 * layout as final fields. The view model is a public mutable field paired with an abstract setter,
 * and the static inflate builds a binding from the fragment_remocon_root layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.editstart.DeviceScreenViewModel;

/**
 * ラジオボタン選択ベースデータバインディング
 */
public abstract class RadioSelectBaseBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    
    /**
     * コンストラクタ
     * 
     * @param bindingComponent データバインディングコンポーネント
     * @param view ビューへの参照
     */
    public RadioSelectBaseBinding(Object bindingComponent, View view, int scrollDistance, RadioButton radioButton, RadioButton radioButton2, FrameLayout frameLayout, RadioGroup radioGroup, RadioButton radioButton3) {
        super(bindingComponent, view, scrollDistance);
        
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.frameLayout = frameLayout;
        this.radioGroup = radioGroup;
        this.thirdRadio = radioButton3;
    }

    /**
     * ViewModelを設定する
     * 
     * @param viewModel 設定するViewModelのインスタンス
     */
    public abstract void setViewModel(DeviceScreenViewModel viewModel);

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final FrameLayout frameLayout;

    public final RadioGroup radioGroup;

    public final RadioButton thirdRadio;

    public DeviceScreenViewModel viewModel;

  public static RadioSelectBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so its result is cast to this type; the layout's binding
    // class must extend RadioSelectBaseBinding, or the return throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_remocon_root, root, attachToRoot);
  }
}
