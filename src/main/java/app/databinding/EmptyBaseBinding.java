/*
 * Abstract binding base whose constructor only forwards the binding component, root view and
 * observable-field count to ViewDataBinding; the space and the two text view arguments are not
 * stored as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * スペースと2つのテキストを持つレイアウトのベースデータバインディング
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {

  /**
   * コンストラクタ
   * 
   * @param bindingComponent データバインディングコンポーネント
   * @param view ビューへの参照
   */
  public EmptyBaseBinding(Object bindingComponent, View view, int vgScrollDistance, Space buttonSpace, TextView titleTextView, TextView messageTextView) {
    super(bindingComponent, view, vgScrollDistance);
  }
}
