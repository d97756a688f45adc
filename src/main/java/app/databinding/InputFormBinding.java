/*
 * Abstract binding for a form layout with a text input, key label, thumbnail and confirm button,
 * plus a HomeViewModel variable supplied through setViewModel. The constructor receives sixteen
 * views but keeps only four of them as fields. Three of the parameters are marked @Nullable, so
 * the concrete binding may pass null for them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.HomeViewModel;

public abstract class InputFormBinding extends ViewDataBinding {

  /**
   * Constant zero, set in the static initializer.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views must arrive in this parameter order. The divider, package separator and action edit
   * layout may be null.
   */
  public InputFormBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView submitInputFormTextTitle,
      @Nullable final View submitInputFormViewDivider,
      @Nullable final View submitInputFormIconPackageSeparator,
      @Nullable final ConstraintLayout submitInputFormActionEditLayout,
      final TextView submitInputFormTextDescription, final TextView submitInputFormTextCounter,
      final EditText submitInputFormEditInput, final TextInputLayout submitInputFormLayoutInput,
      final TextView submitInputFormTextKey, final ImageView submitInputFormImageThumbnail,
      final AppCompatImageView submitInputFormIvActionInfoEdit,
      final ImageView submitInputFormImageEdit,
      final AppCompatImageView submitInputFormIvActionDeviceEdit,
      final View submitInputFormViewLine, final Button submitInputFormConfirmButton,
      final RelativeLayout submitInputFormConfigurationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // input comes from the edit text, and label comes from the key text rather than the title
    // text.
    this.input = submitInputFormEditInput;
    this.label = submitInputFormTextKey;
    // icon is the thumbnail image and submitButton is the confirm button; the other views are not
    // kept.
    this.icon = submitInputFormImageThumbnail;
    this.submitButton = submitInputFormConfirmButton;
  }

  /**
   * Abstract; the concrete subclass decides how the view model reaches the layout.
   */
  public abstract void setViewModel(@Nullable final HomeViewModel viewModel);

  /**
   * Public and nullable, and null until assigned.
   */
  @Nullable
  public HomeViewModel viewModel;

  public final EditText input;

  public final TextView label;

  public final ImageView icon;

  public final Button submitButton;
}
