/*
 * Abstract binding for a training notification dialog that keeps the cancel and start buttons, a
 * notification group and an info text, and holds title, subtitle and visible for a subclass to
 * apply.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class TrainingStartBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button cancelButton;

  public final Button startTrainingButton;

  public final Group notificationGroup;

  public final TextView infoText;

  public String title;

  public String subtitle;

  /**
   * The subclass treats a null value as false when binding.
   */
  public Boolean visible;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * message1, message2, notification1 and notification2 are accepted but not kept.
   */
  public TrainingStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView message1, TextView message2, TextView notification1,
      TextView notification2, Button startTrainingButton, Group notificationGroup,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.startTrainingButton = startTrainingButton;
    this.notificationGroup = notificationGroup;
    this.infoText = infoText;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setVisible(Boolean visible);

  /**
   * Inflates fragment_ai_training_notification_dialog and returns its generated binding.
   */
  public static TrainingStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_ai_training_notification_dialog, root, attachToRoot);
  }
}
