/*
 * Abstract binding base for a direction-pad layout that holds five TapPointCheckUIImageView keys
 * and a background image as final public fields, so callers can reach them directly. The
 * constructor forwards the component, root view and count to ViewDataBinding and then stores each
 * view. It declares no bound properties, so any rebinding logic lives in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.views.TapPointCheckUIImageView;

/**
 * 方向パッドのベースデータバインディング
 */
public abstract class DirectionPadBaseBinding extends ViewDataBinding {
    
    /**
     * コンストラクタ
     * 
     * @param bindingComponent データバインディングコンポーネント
     * @param view ビューへの参照
     * @param buttonUp 上方向ボタン
     * @param buttonDown 下方向ボタン
     * @param buttonLeft 左方向ボタン
     * @param buttonRight 右方向ボタン
     * @param buttonOk OKボタン
     * @param imageBackground 背景画像
     */
    public DirectionPadBaseBinding(Object bindingComponent, View view, int vgScrollDistance,
            TapPointCheckUIImageView buttonUp, TapPointCheckUIImageView buttonDown,
            TapPointCheckUIImageView buttonLeft, TapPointCheckUIImageView buttonRight,
            TapPointCheckUIImageView buttonOk, ImageView imageBackground) {
        // The third argument is ViewDataBinding's count of observable local fields.
        super(bindingComponent, view, vgScrollDistance);
        
        this.buttonUp = buttonUp;
        this.buttonDown = buttonDown;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        // The buttonOk argument is kept as buttonCenter, and imageBackground is kept as
        // backgroundImage.
        this.buttonCenter = buttonOk;
        this.backgroundImage = imageBackground;
    }
    
    /**
     * 上方向ボタン
     */
    public final TapPointCheckUIImageView buttonUp;
    
    /**
     * 下方向ボタン
     */
    public final TapPointCheckUIImageView buttonDown;
    
    /**
     * 左方向ボタン
     */
    public final TapPointCheckUIImageView buttonLeft;
    
    /**
     * 右方向ボタン
     */
    public final TapPointCheckUIImageView buttonRight;
    
    /**
     * OKボタン
     */
    public final TapPointCheckUIImageView buttonCenter;
    
    /**
     * 背景画像
     */
    public final ImageView backgroundImage;
}
