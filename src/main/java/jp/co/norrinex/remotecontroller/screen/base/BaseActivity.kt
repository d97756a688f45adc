/*
 * Base for every screen: it injects the settings and auth services, shows one shared progress
 * dialog counted across overlapping operations, and turns errors into a single error dialog.
 * Progress changes go through showProgressOrQueue as UiAction objects. Errors are mapped in
 * showError to a message and two flags, then wrapped in a ShowErrorDialogTask. While the activity
 * is paused, only the latest action and the latest task are kept, and onResume runs them. onResult
 * receives the dialog's outcome and either logs out to MainActivity or reloads settings under the
 * progress dialog.
 */
package jp.co.norrinex.remotecontroller.screen.base

import app.remote.ApiError as T7RemoteControllerApiError
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import dialogs.ProgressDialogFragment
import dialogs.SimpleDialogFragment
import auth.AuthManager
import io.reactivex.disposables.CompositeDisposable
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.RemoteControllerApplication
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity
import data.auth.AuthException
import com.auth0.android.authentication.AuthenticationException as HttpException
import org.koin.android.ext.android.inject
import timber.log.Timber
import settings.AppSettings as T7Settings
import org.koin.androidx.scope.ScopeActivity
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference

/**
 * すべてのActivityの基底クラス
 */
abstract class BaseActivity : ScopeActivity(), SimpleDialogFragment.SimpleDialogListener {

    /** このActivityから読み込みを行う全ての{@link Disposable}を表す{@link CompositeDisposable} */
    protected val compositeDisposable = CompositeDisposable()
    /**
     * Assigned in onCreate before restoreSession is called, so restoreSession can use it; reading
     * it before onCreate throws UninitializedPropertyAccessException.
     */
    protected lateinit var authManager: AuthManager
    protected lateinit var settingRepository: T7Settings

    /**
     * Non-null exactly while a progress dialog created by ShowProgressAction is shown, so at most
     * one exists at a time.
     */
    private var progressDialog: ProgressDialogFragment? = null
    /**
     * Set when an error dialog is built and cleared when that dialog reaches ON_DESTROY; while it
     * is set, any new error dialog is skipped.
     */
    private var errorDialog: SimpleDialogFragment? = null

    /** 処理が完了していない操作数 */
    private var pendingOperations = 0
    /**
     * Starts as true, so progress or error requests made before the first onResume are held back
     * rather than touching fragments.
     */
    private var isPaused = true
    /**
     * Holds only one action, and the newest overwrites the older. For example, showing and then
     * hiding while paused leaves only the hide, which then checks the live counter.
     */
    private var pendingUiAction: UiAction? = null
    /**
     * Holds only the newest error; an older error queued while paused is dropped.
     */
    private var pendingErrorTask: DeferredTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingRepository = inject<T7Settings>().value
        authManager = inject<AuthManager>().value
        // The flag is set by the logout path in onResult, so the next activity created after a
        // logout restores its session.
        if ((application as RemoteControllerApplication).isResumeSession) restoreSession()
    }

    protected abstract fun restoreSession()

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        // Closes the Koin scope owned by this activity after its subscriptions are disposed.
        scope.close()
    }

    /**
     * 操作中を表すプログレスを表示する
     */
    fun showProgress() {
        // The count is raised before the action runs, so a queued HideProgressAction sees it.
        pendingOperations++
        showProgressOrQueue(ShowProgressAction())
    }

    /**
     * 操作中を表すプログレスを非表示にする
     * showProgressを読んだ数だけこのメソッドも呼ばれなければプログレスは表示されたままになるので注意すること
     */
    fun hideProgress() {
        // Extra calls are ignored, so the counter never goes below zero.
        if (pendingOperations <= 0) return
        pendingOperations--
        showProgressOrQueue(HideProgressAction())
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // A pending error dialog is shown before the pending progress change is applied.
        pendingErrorTask?.apply { invoke(); pendingErrorTask = null }
        pendingUiAction?.apply { invoke(); pendingUiAction = null }
    }

    /**
     * バックグラウンドで実行中の場合はプログレスを更新せず保留しておく。再度表示されるときに更新する
     */
    private fun showProgressOrQueue(action: UiAction) {
        // When paused, the action replaces any earlier queued one instead of running.
        if (isPaused) {
            pendingUiAction = action
        } else {
            action.invoke()
        }
    }

    override fun setTitle(title: CharSequence) {
        // The title is set only when an action bar exists; otherwise the call has no effect.
        supportActionBar?.run { this.title = title }
    }

    override fun setTitle(titleId: Int) {
        // Resolves the resource id and sends it through the CharSequence overload above.
        title = getString(titleId)
    }

    fun showError(
        error: Throwable,
        fragment: Fragment? = null,
        fragmentManager: FragmentManager = supportFragmentManager
    ) {
        // Each supported error maps to a triple of message, resync flag and login flag. For
        // example, a SyncError gives its server message with resync true, which makes the dialog
        // non-cancelable. Unmatched error types are rethrown to the caller.
        val (errorMessage, needResync, needLogin) = when (error) {
            is T7RemoteControllerApiError -> {
                when (error) {
                    is T7RemoteControllerApiError.EmptyError -> Triple(
                        getString(R.string.dialog_connection_error), false, false)
                    is T7RemoteControllerApiError.ServiceError -> Triple(
                        error.errorInfo.errorMessage, false, false)

                    is T7RemoteControllerApiError.SyncError -> Triple(
                        error.errorInfo.errorMessage, true, false)

                    is T7RemoteControllerApiError.UnauthorizationError -> Triple(
                        getString(R.string.invalid_credentials), false, true)

                    is T7RemoteControllerApiError.UnexpectedError -> {
                        // The cause is only logged at debug level; the user sees the generic
                        // connection message.
                        Timber.d(error.innerError)
                        Triple(getString(R.string.dialog_connection_error), false, false)
                    }
                    else -> throw error
                }
            }
            is AuthException -> {
                when (error) {
                    is AuthException.Unauthorized -> Triple(
                        getString(R.string.failed_katene_login), false, false)
                    is AuthException.MigrationRequired -> Triple(
                        getString(R.string.failed_migrate_tcid), false, false)

                    is AuthException.AccountLocked ->
                        Triple(getString(R.string.not_found_migrate_data), false, false)
                    else -> throw error
                }
            }
            // システムによるエラーの変換
            is HttpException -> if ("unauthorized" == error.getCode()) {
                // メールアドレス認証していない場合に出されるエラー
                Triple(getString(R.string.not_verify_mail), false, false)
            } else {
                Triple(error.translate(), false, false)
            }
            else -> throw error
        }
        // The fragment and manager are held weakly, so a deferred task does not keep a destroyed
        // screen alive.
        val showErrorTask = ShowErrorDialogTask(errorMessage, needResync, needLogin,
            fragment, fragmentManager)
        // バックグラウンドになっている時はあとから表示するために保留する
        if (isPaused) {
            pendingErrorTask = showErrorTask
        } else {
            showErrorTask.invoke()
        }
    }

    /**
     * Called back from the error dialog. Logout is checked first, so when both flags are true the
     * reload does not happen.
     */
    override fun onResult(loading: Boolean, logout: Boolean) {
        if (logout) {
            authManager.clear()
            (application as RemoteControllerApplication).isResumeSession = true
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes this screen, so back navigation does not return to it after the
            // logout.
            finish()
        } else if (loading) {
            showProgress()
            // Progress is hidden on both completion and error, which keeps the counter balanced;
            // the error is then shown as a dialog.
            settingRepository.fetchSettings()
                .doOnComplete { hideProgress() }
                .doOnError { hideProgress() }
                .subscribeBy(onError = { showError(it) })
                .addTo(compositeDisposable)
        }
    }

    /** プログレスの表示を操作するためのイベント */
    protected interface UiAction {
        fun invoke()
    }

    /** プログレスを表示する */
    protected inner class ShowProgressAction : UiAction {
        override fun invoke() {
            // Creating the dialog only when none exists stops repeated show calls from stacking
            // dialogs.
            if (progressDialog == null) {
                progressDialog = ProgressDialogFragment()
                progressDialog!!.isCancelable = false
                progressDialog!!.show(supportFragmentManager, "ProgressFragment")
            }
        }
    }

    /** プログレスを非表示にする */
    protected inner class HideProgressAction : UiAction {
        override fun invoke() {
            // Returns while other operations are still counted, so the dialog stays up until the
            // last matching hideProgress.
            if (pendingOperations > 0) return
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /** あとから[invoke]が呼び出されるタスクの基本インターフェース */
    private interface DeferredTask {
        operator fun invoke()
    }

    /** エラーを表すエラーダイアログを表示する */
    private inner class ShowErrorDialogTask(
        private val message: String,
        private val needResync: Boolean,
        private val needLogin: Boolean,
        fragment: Fragment?,
        fragmentManager: FragmentManager
    ) : DeferredTask {
        /**
         * A null reference means no fragment was given; otherwise a cleared reference means the
         * fragment is gone.
         */
        private val fragmentRef: WeakReference<Fragment>? = fragment?.let { WeakReference(it) }
        private val fragmentManagerRef = WeakReference(fragmentManager)

        override fun invoke() {
            val fragment = when {
                fragmentRef == null -> null
                else -> fragmentRef.get() ?: return // called fragment is dead - abort
            }
            // The task is also dropped if the fragment manager has been collected.
            val fragmentManager = fragmentManagerRef.get() ?: return
            showErrorDialog(message, needResync, needLogin, fragment, fragmentManager)
        }

        /** [message]のエラーを表すエラーダイアログをActivity上に表示する */
        fun showErrorDialog(
            message: String,
            resync: Boolean,
            login: Boolean,
            fragment: Fragment?,
            fragmentManager: FragmentManager
        ) {
            // Only one error dialog is shown at a time; errors arriving meanwhile are discarded,
            // not queued.
            if (errorDialog != null) return
            val dialog = SimpleDialogFragment().apply {
                val bundle = bundleOf(
                    "message-key" to message,
                    "need-resync-key" to resync,
                    "need-login-key" to login
                )
                arguments = bundle
                // Resync errors cannot be dismissed by back or an outside tap, so the user has to
                // answer the dialog.
                isCancelable = !resync
            }
            this@BaseActivity.errorDialog = dialog

            // The lifecycle observer is registered on the UI thread; when the dialog is destroyed
            // it clears errorDialog so later errors can show.
            this@BaseActivity.runOnUiThread {
                dialog.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        this@BaseActivity.errorDialog = null
                    }
                })
            }

            // display the dialog using the fragment's FragmentManager if any, else the specified one
            val ft = fragment?.fragmentManager ?: fragmentManager
            // Uses the fragment's manager when a fragment was given, and otherwise the manager
            // passed to showError.
            dialog.show(ft, "simpleDialogFragment")
        }
    }
}
