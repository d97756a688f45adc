/*
 * Abstract data-binding class for a keypad layout: digit keys 0 to 9, star, hash and back buttons,
 * and a display text view, with a RemoteControlViewModel slot. The generated subclass hands over
 * every view, including Guideline helpers, and the constructor keeps the keys and the display in
 * final fields. inflate creates a detached instance from
 * fragment_television_dialog_change_channel, and the view model is attached afterwards through
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.keypad.RemoteControlViewModel;

public abstract class KeypadBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public RemoteControlViewModel viewModel;

  public final AppCompatImageButton key0Button;

  public final AppCompatImageButton key1Button;

  public final AppCompatImageButton key2Button;

  public final AppCompatImageButton key3Button;

  public final AppCompatImageButton key4Button;

  public final AppCompatImageButton key5Button;

  public final AppCompatImageButton key6Button;

  public final AppCompatImageButton key7Button;

  public final AppCompatImageButton key8Button;

  public final AppCompatImageButton key9Button;

  public final AppCompatImageButton keyStarButton;

  public final AppCompatImageButton keyHashButton;

  public final AppCompatImageButton keyBackButton;

  public final AppCompatTextView displayText;

  static {
    DEFAULT_VALUE = 0;
  }

  public KeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontalGuideline, ConstraintLayout rowLayout1, ConstraintLayout rowLayout2,
      ConstraintLayout rowLayout3, ConstraintLayout rowLayout4, AppCompatImageButton key0Button,
      AppCompatImageButton key1Button, AppCompatImageButton key2Button,
      AppCompatImageButton key3Button, AppCompatImageButton key4Button,
      AppCompatImageButton key5Button, AppCompatImageButton key6Button,
      AppCompatImageButton key7Button, AppCompatImageButton key8Button,
      AppCompatImageButton key9Button, AppCompatImageButton keyStarButton,
      AppCompatImageButton keyHashButton, AppCompatImageButton keyBackButton,
      AppCompatTextView displayText, Guideline rightGuideline, Guideline topGuideline,
      Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    // Key fields follow the argument order one to one, so the subclass must pass key0 through
    // key9, then star, hash and back, in exactly this sequence. Because all of them share one
    // type, a swapped argument compiles and binds the wrong button.
    this.key0Button = key0Button;
    this.key1Button = key1Button;
    this.key2Button = key2Button;
    this.key3Button = key3Button;
    this.key4Button = key4Button;
    this.key5Button = key5Button;
    this.key6Button = key6Button;
    this.key7Button = key7Button;
    this.key8Button = key8Button;
    this.key9Button = key9Button;
    this.keyStarButton = keyStarButton;
    this.keyHashButton = keyHashButton;
    this.keyBackButton = keyBackButton;
    this.displayText = displayText;
  }

  public abstract void setViewModel(RemoteControlViewModel viewModel);

  /**
   * Passes a null parent with attachToRoot false. The root's layout_ attributes therefore have no
   * parent to resolve against, and the caller must add getRoot() to a window or container itself,
   * as with a dialog's content view.
   */
  public static KeypadBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_television_dialog_change_channel, null, false);
  }
}
