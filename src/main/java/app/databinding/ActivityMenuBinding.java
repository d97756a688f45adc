/*
 * Holds the menu activity's root container and toolbar in fields that the constructor sets once,
 * and leaves binding a MenuCommand to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.menu.action.MenuCommand;

public abstract class ActivityMenuBinding extends ViewDataBinding {

    public final FrameLayout mRootContainer;
    public final Toolbar mToolbar;

    public ActivityMenuBinding(Object bindingComponent, View root, int localFieldCount,
                           AppBarLayout appBar,
                           FrameLayout rootContainer,
                           Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        mRootContainer = rootContainer;
        mToolbar = toolbar;
    }

    public abstract void setViewModel(MenuCommand viewModel);
}
