/*
 * Abstract binding for a TV remote panel made of five tap-point image views over a background
 * image. The constructor stores each view twice, once under a numbered tapPoint field and once
 * under a name that matches its layout id, so both names refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.views.TapPointCheckUIImageView;

public abstract class ViewpartsRemoconTvBinding extends ViewDataBinding {
  public final TapPointCheckUIImageView tapPoint1;

  public final TapPointCheckUIImageView tapPoint2;

  public final TapPointCheckUIImageView tapPoint3;

  public final TapPointCheckUIImageView tapPoint4;

  public final TapPointCheckUIImageView tapPoint5;

  public final ImageView backgroundImage;

  public ViewpartsRemoconTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TapPointCheckUIImageView pdbv01, TapPointCheckUIImageView pdbv02,
      TapPointCheckUIImageView pdbv03, TapPointCheckUIImageView pdbv04,
      TapPointCheckUIImageView pdbv05, ImageView pStencilBg) {
    super(_bindingComponent, _root, _localFieldCount);
    // tapPoint1 to tapPoint5 follow the argument order pdbv01 to pdbv05. Either naming can be
    // used, and a change to the argument order moves both sets together.
    this.tapPoint1 = pdbv01;
    this.tapPoint2 = pdbv02;
    this.tapPoint3 = pdbv03;
    this.tapPoint4 = pdbv04;
    this.tapPoint5 = pdbv05;
    this.backgroundImage = pStencilBg;
    // These final fields are declared below the constructor, but Java still requires each one to
    // be assigned exactly once here; removing any of these lines stops the class from compiling.
    this.buttonAc = pdbv01;
    this.buttonChannelMinus = pdbv02;
    this.buttonChannelPlus = pdbv03;
    this.buttonVolumeMinus = pdbv04;
    this.buttonVolumePlus = pdbv05;
    this.outside = pStencilBg;
  }

  // The same views under the names of their ids in viewparts_remocon_tv, in the order
  // ViewpartsRemoconTvBindingImpl passes them: power, channel minus, channel plus, volume minus,
  // volume plus, and the round background.
  public final TapPointCheckUIImageView buttonAc;

  public final TapPointCheckUIImageView buttonChannelMinus;

  public final TapPointCheckUIImageView buttonChannelPlus;

  public final TapPointCheckUIImageView buttonVolumeMinus;

  public final TapPointCheckUIImageView buttonVolumePlus;

  public final ImageView outside;
}
