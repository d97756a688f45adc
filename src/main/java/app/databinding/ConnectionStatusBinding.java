/*
 * Holds the views of the batch operation air conditioner detail layout: two buttons, two
 * constraint layouts and the bindings of an included header and footer, all set once by the
 * constructor. The view model sits in a public field, and its setter is left to a subclass.
 * inflate builds the binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.batchoperation.AirconDetailViewModel;

public abstract class ConnectionStatusBinding extends ViewDataBinding {

    public static final int sIncludeId;

    static {
        sIncludeId = 0;
    }

    public AirconDetailViewModel mViewModel;
    public final Button mFirstButton;
    public final Button mSecondButton;
    public final TextItemBaseBinding mIncludedHeader;
    public final ConstraintLayout mRootConstraint;
    public final ConstraintLayout mContentLayout;
    public final AcModeItemBaseBinding mIncludedFooter;

    public ConnectionStatusBinding(Object bindingComponent, View root,
                                   int localFieldCount,
                                   Button firstButton,
                                   TextView statusText,
                                   Button secondButton,
                                   TextItemBaseBinding headerLayout,
                                   TextView statusTextView,
                                   ConstraintLayout rootConstraint,
                                   ConstraintLayout detailLayout,
                                   ConstraintLayout contentLayout,
                                   AcModeItemBaseBinding footerLayout,
                                   TextView footerTextView) {
        super(bindingComponent, root, localFieldCount);
        mFirstButton = firstButton;
        mSecondButton = secondButton;
        mIncludedHeader = headerLayout;
        mRootConstraint = rootConstraint;
        mContentLayout = contentLayout;
        mIncludedFooter = footerLayout;
    }

    public abstract void setViewModel(AirconDetailViewModel viewModel);

    /**
     * DataBindingUtil.inflate returns the binding generated for
     * fragment_batch_operation_detail_aircon, and type inference casts it to this class. With
     * attachToRoot true the inflated view is also added to root; with false, root only supplies
     * layout parameters.
     */
    public static ConnectionStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.norrinex.remotecontroller.R.layout.fragment_batch_operation_detail_aircon, root, attachToRoot);
    }
}
