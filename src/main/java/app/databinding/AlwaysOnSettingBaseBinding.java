/*
 * Abstract data-binding base for an always-on settings layout. The constructor passes the binding
 * component, root view and count to ViewDataBinding and keeps four of the received views (title,
 * always-on text, change-on text and close button) as final fields. The three text properties are
 * plain public fields, and a subclass implements their abstract setters to record each value and
 * schedule a rebind that copies it into the matching text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 常時接続設定ベースデータバインディング
 */
public abstract class AlwaysOnSettingBaseBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;

    /**
     * コンストラクタ
     * 
     * @param bindingComponent データバインディングコンポーネント
     * @param view ビューへの参照
     */
    public AlwaysOnSettingBaseBinding(Object bindingComponent, View view, int vgScrollDistance, LinearLayout allwaysOnArea, TextView titleView, TextView allwaysOnTitle, LinearLayout changeOnArea, TextView allwaysOnView, TextView changeOnTitle, ImageButton closeButton, TextView changeOnView, TextView goHomeTitle, Space bottomSpace, TextView titleTextView) {
        // The third argument is the number of observable local fields that ViewDataBinding tracks
        // for this binding.
        super(bindingComponent, view, vgScrollDistance);
        
        // Only these four of the view arguments are stored as fields.
        this.titleView = titleView;
        this.allwaysOnView = allwaysOnView;
        this.closeButton = closeButton;
        this.changeOnView = changeOnView;
    }

    /**
     * タイトルテキスト
     */
    public String titleText;

    /**
     * 常時接続テキスト
     */
    public String allwaysOnText;

    /**
     * 変更時テキスト
     */
    public String changeOnText;

    public final TextView titleView;

    public final TextView allwaysOnView;

    /**
     * 閉じるボタン
     */
    public final ImageButton closeButton;

    public final TextView changeOnView;

    /**
     * タイトルテキストを設定する
     * 
     * @param titleText 設定するタイトルテキスト
     */
    public abstract void setTitleText(String titleText);

    /**
     * 常時接続テキストを設定する
     * 
     * @param allwaysOnText 設定する常時接続テキスト
     */
    public abstract void setAllwaysOnText(String allwaysOnText);

    /**
     * 変更時テキストを設定する
     * 
     * @param changeOnText 設定する変更時テキスト
     */
    public abstract void setChangeOnText(String changeOnText);
}
