package dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.scope.ScopedFragment
import io.reactivex.disposables.CompositeDisposable
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity

/**
 * Base of the app's screens. Holds the subscriptions made for the fragment's view and hands
 * progress, errors and titles on to the hosting [BaseActivity]; a host of any other type shows
 * none of them.
 */
abstract class BaseFragment : ScopedFragment(), SimpleDialogFragment.SimpleDialogListener {

    /** Subscriptions made for this fragment's view. They are disposed when the view is destroyed. */
    val compositeDisposable = CompositeDisposable()

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        onVisibilityChanged(true, !isHidden && parentFragment?.isHidden != true)
    }

    override fun onPause() {
        super.onPause()
        // A fragment that is being removed has already been replaced by the next screen.
        if (!isRemoving) onVisibilityChanged(false, false)
    }

    /**
     * Called when the fragment is resumed ([isVisible] true) or paused (false); [isVisibleToUser]
     * is true only while it is resumed and neither it nor its parent is hidden.
     */
    open fun onVisibilityChanged(isVisible: Boolean, isVisibleToUser: Boolean) {
    }

    /** Shows the activity's progress dialog; each call must be matched by [hideProgress]. */
    fun showProgress() {
        (activity as? BaseActivity)?.showProgress()
    }

    fun hideProgress() {
        (activity as? BaseActivity)?.hideProgress()
    }

    // Other names the screens use for the same progress dialog.
    fun showLoading() = showProgress()

    fun hideLoading() = hideProgress()

    fun onLoading() = showProgress()

    fun offLoading() = hideProgress()

    fun showProgressDialog() = showProgress()

    fun hideProgressDialog() = hideProgress()

    /** Shows [error] in the activity's error dialog, on this fragment's fragment manager. */
    fun showError(error: Throwable) {
        (activity as? BaseActivity)?.showError(error, this)
    }

    open fun handleError(error: Throwable) = showError(error)

    /**
     * The error dialog's answer, where the dialog was shown on a manager whose host is this
     * fragment (the one of a fragment nested in this one): handed on to the activity.
     */
    override fun onResult(needResync: Boolean, needLogin: Boolean) {
        (activity as? SimpleDialogFragment.SimpleDialogListener)?.onResult(needResync, needLogin)
    }

    open fun onError(throwable: Throwable) = showError(throwable)

    fun setTitle(title: CharSequence) {
        activity?.title = title
    }

    fun setTitle(@StringRes titleId: Int) {
        activity?.setTitle(titleId)
    }

    /** Shows ([show] true) or hides the activity's action bar, if it has one. */
    fun showToolbar(show: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.run { if (show) show() else hide() }
    }

    fun setToolbarTitle(@StringRes titleId: Int) = setTitle(titleId)

    /** Sets the icon of the action bar's up button, if the activity has an action bar. */
    fun setHomeAsUpIndicator(@DrawableRes iconId: Int) {
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(iconId)
    }

    fun setToolbarNavigationIcon(@DrawableRes iconId: Int) = setHomeAsUpIndicator(iconId)
}
