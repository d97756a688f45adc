/*
 * Base binding for the fragment_wps_device_description layout. It keeps the primary and secondary
 * buttons from the views passed to the constructor and holds an ActionsViewModel in a public field
 * that getViewModel reads, with setViewModel left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.extender.ActionsViewModel;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public static final int sIncludeId;

    static {
        sIncludeId = 0;
    }

    public ActionsViewModel mViewModel;
    public final Button mPrimaryButton;
    public final Button mSecondaryButton;

    public TwoButtonBinding(Object bindingComponent, View root,
                            int localFieldCount,
                            View background,
                            LinearLayout buttonLayout,
                            ImageView warnIcon,
                            Guideline guideline,
                            View divider,
                            Button primaryButton,
                            Button secondaryButton,
                            TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        mPrimaryButton = primaryButton;
        mSecondaryButton = secondaryButton;
    }

    public abstract void setViewModel(ActionsViewModel viewModel);

  public static TwoButtonBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and no parent layout parameters are
    // applied; the caller must add the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_wps_device_description, null, false);
  }

  public ActionsViewModel getViewModel() {
    // Returns null until mViewModel has been assigned.
    return mViewModel;
  }
}
