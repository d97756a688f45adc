/*
 * Base binding for the schedule root layout. It keeps three buttons, a RecyclerView and a
 * SwipeRefreshLayout in fields set by the constructor, and holds a ScheduleSelectionViewModel in a
 * public field that getViewModel reads. The static inflate builds the binding from
 * fragment_schedule_root, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewmodel.schedule.ScheduleSelectionViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {

    public static final int sIncludeId;

    static {
        sIncludeId = 0;
    }

    public ScheduleSelectionViewModel mViewModel;
    public final Button mFirstButton;
    public final Button mSecondButton;
    public final Button mThirdButton;
    public final RecyclerView mListView;
    public final SwipeRefreshLayout mRefreshLayout;

    public RefreshListBinding(Object bindingComponent, View root,
                              int localFieldCount,
                              Button firstButton,
                              FrameLayout contentLayout,
                              Button secondButton,
                              TextView titleText,
                              Button thirdButton,
                              RecyclerView listView,
                              SwipeRefreshLayout refreshLayout,
                              TextView emptyText,
                              ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        mFirstButton = firstButton;
        mSecondButton = secondButton;
        mThirdButton = thirdButton;
        mListView = listView;
        mRefreshLayout = refreshLayout;
    }

    public abstract void setViewModel(ScheduleSelectionViewModel viewModel);

  public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns the binding generated for fragment_schedule_root, which the
    // generic return type casts to this class. When attachToRoot is false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_root, root, attachToRoot);
  }

  public ScheduleSelectionViewModel getViewModel() {
    // Returns null until a view model has been stored in mViewModel.
    return mViewModel;
  }
}
