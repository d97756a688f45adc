package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.HomeViewModel;

/**
 * appBar, placeRoot, toolbar, toolbarTitle are accepted but not kept.
 */
public abstract class BaseMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull AppCompatButton actionButton,
      @NonNull FrameLayout placeRoot,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.actionButton = actionButton;
    this.coordinatorLayout = coordinatorLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
