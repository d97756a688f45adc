package app.remocon.lighting

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import jp.co.norrinex.remotecontroller.model.DeviceID
import jp.co.norrinex.remotecontroller.screen.learning.LearningDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LightingControlBinding as FragmentLightingBinding
import app.home.HomeViewModel
import app.home.PlaceRootNavigator
import app.editstart.EditStartDialog
import app.util.hideKeyboard
import io.reactivex.functions.Action
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

/**
 * Lighting remote screen. Each ViewModel stream is observed on the main thread and added to
 * compositeDisposable, so all of them end together.
 */
class LightingFragment : BaseFragment() {

    companion object {

        const val DEFAULT_INDEX = 0

        /** The alpha of a key that has no signal yet. */
        const val UNREGISTERED_ALPHA = 0.4f

        /** The learning dialog's tag and result key. */
        const val LEARNING_DIALOG = "learningConfirmDialogFragment"
    }

    // アプリ共通 ViewModel
    private val appViewModel by inject<PlaceRootNavigator> { parametersOf(requireActivity()) }

    // Fragment ViewModel
    private val viewModel by viewModel<KeyCodeViewModel>()

    // アクティビティ ViewModel
    private val activityViewModel by sharedViewModel<HomeViewModel>()

    /**
     * Nullable so the view can be released in onDestroyView. The `!!` uses are only valid between
     * onCreateView and onDestroyView.
     */
    private var binding: FragmentLightingBinding? = null

    /**
     * The error is shown only when the activity is a BaseActivity and this fragment has a parent
     * fragment. Otherwise it is dropped without any message.
     */
    override fun onError(error: Throwable) {

        when (val activity = activity) {
            is BaseActivity -> {
                val childFragmentManager = parentFragment?.childFragmentManager ?: kotlin.run { return }
                activity.showError(error, this@LightingFragment, childFragmentManager)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // バインディング生成
        binding = FragmentLightingBinding.inflate(inflater, container, false)
        // ViewModel 設定
        binding!!.viewModel = viewModel
        // LiveData と Binding の View ライフサイクル同期
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity の弱参照を設定
        viewModel.hostFragment = WeakReference(requireActivity())

        // プログレス表示
        viewModel.showProgress.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ToggleModeHandler(this))
                .addTo(compositeDisposable)

        // 確認ダイアログ表示イベント監視
        viewModel.showConfirmDialogSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ShowConfirmDialogHandler(this))
                .addTo(compositeDisposable)

        // 遷移イベント監視
        viewModel.transitionTo
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootHideRunnableH(this))
                .subscribeBy(onNext = ForwardActionHandler(this))
                .addTo(compositeDisposable)

        // エラーイベント監視
        viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ErrorHandler(this))
                .addTo(compositeDisposable)

        // Fragment 内のモード切替イベント監視
        viewModel.learningMode
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootHideRunnableK(this))
                .subscribeBy(onNext = EditModeHandler(this))
                .addTo(compositeDisposable)

        // キーイベントとモードによる画像更新
        Flowables.combineLatest(
                // キーイベント
                viewModel.keyCodeService.keyEvents,
                // モード
                viewModel.learningMode
        ).observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootHideRunnableM(this))
                .subscribeBy(onNext = PowerImageUpdater(this))
                .addTo(compositeDisposable)

        // キーイベントによる画像更新
        viewModel.keyCodeService.keyEvents.observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootHideRunnable(this))
                .subscribeBy(onNext = KeyImageUpdater(this))
                .addTo(compositeDisposable)

        // A key with a signal pressed in edit mode: the learning dialog (update, delete, cancel).
        viewModel.keyEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = LearningDialogHandler(this))
                .addTo(compositeDisposable)

        // 編集終了イベント監視
        activityViewModel.endEditSubject.observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootHideRunnableD(this))
                .subscribeBy(onNext = ResetFlagHandler(this))
                .addTo(compositeDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be collected while the fragment instance lives
        // on.
        binding = null
    }

    /** Shows the progress dialog while the view model is busy. */
    class ToggleModeHandler(private val fragment: LightingFragment) : (Boolean) -> Unit {
        override fun invoke(busy: Boolean) {
            if (busy) fragment.showProgress() else fragment.hideProgress()
        }
    }

    /** Asks whether to start learning; OK turns learning mode on. */
    class ShowConfirmDialogHandler(private val fragment: LightingFragment) : (Unit) -> Unit {
        override fun invoke(unit: Unit) {
            EditStartDialog().apply {
                positiveListener = ConfirmClickListener(fragment.viewModel)
            }.show(fragment.childFragmentManager, "dialog_check")
        }
    }

    /** Hands a navigation request (for example: learn this key) to the place screen's navigator. */
    class ForwardActionHandler(private val fragment: LightingFragment) : (PlaceRootNavigator.NavAction) -> Unit {
        override fun invoke(action: PlaceRootNavigator.NavAction) {
            fragment.appViewModel.handleAction(action)
        }
    }

    class ErrorHandler(private val fragment: LightingFragment) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            fragment.onError(error)
        }
    }

    /**
     * Shows the learn button as "finish" (and hides its label) while learning and passes the mode on to the activity, so
     * that the place screen shows its edit style.
     */
    class EditModeHandler(private val fragment: LightingFragment) : (Boolean) -> Unit {
        override fun invoke(learning: Boolean) {
            fragment.binding?.learnButton?.setImageResource(
                if (learning) R.drawable.btn_finish_selector else R.drawable.icn_custom_selector
            )
            fragment.binding?.root?.findViewById<View>(R.id.edit_label)?.visibility = if (learning) View.GONE else View.VISIBLE
            fragment.activityViewModel.setEditMode(learning)
        }
    }

    /**
     * Dims the power key while learning when it has no signal yet, so the user sees which key
     * still needs one.
     */
    class PowerImageUpdater(private val fragment: LightingFragment) : (Pair<List<AVKeyCode>, Boolean>) -> Unit {
        override fun invoke(state: Pair<List<AVKeyCode>, Boolean>) {
            val (keyCodes, learning) = state
            val registered = keyCodes.contains(AVKeyCode.POWER) || !learning
            fragment.binding?.lightingView?.binding?.buttonCenter?.alpha = if (registered) 1f else UNREGISTERED_ALPHA
        }
    }

    /** Dims each of the other keys that has no signal. */
    class KeyImageUpdater(private val fragment: LightingFragment) : (List<AVKeyCode>) -> Unit {
        override fun invoke(keyCodes: List<AVKeyCode>) {
            val binding = fragment.binding ?: return
            val pad = binding.lightingView.binding
            listOf(
                pad.buttonUp to AVKeyCode.DIM_PLUS,
                pad.buttonDown to AVKeyCode.DIM_MINUS,
                pad.buttonLeft to AVKeyCode.COLOR_MINUS,
                pad.buttonRight to AVKeyCode.COLOR_PLUS,
                binding.pwrOnButton to AVKeyCode.PWR_ON,
                binding.pwrOffButton to AVKeyCode.PWR_OFF,
                binding.nightlightButton to AVKeyCode.NIGHTLIGHT,
                binding.custom1Button to AVKeyCode.CUSTOM1,
                binding.custom2Button to AVKeyCode.CUSTOM2,
                binding.custom3Button to AVKeyCode.CUSTOM3,
                binding.custom4Button to AVKeyCode.CUSTOM4
            ).forEach { (view, keyCode) -> view.alpha = if (keyCodes.contains(keyCode)) 1f else UNREGISTERED_ALPHA }
        }
    }

    /**
     * Opens the learning dialog for the key (place id, accessory id, key code), once at a time:
     * "update" learns the key again on the learning screen, "delete" removes its learned signal.
     */
    class LearningDialogHandler(private val fragment: LightingFragment) : (Triple<Int, String, AVKeyCode>) -> Unit {
        override fun invoke(key: Triple<Int, String, AVKeyCode>) {
            val manager = fragment.childFragmentManager
            if (manager.findFragmentByTag(LEARNING_DIALOG) != null) return
            manager.setFragmentResultListener(LEARNING_DIALOG, fragment) { _, bundle ->
                when (bundle.getInt("select-button-type")) {
                    DialogInterface.BUTTON_POSITIVE ->
                        fragment.appViewModel.handleAction(PlaceRootNavigator.NavAction.LearningSignal(key, DeviceID.LIGHTING))
                    DialogInterface.BUTTON_NEGATIVE -> fragment.viewModel.deleteSignal(key)
                }
            }
            LearningDialogFragment().apply {
                arguments = bundleOf("dialog-kind-key" to LearningDialogFragment.DialogKind.DIALOG_CONFIRM_LEARNING)
            }.show(manager, LEARNING_DIALOG)
        }
    }

    /** Leaves learning mode when the place screen ends editing. */
    class ResetFlagHandler(private val fragment: LightingFragment) : (Boolean) -> Unit {
        override fun invoke(editing: Boolean) {
            fragment.viewModel.learningMode.onNext(false)
        }
    }

    /** Closes the keyboard when a stream of the screen ends. */
    open class RootHideRunnable(private val fragment: LightingFragment) : Action {
        override fun run() {
            fragment.binding?.root?.hideKeyboard()
        }
    }

    class RootHideRunnableH(fragment: LightingFragment) : RootHideRunnable(fragment)

    class RootHideRunnableK(fragment: LightingFragment) : RootHideRunnable(fragment)

    class RootHideRunnableM(fragment: LightingFragment) : RootHideRunnable(fragment)

    class RootHideRunnableD(fragment: LightingFragment) : RootHideRunnable(fragment)
}
