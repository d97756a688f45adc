/*
 * Declares an abstract data binding for a tap-point check layout with no bound variables. It holds
 * final references to two TapPointCheckUIImageView images, a confirm button, a check image and
 * three labels.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.views.TapPointCheckUIImageView;

public abstract class TapPointCheckBinding extends ViewDataBinding {
  public final TapPointCheckUIImageView firstTapPointImage;

  public final TapPointCheckUIImageView secondTapPointImage;

  public final AppCompatButton confirmButton;

  public final ImageView checkImage;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  /**
   * Twelve views come in and seven are kept. image1, textCheckTxt1, textCheckTxt3, textView23 and
   * textView26 get no field, and firstLabel, secondLabel and thirdLabel map to textCheckTxt2,
   * textView21 and textView25.
   */
  public TapPointCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TapPointCheckUIImageView imageView6, TapPointCheckUIImageView imageView7,
      AppCompatButton button2, ImageView imageView8, AppCompatImageView image1,
      TextView textCheckTxt1, TextView textCheckTxt2, TextView textCheckTxt3, TextView textView21,
      TextView textView23, TextView textView25, TextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTapPointImage = imageView6;
    this.secondTapPointImage = imageView7;
    this.confirmButton = button2;
    this.checkImage = imageView8;
    this.firstLabel = textCheckTxt2;
    this.secondLabel = textView21;
    this.thirdLabel = textView25;
  }
}
