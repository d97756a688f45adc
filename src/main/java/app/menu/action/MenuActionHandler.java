/*
 * Turns menu Action values into navigation on a MenuActivity. handleAction picks a fragment or
 * activity for each Action subtype, and showFragment puts a fragment into the activity's root
 * container with fade transitions and a back-stack entry. The activity is held through a
 * WeakReference, so each step that needs it checks for null and does nothing once the activity has
 * been collected. Action subtypes without data expose a shared INSTANCE, while NotificationDetail
 * carries a Notice and compares by it.
 */
package app.menu.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.notice.NotificationDetailFragment;
import app.notifications.NotificationListFragment;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.lang.ref.WeakReference;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Notice;
import jp.co.norrinex.remotecontroller.screen.menu.MenuActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import termsofuse.TermsOfUseFragment;

public final class MenuActionHandler {

  public final WeakReference<MenuActivity> activityRef;

  /**
   * Any Activity that is not a MenuActivity is rejected with IllegalArgumentException, because
   * showFragment reads MenuActivity's binding and support fragment manager.
   */
  public MenuActionHandler(Activity activity) {
    if (activity instanceof MenuActivity) {
      activityRef = new WeakReference<>((MenuActivity) activity);
    } else {
      throw new IllegalArgumentException("need activity class must to be MenuActivity");
    }
  }

  /**
   * Dispatches by instanceof, so any instance of a subtype works, not only INSTANCE. A null action
   * or an unlisted subtype matches no branch and does nothing. OpenHomeFragment shows
   * TermsOfUseFragment, and OpenSettingsFragment shows NotificationListFragment.
   */
  public final void handleAction(Action action) {

    if (action instanceof Action.OpenHomeFragment) {
      showFragment(new TermsOfUseFragment());
    } else if (action instanceof Action.OpenLicenses) {
      MenuActivity activity = activityRef.get();
      if (activity != null) {
        // The licenses title is passed through a static setter on OssLicensesMenuActivity, so it
        // is set before that activity is started.
        OssLicensesMenuActivity.setActivityTitle(activity.getString(R.string.g01_1_license));
        activity.startActivity(new Intent(activity, OssLicensesMenuActivity.class));
      }
    } else if (action instanceof Action.OpenSettingsFragment) {
      showFragment(new NotificationListFragment());
    } else if (action instanceof Action.NotificationDetail) {
      Action.NotificationDetail screen = (Action.NotificationDetail) action;
      Notice notice = screen.notice;
      Intrinsics.checkNotNullParameter(notice, "notice");
      NotificationDetailFragment fragment = new NotificationDetailFragment();
      // The Notice goes into the fragment's arguments under "bundle-key-notification"; bundleOf
      // throws IllegalArgumentException if the value's type cannot be stored in a Bundle.
      Bundle bundle = BundleKt.bundleOf(new Pair("bundle-key-notification", notice));
      fragment.setArguments(bundle);
      showFragment(fragment);
    } else if (action instanceof Action.IgnoreAction) {
      // nothing to do
    } else if (action instanceof Action.FinishActivity) {
      MenuActivity activity = activityRef.get();
      if (activity != null) {
        activity.finish();
      }
    }
  }

  public final void showFragment(Fragment fragment) {
    MenuActivity activity = activityRef.get();

    if (activity != null) {

      // Enter and exit each get their own Fade instance.
      androidx.transition.Fade transition = new androidx.transition.Fade();
      fragment.setEnterTransition(transition);

      androidx.transition.Fade secondTransition = new androidx.transition.Fade();
      fragment.setExitTransition(secondTransition);

      FragmentManager fm = activity.getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();

      FrameLayout rootContainer = activity.binding.mRootContainer;
      // replace removes whatever fragment is in the root container, and addToBackStack(null) lets
      // Back pop this transaction and bring the previous fragment back.
      ft.replace(rootContainer.getId(), fragment, null);
      ft.addToBackStack(null);
      // commit runs the transaction later, not at once; committing after the activity has saved
      // its state throws IllegalStateException.
      ft.commit();
    }
  }

  public static abstract class Action {

    public Action() {
    }

    public static final class FinishActivity extends MenuActionHandler.Action {

      /**
       * Filled once in the static block; the public constructor still allows more instances, which
       * handleAction treats the same.
       */
      public static final MenuActionHandler.Action.FinishActivity INSTANCE;

      public FinishActivity() {
      }

      static {
        MenuActionHandler.Action.FinishActivity instance = new MenuActionHandler.Action.FinishActivity();
        INSTANCE = instance;
      }
    }

    public static final class IgnoreAction extends MenuActionHandler.Action {

      public static final MenuActionHandler.Action.IgnoreAction INSTANCE;

      public IgnoreAction() {
      }

      static {
        MenuActionHandler.Action.IgnoreAction instance = new MenuActionHandler.Action.IgnoreAction();
        INSTANCE = instance;
      }
    }

    public static final class OpenLicenses extends MenuActionHandler.Action {

      public static final MenuActionHandler.Action.OpenLicenses INSTANCE;

      public OpenLicenses() {
      }

      static {
        MenuActionHandler.Action.OpenLicenses instance = new MenuActionHandler.Action.OpenLicenses();
        INSTANCE = instance;
      }
    }

    public static final class OpenSettingsFragment extends MenuActionHandler.Action {

      public static final MenuActionHandler.Action.OpenSettingsFragment INSTANCE;

      public OpenSettingsFragment() {
      }

      static {
        MenuActionHandler.Action.OpenSettingsFragment instance = new MenuActionHandler.Action.OpenSettingsFragment();
        INSTANCE = instance;
      }
    }

    public static final class OpenHomeFragment extends MenuActionHandler.Action {

      public static final MenuActionHandler.Action.OpenHomeFragment INSTANCE;

      public OpenHomeFragment() {
      }

      static {
        MenuActionHandler.Action.OpenHomeFragment instance = new MenuActionHandler.Action.OpenHomeFragment();
        INSTANCE = instance;
      }
    }

    public static final class NotificationDetail extends MenuActionHandler.Action {

      public final Notice notice;

      public NotificationDetail(Notice notice) {
        Intrinsics.checkNotNullParameter(notice, "notice");
        this.notice = notice;
      }

      /**
       * True for the same reference, or for another NotificationDetail whose notice is equal by
       * Intrinsics.areEqual; every other object gives false.
       */
      @Override
      public boolean equals(Object o) {
        if (this != o) {
          if (o instanceof MenuActionHandler.Action.NotificationDetail) {
            MenuActionHandler.Action.NotificationDetail other = (MenuActionHandler.Action.NotificationDetail) o;
            if (Intrinsics.areEqual(this.notice, other.notice)) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }

      @Override
      public int hashCode() {
        // Uses the notice's hash so that equal details hash alike; the 0 branch only covers a null
        // notice, which the constructor already rejects.
        Notice current = this.notice;
        return current != null ? current.hashCode() : 0;
      }

      @Override
      public String toString() {
        // Gives for example "NotificationDetail(notice=" followed by the notice's own toString and
        // ")".
        StringBuilder builder = new StringBuilder();
        return builder.append("NotificationDetail(notice=").append(this.notice).append(")").toString();
      }
    }
  }
}
