/*
 * Binds the brand search screen to a BrandListViewModel. The summary text follows the view model's
 * searchPlaceName LiveData, and the SearchView's query listener writes each typed or submitted
 * query into the view model's query LiveData. executeBindings reads and clears the dirty bits,
 * then re-registers the LiveData. It rebuilds the SearchView listener only when a new view model
 * or a full rebind is pending. The two nested listener classes are created once and pointed at the
 * current view model on each such bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.QueryChangeHandler;
import bindingadapter.QuerySubmitHandler;
import bindingadapter.QueryTextListenerBridge;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.brands.BrandListViewModel;
import jp.co.norrinex.remotecontroller.R;

public class SearchListBindingImpl extends SearchListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_description, 3);
        sViewsWithIds.put(R.id.list_description, 4);
        sViewsWithIds.put(R.id.maker_list, 5);
    }

    /**
     * Cached listener instances are reused across binds, and only their value field changes.
     */
    public QuerySubmitListener mViewModelOnSubmit;
    public QueryTextChangeListener mViewModelOnTextChange;
    /**
     * Bits: 1 searchPlaceName value, 2 view model, 4 full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SearchListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private SearchListBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // localFieldCount 1 is the single LiveData slot, which holds searchPlaceName.
        super(component, view, 1, (TextView) objects[4], (RecyclerView) objects[5], (TextView) objects[3],
                (SearchView) objects[2], (TextView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mSearchView.setTag(null);
        this.mSummaryView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BrandListViewModel viewModel = this.mViewModel;
        // Mask 7 means any bit is set, so a change of the place name alone (bit 1) updates only
        // the summary text.
        long placeNameFlags = 7L & flags;
        String searchPlaceName;
        QuerySubmitListener submitListener;
        QueryTextChangeListener textChangeListener;
        if (placeNameFlags != 0L) {
            LiveData<String> searchPlaceNameLiveData = viewModel != null ? viewModel.searchPlaceName : null;
            // Slot 0 now observes this LiveData, so its changes come back through onFieldChange
            // with localFieldId 0.
            updateLiveDataRegistration(0, searchPlaceNameLiveData);
            searchPlaceName = searchPlaceNameLiveData != null ? searchPlaceNameLiveData.getValue() : null;
            // Listeners are built only for a new view model or a full rebind, and only when the
            // view model is non-null, so a listener handed to the SearchView always has a non-null
            // value.
            if ((flags & 6L) != 0L && viewModel != null) {
                int sdkInt = ViewDataBinding.getBuildSdkInt();
                // Below SDK level 11 no listeners are built, so the SearchView is given a null
                // listener.
                if (sdkInt < 11) {
                    submitListener = null;
                } else {
                    submitListener = this.mViewModelOnSubmit;
                    if (submitListener == null) {
                        submitListener = new QuerySubmitListener();
                        this.mViewModelOnSubmit = submitListener;
                    }
                    submitListener.value = viewModel;
                }
                if (sdkInt < 11) {
                    textChangeListener = null;
                } else {
                    textChangeListener = this.mViewModelOnTextChange;
                    if (textChangeListener == null) {
                        textChangeListener = new QueryTextChangeListener();
                        this.mViewModelOnTextChange = textChangeListener;
                    }
                    textChangeListener.value = viewModel;
                }
            } else {
                textChangeListener = null;
                submitListener = null;
            }
        } else {
            searchPlaceName = null;
            textChangeListener = null;
            submitListener = null;
        }
        if ((flags & 6L) != 0L) {
            SearchView searchView = this.mSearchView;
            // For example, after setViewModel(null) both listeners are null and the SearchView's
            // listener is cleared. With a view model, each such bind wraps the two cached
            // listeners in a new bridge.
            if (textChangeListener == null && submitListener == null) {
                searchView.setOnQueryTextListener(null);
            } else {
                searchView.setOnQueryTextListener(new QueryTextListenerBridge(textChangeListener, submitListener));
            }
        }
        if (placeNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.mSummaryView, searchPlaceName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSearchPlaceName((LiveData<?>) value, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSearchPlaceName(LiveData<?> liveData, int fieldId) {
        // Only fieldId 0 marks the place name dirty; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside masks 6 and 7, so a full rebind refreshes both the summary text
            // and the query listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(BrandListViewModel viewModel) {
        // Bit 2 makes the next bind re-register searchPlaceName and point the listeners at this
        // view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    /**
     * value is set in executeBindings before the listener is handed to the SearchView; typing
     * writes the same query LiveData that a submit does.
     */
    public static class QueryTextChangeListener implements QueryChangeHandler {
        public BrandListViewModel value;

        /** The brand list is filtered as the user types. */
        @Override
        public boolean onQueryTextChange(String newText) {
            value.query.setValue(newText);
            return false;
        }
    }

    /**
     * A submit writes the same query LiveData as typing, so after typing the full text it sets the
     * value the LiveData already holds.
     */
    public static class QuerySubmitListener implements QuerySubmitHandler {
        public BrandListViewModel value;

        /** A submit filters with the final text; the SearchView then closes its keyboard itself. */
        @Override
        public boolean onQueryTextSubmit(String query) {
            value.query.setValue(query);
            return false;
        }
    }
}
