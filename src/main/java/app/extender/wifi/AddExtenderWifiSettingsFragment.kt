/*
 * Runs the extender Wi-Fi setup for the pending accessory and lets the user retry or choose
 * another method when connecting fails. onCreateView binds the layout to AddExtenderViewModel and
 * reads the first-register flag. onViewCreated subscribes to the view model's instruction and
 * error subjects and its state LiveData, wires the retry button, and then starts an Rx chain of
 * setup steps built from viewModel.accessorySetup, whose outcome goes to handlers that receive the
 * view model. The subject subscriptions go into compositeDisposable, while the connect and setup
 * chains go into viewModel.disposables. Retry dialog choices come back through
 * parentFragmentManager under the key "RetryDialogFragment".
 */
package app.extender.wifi

import app.util.HideKeyboardAction
import accessory.setup.AccessorySetup.AccessoryIdExtractor
import accessory.setup.AccessoryPassthrough
import accessory.setup.IoTSetupMapper
import accessory.setup.MasterKeyFetcher
import accessory.setup.SearchAccessoryFlow
import accessory.setup.SetupAccessoryMapper
import accessory.setup.SetupException
import accessory.setup.WiFiCredentialsSetup
import accessory.setup.WifiReconnectWaiter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AddExtenderBinding as FragmentAddExtenderWifiSettingsBinding
import dialogs.BaseFragment
import app.extender.router.ExtenderHolder
import app.extender.router.ExtenderRouter
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.concurrent.TimeUnit

/**
 * 中継機接続　Wifiの設定へ移動
 */
class AddExtenderWifiSettingsFragment : BaseFragment() {
    companion object {
        const val RESULT_CODE = 0
    }
    // 最初に中継機のWiFi設定の画面を開くか
    internal var firstRegister: Boolean? = null

    /**
     * Koin-provided view model that the binding, the retry button, the setup chain and all result
     * handlers share.
     */
    private val viewModel: AddExtenderViewModel by viewModel()
    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    private lateinit var binding: FragmentAddExtenderWifiSettingsBinding

    /**
     * Replaced by a new instance on each showRetryDialog call, and the neutral-button branch reads
     * it.
     */
    @Suppress("PrivatePropertyName")
    private lateinit var dialog: RetryDialogFragment

    /**
     * Holds the close action found in onPrepareOptionsMenu; it stays null if the menu has no such
     * item.
     */
    internal var closeMenuItem: MenuItem? = null

    /**
     * Resolved from the fragment's scope on first use with requireContext(), so the first route
     * call must happen while the fragment is attached.
     */
    private val navigator: ExtenderRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, {
        scope.get { parametersOf(requireContext()) }
    })

    /**
     * The listener key and the show tag must match, because RetryDialogFragment sends its result
     * under its own tag. Registering with this as owner delivers results only while this fragment
     * is started, and registering again replaces the earlier listener for the key.
     */
    private fun showRetryDialog() {
        dialog = RetryDialogFragment().apply {
            // ダイアログ外をタッチしても閉じれなくする
            isCancelable = false
        }

        val fragmentManager = parentFragmentManager
        fragmentManager.setFragmentResultListener("RetryDialogFragment", this) { _, result ->
            when (result.getInt("select-button-type")) {
                //　再接続
                DialogInterface.BUTTON_POSITIVE -> {
                    navigator.route(ExtenderRouter.RouterInstruction.ShowLoading.INSTANCE)
                }
                // 他の方法
                DialogInterface.BUTTON_NEGATIVE -> {
                    navigator.route(ExtenderRouter.RouterInstruction.WpsRouting(false))
                }

                // キャンセル
                DialogInterface.BUTTON_NEUTRAL -> {
                    // The dialog is dismissed only if it is still on screen.
                    if (dialog.dialog!!.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
        }

        dialog.show(fragmentManager, "RetryDialogFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment framework attaches the returned root; apply
        // stores the binding before it is used below.
        val inflated = DataBindingUtil
            .inflate<FragmentAddExtenderWifiSettingsBinding>(inflater, R.layout.fragment_add_extender_wifi_settings, container, false)
            .apply {
                binding = this
            }
        binding.setViewModel(viewModel)
        // Sets a lifecycle owner so that LiveData expressions in the layout update.
        binding.setLifecycleOwner(this)
        // This is null when there are no arguments, and false when the arguments lack the key,
        // because getBoolean defaults to false.
        firstRegister = arguments?.getBoolean("bundle-key-first-register")
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // doFinally runs the keyboard-hiding action when the stream ends or the subscription is
        // disposed.
        viewModel
            .instructionSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(HideKeyboardAction(this))
            .subscribeBy(
                onNext = TransitionConsumer(this)
            ).addTo(compositeDisposable)

        viewModel.errorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ErrorConsumer(this))
            .addTo(compositeDisposable)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even though
        // the fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this))

        binding.retryButton.setOnClickListener {
            // Idle is switched to Connecting before connecting, and Connecting matches no branch,
            // so repeated taps start only one connection. Failed and TimedOut open the retry
            // dialog, and any other state is ignored.
            when (viewModel.state.value) {
                is AddExtenderViewModel.AddExtenderState.Idle -> {
                    viewModel.state.value = AddExtenderViewModel.AddExtenderState.Connecting

                    viewModel.accessorySetup.connectAccessory()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onSuccess = ConnectSuccessHandler(viewModel),
                            onError = ConnectErrorHandler(viewModel)
                        )
                        .addTo(viewModel.disposables)
                }
                is AddExtenderViewModel.AddExtenderState.Failed -> showRetryDialog()
                is AddExtenderViewModel.AddExtenderState.TimedOut -> showRetryDialog()
            }
        }

        // The values used as SSID and password are read from ExtenderHolder when the view is
        // created, so they must be set before this screen opens.
        val ssid = ExtenderHolder.pendingAccessoryId
        val password = ExtenderHolder.pendingAccessoryName
        val accessorySetup = viewModel.accessorySetup

        Timber.d("Wi-Fi のセットアップを実行します。")
        // The 15-second timeout covers only the credential step and turns a stall into
        // WifiAuthException. Each flatMap runs only after the previous step succeeds, and the
        // first error skips the rest and goes to SetupErrorHandler. The chain starts again every
        // time the view is recreated.
        Single.create(WiFiCredentialsSetup<Any>(accessorySetup, ssid, password))
            .timeout(15, TimeUnit.SECONDS, Single.error(SetupException.WifiAuthException.INSTANCE))
            .map(AccessoryPassthrough.INSTANCE)
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap(WifiReconnectWaiter<Any, Any>(accessorySetup, ssid) as Function<Any, Single<Any>>)
            .flatMap(SearchAccessoryFlow<Any, Any>(accessorySetup) as Function<Any, Single<Any>>)
            .flatMap(MasterKeyFetcher<Any, Any>(accessorySetup) as Function<Any, Single<Any>>)
            .flatMap(SetupAccessoryMapper<Any, Any>(accessorySetup) as Function<Any, Single<Any>>)
            .flatMap(IoTSetupMapper<Any, Any>(accessorySetup) as Function<Any, Single<Any>>)
            .map(AccessoryIdExtractor.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = SetupSuccessHandler(viewModel),
                onError = SetupErrorHandler(viewModel)
            )
            .addTo(viewModel.disposables)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the menu callbacks below would not run for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        closeMenuItem = menu.findItem(R.id.action_close)
        // The close action is hidden every time the menu is prepared.
        closeMenuItem?.apply {
            isVisible = false
        }
    }

    override fun onVisibilityChanged(
        fragmentResumedOrPaused: Boolean,
        parentFragmentVisible: Boolean
    ) {
        super.onVisibilityChanged(fragmentResumedOrPaused, parentFragmentVisible)

        // Routes to the loading screen when the parent is reported as not visible.
        if (parentFragmentVisible.not()) {
            navigator.route(ExtenderRouter.RouterInstruction.ShowLoading.INSTANCE)
        }
    }
}
