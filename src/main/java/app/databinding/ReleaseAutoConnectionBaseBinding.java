/*
 * Abstract binding base for the auto-connection release explanation screen that keeps one button
 * and an EventSubject view model. The constructor forwards the component, root view and
 * localFieldCount to ViewDataBinding and stores only the actionButton argument. A subclass
 * implements setViewModel to fill viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.extender.setup.EventSubject;

/**
 * 自動接続解除説明画面のベースバインディング
 */
public abstract class ReleaseAutoConnectionBaseBinding extends ViewDataBinding {
    public static final int defaultKey = 0;
    
    public final Button backgroundButton;
    
    /**
     * The subclass click handler reads this field at click time, and it stays null until
     * setViewModel runs.
     */
    public EventSubject viewModel;
    
    /**
     * コンストラクタ
     * @param bindingComponent データバインディングコンポーネント
     * @param viewRoot ルートビュー
     * @param localFieldCount ローカルフィールド数
     * @param actionButton 背景ボタンとして保持するボタン
     */
    public ReleaseAutoConnectionBaseBinding(
        final Object bindingComponent,
        final View viewRoot,
        final int localFieldCount,
        final View backgroundButton,
        final Guideline layoutGuide,
        final View decorationLine,
        final TextView markText1,
        final TextView markText2,
        final Button actionButton,
        final LinearLayout layoutContainer2,
        final ImageView imageView2,
        final TextView infoText1,
        final TextView infoText2,
        final TextView infoText3,
        final LinearLayout layoutContainer1,
        final ImageView imageView1,
        final TextView labelText) {
            
        super(bindingComponent, viewRoot, localFieldCount);
        
        // The field named backgroundButton receives actionButton, not the parameter of the same
        // name.
        this.backgroundButton = actionButton;
    }
    
    /**
     * ViewModelを設定する
     * 
     * @param viewModel 設定するViewModel
     */
    public abstract void setViewModel(EventSubject viewModel);
}
