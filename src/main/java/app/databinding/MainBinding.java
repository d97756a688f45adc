/*
 * Abstract data binding base for the main home layout. It keeps the app bar, toolbar, title text,
 * bottom navigation, an action button and the CoordinatorLayout, along with a HomeViewModel that a
 * subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.HomeViewModel;

public abstract class MainBinding extends ViewDataBinding
{
    @NotNull
    public final BottomNavigationView bottomNavigation;
    @NotNull
    public final AppCompatButton actionButton;
    @NotNull
    public final CoordinatorLayout coordinatorLayout;
    @NotNull
    public final AppBarLayout appBarLayout;
    @NotNull
    public final Toolbar toolbar;
    @NotNull
    public final AppCompatTextView titleView;
    /** The root view of the layout, the same view as getRoot(). */
    public final View root;
    /**
     * Starts null, as the constructor never assigns it.
     */
    @Nullable
    public HomeViewModel viewModel;
    
    public abstract void setViewModel(@Nullable final HomeViewModel p0);
    
    /**
     * The FrameLayout argument is kept in no field, and each other view argument is stored under
     * its own name. root is set from view, the binding's root, not from the root parameter, which
     * goes to the superclass.
     */
    public MainBinding(final Object root, @NotNull final View view, final int n, @NotNull final AppBarLayout appBarLayout, @NotNull final BottomNavigationView bottomNavigation, @NotNull final AppCompatButton actionButton, @NotNull final FrameLayout frameLayout, @NotNull final CoordinatorLayout coordinatorLayout, @NotNull final Toolbar toolbar, @NotNull final AppCompatTextView titleView) {
        super(root, view, n);
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigation;
        this.actionButton = actionButton;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.root = view;
    }
}
