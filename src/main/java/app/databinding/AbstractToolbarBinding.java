/*
 * Abstract binding that keeps only the Toolbar of its layout. The app bar and frame layout are
 * accepted but not stored. setViewModel, taking an ExtenderFlowViewModel, is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.extender.router.ExtenderFlowViewModel;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public AbstractToolbarBinding(Object object, View view, int localFieldCount, AppBarLayout appBarLayout, FrameLayout frameLayout, Toolbar toolbar2) {
        super(object, view, localFieldCount);
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(ExtenderFlowViewModel extenderFlowViewModel);
}
