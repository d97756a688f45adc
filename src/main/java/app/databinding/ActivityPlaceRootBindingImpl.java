/*
 * Binds the place root screen to a HomeViewModel. The action button shows the view model's title
 * LiveData and, when clicked, pushes a SelectPlaceFragment command, while the bottom navigation
 * forwards selection and reselection to the view model. setViewModel and title changes set bits in
 * dirtyFlags and request a rebind; executeBindings then takes and clears the bits under the lock
 * and updates only the views those bits touch. Two listener holders are reused, and each new view
 * model is written into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.callback.ItemClickListener;
import app.home.HomeViewModel;
import app.home.PlaceRootNavigator;
import jp.co.norrinex.remotecontroller.R;
import kotlin.jvm.internal.Intrinsics;

public class ActivityPlaceRootBindingImpl extends MainBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Slots 3 to 6 are found by view id; slots 0 to 2 are the root layout, the action button and
     * the bottom navigation cast in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.app_bar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.toolbar_title, 5);
        viewIdMap.put(R.id.place_root, 6);
    }

    public NavigationSelectListener navSelectListener;
    public NavigationReselectListener navReselectListener;
    /**
     * Bit 0 marks a title LiveData change, bit 1 a new view model and bit 2 a full invalidation;
     * the constructor's invalidateAll replaces the all-ones start value with 4.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public ActivityPlaceRootBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ActivityPlaceRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (BottomNavigationView) bindings[2],
                (AppCompatButton) bindings[1], (FrameLayout) bindings[6], (CoordinatorLayout) bindings[0],
                (Toolbar) bindings[4], (AppCompatTextView) bindings[5]);
        this.bottomNavigation.setTag(null);
        this.actionButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Created with this binding as callback and id 1; it never changes, so it is attached only
        // on a full invalidation.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock keeps any bit set during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.viewModel;
        String title;
        NavigationReselectListener vmNavReselect = null;
        NavigationSelectListener vmNavSelect;
        // Mask 7 means any change. Example: a fresh binding given a view model has flags 4 | 2 =
        // 6, so listeners, click listener and title are all set; a later title emission sets only
        // 1, so only the button text is rewritten.
        if ((dirtyFlags & 7) != 0L) {
            // With a null view model both holders stay null, and the mask 6 step below then clears
            // the bottom navigation listeners.
            if ((dirtyFlags & 6) != 0L && viewModel != null) {
                vmNavSelect = this.navSelectListener;
                if (vmNavSelect == null) {
                    vmNavSelect = new NavigationSelectListener();
                    this.navSelectListener = vmNavSelect;
                }
                vmNavSelect.value = viewModel;
                vmNavReselect = this.navReselectListener;
                if (vmNavReselect == null) {
                    vmNavReselect = new NavigationReselectListener();
                    this.navReselectListener = vmNavReselect;
                }
                vmNavReselect.value = viewModel;
            } else {
                vmNavSelect = null;
                vmNavReselect = null;
            }
            // Re-registering slot 0 on every pass that reads the title switches observation to the
            // new view model's LiveData; a null source drops the registration and leaves the title
            // null.
            LiveData<String> titleSource = viewModel != null ? viewModel.titleSource : null;
            updateLiveDataRegistration(0, titleSource);

            title = titleSource != null ? titleSource.getValue() : null;
        } else {
            title = null;
            vmNavSelect = null;
        }

        if ((dirtyFlags & 6) != 0L) {
            BottomNavigationView bottomNavReselect = this.bottomNavigation;
            // Kotlin null checks on the navigation view; they throw if bottomNavigation is null.
            Intrinsics.checkNotNullParameter(bottomNavReselect, "$this$setOnNavigationItemReselected");
            bottomNavReselect.setOnNavigationItemReselectedListener(vmNavReselect);
            BottomNavigationView bottomNavSelect = this.bottomNavigation;
            Intrinsics.checkNotNullParameter(bottomNavSelect, "$this$setOnNavigationItemSelected");
            bottomNavSelect.setOnNavigationItemSelectedListener(vmNavSelect);
        }
        if ((dirtyFlags & 4) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 7) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; every mask in executeBindings includes 4,
            // so the next pass refreshes everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title LiveData registered in executeBindings; returning
                // true tells the base class the binding is dirty.
                return onChangeViewModelTitleSource((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleSource(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View source) {
        HomeViewModel viewModel = this.viewModel;
        // Without a view model the click is dropped; sourceId is not checked because only one
        // click listener exists.
        boolean allowed = viewModel != null;
        if (allowed) {
            PlaceRootNavigator.NavAction.SelectPlaceFragment p1 = PlaceRootNavigator.NavAction.SelectPlaceFragment.INSTANCE;
            viewModel.commandSubject.onNext(p1);
        }
    }

    /**
     * Holds the view model written in executeBindings and forwards reselection to it; does nothing
     * while value is null.
     */
    public static class NavigationReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
        public HomeViewModel value;

        @Override
        public void onNavigationItemReselected(MenuItem item) {
            HomeViewModel viewModel = this.value;
            if (viewModel != null) {
                viewModel.onNavigationItemReselected(item);
            }
        }
    }

    /**
     * Returns the view model's answer, or false when no view model is set.
     */
    public static class NavigationSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
        public HomeViewModel value;

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            boolean ret;
            HomeViewModel viewModel = this.value;
            if (viewModel != null) {
                ret = viewModel.onNavigationItemSelected(item);
            } else {
                ret = false;
            }
            return ret;
        }
    }
}
