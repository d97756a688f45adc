package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * checkCauseBody1, checkCauseBody2, checkCauseBody3, checkCauseHaed1, checkCauseHaed2,
 * checkCauseHaed3, errorContent, errorOverview, guideline, troubleShootingLink, wifiCheckBody1,
 * wifiCheckCause1, wifiCheckCause2, wifiCheckCause3 are accepted but not kept.
 */
public abstract class BaseWifiErrorBinding extends ViewDataBinding {
  public BaseWifiErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView checkCauseBody1,
      @NonNull TextView checkCauseBody2,
      @NonNull TextView checkCauseBody3,
      @NonNull TextView checkCauseHaed1,
      @NonNull TextView checkCauseHaed2,
      @NonNull TextView checkCauseHaed3,
      @NonNull LinearLayout errorContent,
      @NonNull LinearLayout errorOverview,
      @NonNull Guideline guideline,
      @NonNull TextView troubleShootingLink,
      @NonNull TextView wifiCheckBody1,
      @NonNull LinearLayout wifiCheckCause1,
      @NonNull LinearLayout wifiCheckCause2,
      @NonNull LinearLayout wifiCheckCause3) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
