package app.tvoperation

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.scene.SceneRepository
import app.rennevo.BatchOperationState
import app.rennevo.ScreenNavigator
import dialogs.AcScheduleViewModel
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode
import place.PlaceManager
import subjects.EventSubject
import timber.log.Timber
import ui.keycode.TvKeyCodeRepository

/**
 * TV settings of the batch operation being edited (BatchOperationState.batchInfo): the operation
 * (power or channel selection), the broadcast band and the channel number. The batch-operation
 * counterpart of schedule.detail.RemoteOperationViewModel.
 */
class TvOperationViewModel(
    application: Application,
    placeManager: PlaceManager,
    keyCodeService: TvKeyCodeRepository,
    val sceneService: SceneRepository
) : AcScheduleViewModel() {

    /** Kept so that labels can be compared with the string resources. */
    val context: Application = application

    /** Where the screen goes next (back to the batch-operation detail). */
    val resultSubject = EventSubject<ScreenNavigator.Screen>()

    /** Which picker to open. */
    val keyCodeSubject = EventSubject<TvOperationType>()
    val showPickerSubject: EventSubject<TvOperationType> get() = keyCodeSubject

    /** The chosen operation: the power label or the select-channel label. */
    val operationTitle = MutableLiveData<String>()

    /** The chosen broadcast band label (terrestrial, BS or CS). */
    val channelName = MutableLiveData<String>()

    /** The chosen channel number followed by the unit. */
    val channelNumber = MutableLiveData<String>()

    /** True when the settings can be confirmed. */
    val enabledState = MediatorLiveData<Boolean>()

    /** True when the broadcast band row is offered (channel selection chosen). */
    val buttonsEnabled = MutableLiveData<Boolean>()

    /** True when the channel row is offered (a band is chosen). */
    val secondaryEnabled = MutableLiveData<Boolean>()

    /** The operations the TV's remote supports, rebuilt on each key-code emission. */
    val powerLabels = ArrayList<String>()

    /** The broadcast bands the TV's remote supports, in the order terrestrial, BS, CS. */
    val channelLabels = ArrayList<String>()

    init {
        val appContext = application.applicationContext

        Flowables.combineLatest(placeManager.placeStatus, keyCodeService.tvKeyCodesFlowable)
            .subscribe({ (_, keyCodes) ->
                powerLabels.clear()
                if (keyCodes.contains(AVKeyCode.POWER)) {
                    powerLabels.add(appContext.getString(R.string.select_operation_tv_power))
                }
                channelLabels.clear()
                if (keyCodes.contains(AVKeyCode.TERRESL)) {
                    channelLabels.add(appContext.getString(R.string.tv_operation_terrestrial))
                }
                if (keyCodes.contains(AVKeyCode.BS)) {
                    channelLabels.add(appContext.getString(R.string.tv_operation_bs))
                }
                if (keyCodes.contains(AVKeyCode.CS)) {
                    channelLabels.add(appContext.getString(R.string.tv_operation_cs))
                }
            }, { Timber.e(it) })
            .addTo(compositeDisposable)

        // Defaults come from the batch operation being edited.
        val info = BatchOperationState.batchInfo
        val tvKeyId = info?.tvKeyId
        val channels = listOf(
            AVKeyCode.NUMBER_1, AVKeyCode.NUMBER_2, AVKeyCode.NUMBER_3, AVKeyCode.NUMBER_4,
            AVKeyCode.NUMBER_5, AVKeyCode.NUMBER_6, AVKeyCode.NUMBER_7, AVKeyCode.NUMBER_8,
            AVKeyCode.NUMBER_9, AVKeyCode.NUMBER_0_10, AVKeyCode.NUMBER_11, AVKeyCode.NUMBER_12
        )
        val channelIndex = channels.indexOfFirst { it.value == tvKeyId }
        when {
            tvKeyId != null && tvKeyId == AVKeyCode.POWER.value ->
                operationTitle.value = appContext.getString(R.string.select_operation_tv_power)
            channelIndex >= 0 -> {
                when (info?.tvCodeNumX?.toIntOrNull()) {
                    AVKeyCode.CS.value -> channelName.value = appContext.getString(R.string.tv_operation_cs)
                    AVKeyCode.BS.value -> channelName.value = appContext.getString(R.string.tv_operation_bs)
                    AVKeyCode.TERRESL.value -> channelName.value = appContext.getString(R.string.tv_operation_terrestrial)
                }
                operationTitle.value = appContext.getString(R.string.select_operation_tv_select_channel)
                // NUMBER_1 .. NUMBER_9, NUMBER_0_10 (10), NUMBER_11, NUMBER_12 in list order.
                channelNumber.value = "${channelIndex + 1}" + appContext.getString(R.string.select_channel_tv_unit)
            }
            else -> operationTitle.value = null
        }

        enabledState.addSource(operationTitle) { updateEnabledState() }
        enabledState.addSource(channelName) { updateEnabledState() }
        enabledState.addSource(channelNumber) { updateEnabledState() }
    }

    /**
     * Power can be confirmed at once and hides the band and channel rows. Channel selection shows
     * the band row, the channel row once a band is chosen, and can be confirmed once a channel is
     * chosen. No operation hides both rows and cannot be confirmed.
     */
    fun updateEnabledState() {
        val title = operationTitle.value
        when (title) {
            context.getString(R.string.select_operation_tv_power) -> {
                buttonsEnabled.value = false
                secondaryEnabled.value = false
                enabledState.value = true
            }
            context.getString(R.string.select_operation_tv_select_channel) -> {
                buttonsEnabled.value = true
                secondaryEnabled.value = channelName.value != null
                enabledState.value = channelNumber.value != null
            }
            else -> {
                buttonsEnabled.value = false
                secondaryEnabled.value = false
                enabledState.value = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        resultSubject.onComplete()
        keyCodeSubject.onComplete()
    }
}
