/*
 * Shows the air-conditioner control screen and turns view-model streams into dialogs. onCreateView
 * binds the layout to the view model and turns touches on the switch view, at most one per two
 * seconds, into AI start or stop requests or a training prompt, chosen by the current AiStatus.
 * onViewCreated subscribes on the main thread to the view model's subjects for the electric bill
 * dialog, errors, the progress dialog, the hour picker and the training dialog, and adds each
 * subscription to compositeDisposable. Hours chosen in the picker come back as a fragment result
 * and go to setTimeToGoOut. Settings are fetched again on each resume and whenever the fragment is
 * shown after being hidden.
 */
package app.aircon

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import bill.ElectricBillDialogFragment
import app.databinding.TrainingStartBinding as FragmentAiTrainingNotificationDialogBinding
import app.databinding.AirconControlBinding as FragmentAirconBinding
import app.home.HomeViewModel as SettingsViewModel
import com.jakewharton.rxbinding3.view.touches
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.AiSettings
import jp.co.norrinex.remotecontroller.model.AiStatus
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class AirConFragment : BaseFragment() {
    private lateinit var binding: FragmentAirconBinding
    val viewModel: HomeViewModel by viewModel()
    /**
     * Shared with the hosting activity through Koin, so the setEditMode(false) in onViewCreated
     * changes the same instance that other fragments of that activity see.
     */
    private val settingsViewModel: SettingsViewModel by sharedViewModel()

    // 前のダイアログ破棄
    @JvmField var aiTrainingDialog: AiTrainingDialogFragment? = null

    /**
     * touches { true } consumes every touch on the switch view, so the view's own click handling
     * never runs; the lint check for touch listeners that skip performClick is suppressed for that
     * reason.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAirconBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // touches emits every MotionEvent, so one tap gives a down, some moves and an up;
        // throttleFirst keeps only the first event in each 2-second window, so taps at 0 s and 1.5
        // s give one action.
        binding.switchView
            .touches { true }
            .throttleFirst(SWITCH_VIEW_CONSUME_INTERVAL_SEC, TimeUnit.SECONDS)
            .subscribeBy { event ->
                val viewModel = viewModel
                // Throws if the AI settings have not loaded yet, whereas a missing key code only
                // ignores the touch.
                val currentAiSettings =
                    requireNotNull(viewModel.aiSettingsLive.value)
                val currentKeyCode = viewModel.currentKeyCode.value ?: return@subscribeBy
                // The settings and key code pair pushed to showAiTrainingSubject is handled by the
                // AiTrainingDialogLambda subscription made in onViewCreated; statuses not listed
                // here do nothing.
                when (currentAiSettings.aiStatus) {
                    AiStatus.NOT_TRAINING -> viewModel.showAiTrainingSubject.onNext(
                        currentAiSettings to currentKeyCode
                    )
                    AiStatus.IN_TRAINING, AiStatus.WAIT_TRAINING -> {
                        viewModel.stopAiRequest(ai = false)
                    }
                    AiStatus.IN_CONTROLLED, AiStatus.WAIT_CONTROLLED -> {
                        viewModel.startAiRequest(ai = false)
                    }
                    AiStatus.NOT_CONTROLLED -> {
                        viewModel.startAiRequest(ai = true)
                    }
                    // A suspended training is stopped with ai = true before the training prompt is
                    // offered again with the same settings.
                    AiStatus.SUSPEND_TRAINING -> {
                        viewModel.stopAiRequest(ai = true)
                        viewModel.showAiTrainingSubject.onNext(currentAiSettings to currentKeyCode)
                    }
                    else -> {}
                }
            }
            .addTo(compositeDisposable)

        return binding.root
    }

    /**
     * Settings are fetched again on every resume; hide and show transactions do not call onResume,
     * so onHiddenChanged repeats the call.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchRemoconSetting(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsViewModel.setEditMode(false)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment itself lives on.
        viewModel.currentKeyCode.observe(viewLifecycleOwner, ModeIconObserver(this))
        viewModel.fanMode.observe(viewLifecycleOwner, FanIconObserver(this))
        viewModel.swingMode.observe(viewLifecycleOwner, SwingIconObserver(this))

        viewModel.showElectricBillSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { requestParam ->
                ElectricBillDialogFragment()
                    .apply {
                        // The prediction and the time to go out (HH:mm) that the dialog shows.
                        arguments = bundleOf(
                            ElectricBillDialogFragment.KEY_PREDICTION to requestParam.first,
                            ElectricBillDialogFragment.KEY_TIME_TO_GO_OUT to requestParam.second
                        )
                    }
                    .show(parentFragmentManager, DialogFragment::class.java.getSimpleName())
            }
            .addTo(compositeDisposable)

        viewModel.errorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                handleError(it)
            }
            .addTo(compositeDisposable)

        viewModel.showProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // true always adds a new progress dialog; false dismisses only the one found under
                // the tag, and allows state loss so that it also works after onSaveInstanceState.
                if (it) {
                    DialogProgressFragment()
                        .show(parentFragmentManager, DialogProgressFragment::class.java.getSimpleName())
                } else {
                    // A dialog whose show() is still pending is added first, so that it is found.
                    parentFragmentManager.executePendingTransactions()
                    (parentFragmentManager
                        .findFragmentByTag(DialogProgressFragment::class.java.getSimpleName()) as? DialogFragment)?.dismissAllowingStateLoss()
                }
            }
            .addTo(compositeDisposable)

        // The picker is shown on the activity's fragment manager, which is also where its result
        // listener below is registered, so both must stay on the same manager.
        viewModel.showPickerSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { items ->
                PickerBottomSheetDialogFragment(items)
                    .show(requireActivity().supportFragmentManager, PickerBottomSheetDialogFragment::class.java.getSimpleName())
            }
            .addTo(compositeDisposable)
        // The hours chosen in that picker become the new time to go out.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            PickerBottomSheetDialogFragment.REQUEST_KEY, viewLifecycleOwner
        ) { _, result ->
            val hours = result.getInt(PickerBottomSheetDialogFragment.KEY_SELECTED, NO_VALUE)
            // A result without KEY_SELECTED reads as NO_VALUE and is dropped, so hours of -1 are
            // never set.
            if (hours != NO_VALUE) viewModel.setTimeToGoOut(hours)
        }

        // The dialog's start result (under its tag) reaches AiTrainingResultListener, which starts the training.
        viewModel.showAiTrainingSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = AiTrainingDialogLambda(this)::invoke)
            .addTo(compositeDisposable)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.fetchRemoconSetting(true)
        }
    }

    /**
     * The error is shown only when this fragment sits inside a parent fragment and is hosted by a
     * BaseActivity; in any other case it is dropped without notice.
     */
    override fun handleError(error: Throwable) {
        parentFragment?.childFragmentManager?.let {
            (activity as? BaseActivity)?.showError(
                error,
                this,
                it
            )
        }
    }

    /**
     * Maps a key code to its selector drawable; FAN_MID, for example, gives
     * btn_quantity_2_selector. Any other code, a null code or a fragment without a context gives
     * null.
     */
    fun keyCodeDrawable(keyCode: ACKeyCode?): Drawable? =
        when (keyCode) {
            ACKeyCode.MODE_COOL -> R.drawable.btn_mode_cool_selector
            ACKeyCode.MODE_HEAT -> R.drawable.btn_mode_warm_selector
            // FAN_AUTO has the auto icon.
            ACKeyCode.FAN_AUTO -> R.drawable.btn_mode_auto_selector
            ACKeyCode.FAN_LOW -> R.drawable.btn_quantity_1_selector
            ACKeyCode.FAN_MID -> R.drawable.btn_quantity_2_selector
            ACKeyCode.FAN_HI -> R.drawable.btn_quantity_3_selector
            ACKeyCode.SWING_ON -> R.drawable.btn_angle_middle_selector
            else -> null
        }?.let { resId -> context?.let { ContextCompat.getDrawable(it, resId) } }

    /**
     * Expects arguments that hold an AiSettings parcelable under aiSettings and a key id string
     * under stMode; if either is missing, onCreateDialog throws.
     */
    class AiTrainingDialogFragment : DialogFragment() {

        /**
         * Read from the arguments on each access rather than cached.
         */
        private val aiSettings: AiSettings
            get() = requireNotNull(requireArguments().getParcelable("aiSettings"))

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val binding = FragmentAiTrainingNotificationDialogBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            ).apply {
                // The layout's visible flag is true only for NOT_TRAINING.
                visible = aiSettings.aiStatus == AiStatus.NOT_TRAINING
                title = aiSettings.trainingTime.toString()
                // stMode is matched against the key ids of MODE_COOL and MODE_HEAT; any other id
                // leaves the subtitle empty.
                subtitle = requireNotNull(requireArguments().getString("stMode")).let { stMode ->
                    when (stMode) {
                        ACKeyCode.MODE_COOL.keyId -> {
                            getString(R.string.ai_st_mode_cool)
                        }
                        ACKeyCode.MODE_HEAT.keyId -> {
                            getString(R.string.ai_st_mode_heat)
                        }
                        else -> ""
                    }
                }
                startTrainingButton.setOnClickListener {
                    // A click in any other status throws IllegalArgumentException instead of
                    // posting a result.
                    require(aiSettings.aiStatus == AiStatus.NOT_TRAINING)
                    // The result key is this dialog's tag, or an empty key when it was shown
                    // without one, so the listener must be registered under the same tag the
                    // dialog was shown with.
                    parentFragmentManager.setFragmentResult(
                        tag ?: "",
                        bundleOf(
                            // 開始通知のキー
                            "startTraining" to -1
                        )
                    )
                    dismiss()
                }
                cancelButton.setOnClickListener {
                    dismiss()
                }
            }

            // The AlertDialog only wraps the inflated view; the buttons come from the binding, not
            // from the builder.
            return AlertDialog.Builder(requireActivity(), R.style.AppDialog)
                .setView(binding.root)
                .create()
        }
    }

    companion object {
        /**
         * Width in seconds of the throttle window for switch touches.
         */
        const val SWITCH_VIEW_CONSUME_INTERVAL_SEC = 2L

        /** The value of a picker result that carries no choice. */
        const val NO_VALUE = -1

        // For the Java observers and listeners of this package.
        @JvmStatic
        fun getBinding(fragment: AirConFragment): FragmentAirconBinding = fragment.binding

        @JvmStatic
        fun resolveKeyDrawable(fragment: AirConFragment, keyCode: ACKeyCode?): Drawable? = fragment.keyCodeDrawable(keyCode)
    }
}
