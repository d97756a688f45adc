/*
 * Abstract binding base for a form with name, IP, port, password, confirmation and memo inputs
 * inside a coordinator layout with an app bar. The constructor forwards the component, root view
 * and count to ViewDataBinding and keeps ten of its view arguments as final fields: six inputs,
 * the save button, the mode radio group, the root layout and the toolbar. The labels, dividers,
 * barrier and the two radio buttons are only passed in. A subclass supplies setViewModel for the
 * public SeldeZoViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.seldezo.SeldeZoViewModel;

/**
 * 設定フォームのベースデータバインディング
 */
public abstract class SettingsFormBaseBinding extends ViewDataBinding {

    public final EditText memoEdit;

    public final AppCompatEditText confirmEdit;

    public final AppCompatEditText passwordEdit;

    public final AppCompatEditText portEdit;

    public final AppCompatEditText ipEdit;

    public final AppCompatEditText nameEdit;

    public final Button saveButton;

    public final RadioGroup modeGroup;

    public final Toolbar toolbar;

    public final CoordinatorLayout rootLayout;
    
    /**
     * Unlike the view fields, this field is public and mutable, so it can be replaced after
     * construction.
     */
    public SeldeZoViewModel viewModel;

    /**
     * コンストラクタ
     * 
     * @param bindingComponent データバインディングコンポーネント
     * @param root ルートビュー
     */
    public SettingsFormBaseBinding(Object bindingComponent, View root, int scrollDistance, 
        AppBarLayout appBar, TextView nameTextView, AppCompatEditText nameEditText, 
        TextView ipTextView, AppCompatEditText ipEditText, 
        TextView portTextView, AppCompatEditText portEditText, 
        TextView buttonTextView, Button saveButton, TextView passwordTextView, 
        AppCompatEditText passwordEditText, Barrier barrier, TextView confirmTextView, 
        AppCompatEditText confirmEditText, TextView memoTextView, 
        EditText memoEditText, AppCompatRadioButton copyRadio, AppCompatRadioButton slideRadio, 
        RadioGroup modeGroup, CoordinatorLayout rootLayout, View firstDivider, 
        View secondDivider, View thirdDivider, View fourthDivider, View fifthDivider, 
        View sixthDivider, Toolbar toolbar) {
        super(bindingComponent, root, scrollDistance);
        
        // Parameters carry EditText suffixes while fields drop them; for example, nameEditText is
        // kept as nameEdit and memoEditText as memoEdit.
        this.nameEdit = nameEditText;
        this.ipEdit = ipEditText;
        this.portEdit = portEditText;
        this.saveButton = saveButton;
        this.passwordEdit = passwordEditText;
        this.confirmEdit = confirmEditText;
        this.memoEdit = memoEditText;
        this.modeGroup = modeGroup;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * ViewModelを設定する
     * 
     * @param viewModel 設定するViewModelオブジェクト
     */
    public abstract void setViewModel(SeldeZoViewModel viewModel);
}
