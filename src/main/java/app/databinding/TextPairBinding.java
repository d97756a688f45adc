/*
 * Abstract binding for a layout with two TextViews. The constructor receives both views but passes
 * only the component, root and field count to ViewDataBinding, keeping no field for either view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

  public TextPairBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView pairTextOne, final TextView pairTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
