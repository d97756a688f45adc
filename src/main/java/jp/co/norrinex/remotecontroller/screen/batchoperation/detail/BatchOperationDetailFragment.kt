/*
 * Shows a summary of a batch operation. It reads the shared BatchOperationState.batchInfo to pick
 * icons for the air conditioner, TV and lighting buttons. It then subscribes to the view model's
 * streams: navigation events go to ScreenNavigator, the progress flag toggles the loading
 * indicator, and errors go to handleError. A ServiceError also triggers a settings reload.
 * onCreateView must create the binding before onViewCreated uses it.
 */
package jp.co.norrinex.remotecontroller.screen.batchoperation.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.remote.viewmodel.BatchEditViewModel
import app.rennevo.BatchOperationState
import app.rennevo.ScreenNavigator
import app.databinding.ScheduleBinding as FragmentBatchOperationDetailBinding
import app.remote.ApiError
import app.util.hideKeyboard
import dialogs.BaseFragment
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BatchOperationDetailFragment : BaseFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: FragmentBatchOperationDetailBinding
    private val viewModelHolder: BatchEditViewModel by viewModel()
    val viewModel
        get() = viewModelHolder
    /**
     * Resolved lazily with the host activity as a parameter; requireActivity throws if first used
     * while the fragment is detached.
     */
    private val destinationViewModelHolder: ScreenNavigator by inject { parametersOf(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBatchOperationDetailBinding.inflate(
            inflater,
            container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null batchInfo or an unmatched mode falls to the generic icon. For example, acMode
        // equal to MODE_HEAT.keyId shows icon_aircon_hot. The icon is set on closeButton.
        val resId = when (BatchOperationState.batchInfo?.acMode) {
            ACKeyCode.MODE_COOL.keyId -> {
                R.drawable.icon_aircon_cold
            }
            ACKeyCode.MODE_HEAT.keyId -> {
                R.drawable.icon_aircon_hot
            }
            ACKeyCode.AC_OFF.keyId -> {
                R.drawable.icon_aircon_on
            }
            else -> R.drawable.icon_aircon_prime
        }
        binding.closeButton.setImageResource(resId)

        // The twelve number keys show the channel icon, and CS, BS and TERRESL show the broadcast
        // icon. Any other id, including null, shows the plain TV icon on menuButton.
        val iconResId = when (BatchOperationState.batchInfo?.tvKeyId) {
            AVKeyCode.NUMBER_1.value, AVKeyCode.NUMBER_2.value, AVKeyCode.NUMBER_3.value, AVKeyCode.NUMBER_4.value,
            AVKeyCode.NUMBER_5.value, AVKeyCode.NUMBER_6.value, AVKeyCode.NUMBER_7.value, AVKeyCode.NUMBER_8.value,
            AVKeyCode.NUMBER_9.value, AVKeyCode.NUMBER_0_10.value, AVKeyCode.NUMBER_11.value, AVKeyCode.NUMBER_12.value
            -> {
                R.drawable.icon_tv_channel
            }

            AVKeyCode.CS.value,  AVKeyCode.BS.value, AVKeyCode.TERRESL.value
            -> {
                R.drawable.icon_tv_broadcast_small
            }
            else -> {
                R.drawable.icon_tv
            }
        }

        binding.menuButton.setImageResource(iconResId)
        // Power on, power off and night light each get their own icon on backButton; anything
        // else, including a null batchInfo, shows the default light icon.
        val lightIconResId = when (BatchOperationState.batchInfo?.lightingKeyId) {
            AVKeyCode.PWR_ON.value -> R.drawable.icon_light_all_day
            AVKeyCode.PWR_OFF.value -> R.drawable.icon_light_off
            AVKeyCode.NIGHTLIGHT.value -> R.drawable.icon_light_night
            else -> R.drawable.icon_light
        }
        binding.backButton.setImageResource(lightIconResId)
        val transitionDisposable = viewModel.eventSubject
            .doFinally {
                binding.root.hideKeyboard()
            }
            .subscribeBy {
                destinationViewModelHolder.navigate(it)
            }
        compositeDisposable.add(transitionDisposable)
        // true shows the loading indicator and false hides it.
        val loadingDisposable = viewModel.showProgress.subscribeBy { isValid ->
            if (isValid) showLoading() else hideLoading()
        }
        compositeDisposable.add(loadingDisposable)
        val errorDisposable = viewModel.errorSubject.subscribeBy {
            // Every error reaches handleError first; only a ServiceError also refetches the
            // settings.
            handleError(it)
            if (it is ApiError.ServiceError) {
                showLoading()
                viewModel.sceneService.getSettings()
                    .doFinally {
                        hideLoading()
                    }
                    .subscribeBy(onError = { error ->
                        handleError(error)
                    })
                    .addTo(compositeDisposable)
            }
        }
        compositeDisposable.add(errorDisposable)
    }
}
