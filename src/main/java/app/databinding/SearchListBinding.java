/*
 * Base binding for the brand selection screen. It keeps the brand RecyclerView, the SearchView and
 * the summary text view, and holds a BrandListViewModel in a public field that getViewModel
 * returns. inflate builds it from fragment_maker_select. SearchListBindingImpl is one subclass,
 * and its setViewModel stores the view model and requests a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brands.BrandListViewModel;

public abstract class SearchListBinding extends ViewDataBinding {

    public static final int sIncludeId;

    static {
        sIncludeId = 0;
    }

    public BrandListViewModel mViewModel;
    public final RecyclerView mRecyclerView;
    public final SearchView mSearchView;
    public final TextView mSummaryView;

    public SearchListBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView listDescription,
                             RecyclerView recyclerView,
                             TextView searchDescription,
                             SearchView searchView,
                             TextView summaryView) {
        super(bindingComponent, root, localFieldCount);
        mRecyclerView = recyclerView;
        mSearchView = searchView;
        mSummaryView = summaryView;
    }

    public abstract void setViewModel(BrandListViewModel viewModel);

  public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which then only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_maker_select, root, attachToRoot);
  }

  public BrandListViewModel getViewModel() {
    return mViewModel;
  }
}
