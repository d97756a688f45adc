/*
 * Runs the connection step of extender setup: a connection attempt through AddExtenderViewModel
 * starts as soon as the view exists, and the view model's action events are forwarded to the
 * shared ExtenderRouter. The single button reacts to the current state, reconnecting after success
 * and opening a retry dialog after failure or error. The retry dialog's button choice is turned
 * into a router instruction through the child fragment manager's result listener. All Rx
 * subscriptions are collected in compositeDisposable from BaseFragment, and hiding the fragment
 * from the user routes back to the loading screen.
 */
package app.extender

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.databinding.ExtenderSetupBinding as FragmentWpsConnectionBinding
import app.extender.router.ExtenderRouter
import app.extender.wifi.RetryDialogFragment
import app.util.hideKeyboard
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WpsConnectionFragment : BaseFragment() {

    lateinit var binding: FragmentWpsConnectionBinding

    private lateinit var dialog: RetryDialogFragment

    @JvmField var closeMenuItem: MenuItem? = null

    @JvmField var firstRegister: Boolean? = null

    val sharedViewModel: ExtenderRouter by inject { parametersOf(requireContext()) }
    private val viewModel: AddExtenderViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWpsConnectionBinding.inflate(inflater, container, false).apply {
            viewModel = this@WpsConnectionFragment.viewModel
            lifecycleOwner = this@WpsConnectionFragment
        }

        // getBoolean returns false for a missing key, so this is null only when the fragment was
        // created without arguments at all.
        firstRegister = arguments?.getBoolean("bundle-key-first-register")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // doFinally also runs when compositeDisposable is disposed, so the keyboard is hidden
        // whenever this stream ends or is torn down.
        viewModel.actionSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(onNext = { sharedViewModel.route(it) })
                .addTo(compositeDisposable)

        viewModel.errorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { handleError(it) })
                .addTo(compositeDisposable)

        viewModel.stateLiveData.observeForever {
            if (it is AddExtenderViewModel.ExtenderState.SuccessState) {
                //ルーターの設定ができました。
            }
        }

        // Any other state, including no value yet, makes the click do nothing.
        binding.button.setOnClickListener {
            val state = viewModel.stateLiveData.value
            when {
                state is AddExtenderViewModel.ExtenderState.SuccessState -> viewModel.connect()
                state is AddExtenderViewModel.ExtenderState.FailureState ||
                        state is AddExtenderViewModel.ExtenderState.ErrorState -> showRetryDialog()
            }
        }

        // Called after the subscriptions above are set up, so actions and errors produced by this
        // first attempt reach them.
        viewModel.connect()
    }

    /**
     * リトライダイアログを表示します。
     */
    private fun showRetryDialog() {
        // Non-cancelable, so the user must pick one of the dialog's buttons rather than tapping
        // outside or pressing back.
        dialog = RetryDialogFragment().apply {
            isCancelable = false
        }
        val manager = childFragmentManager
        // The key must match the tag given to show below, because the dialog publishes its result
        // under its own tag; registering again on a later retry replaces the previous listener for
        // that key.
        manager.setFragmentResultListener("RetryDialogFragment", this) { _, result ->
            when (result.getInt("select-button-type")) {
                DialogInterface.BUTTON_POSITIVE -> sharedViewModel.route(
                    ExtenderRouter.RouterInstruction.WpsRouting(true)
                )
                // Neutral only closes the dialog while it is still on screen and routes nowhere.
                DialogInterface.BUTTON_NEUTRAL -> if (dialog.dialog!!.isShowing) dialog.dismiss()
                DialogInterface.BUTTON_NEGATIVE -> sharedViewModel.route(
                    ExtenderRouter.RouterInstruction.ShowLoading.INSTANCE
                )
            }
        }
        // Shown on the child manager so the result lands on the listener registered on that same
        // manager.
        dialog.show(manager, "RetryDialogFragment")
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        // The close action is looked up each time the menu is prepared and kept hidden on this
        // screen.
        closeMenuItem = menu.findItem(R.id.action_close)
        closeMenuItem?.isVisible = false
    }

    override fun onVisibilityChanged(isVisible: Boolean, isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisible, isVisibleToUser)
        // Whenever the fragment stops being visible to the user, the shared router is told to show
        // the loading screen.
        if (!isVisibleToUser) {
            sharedViewModel.route(ExtenderRouter.RouterInstruction.ShowLoading.INSTANCE)
        }
    }

    companion object {
        const val RESERVED_ID: Int = 0
    }

}
