/*
 * Turns the shared BatchOperationState into LiveData for a batch-edit screen, and writes the
 * edited name and per-appliance enable flags back to that state. The init block reads the stored
 * batch info, or a default one, and fills the visibility, power flag, status text and enabled flag
 * for AC, TV and lighting. Each appliance is filled only when the selected device has a code
 * number for it. After those values are set, formValid is wired to the name, status texts and
 * enabled flags, so that updateValidity recomputes it on each change. The place id stream updates
 * selectedIndex, and onCleared completes eventSubject.
 */
package app.remote.viewmodel

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.rennevo.BatchOperationState
import app.rennevo.ScreenNavigator
import dialogs.AcScheduleViewModel
import subjects.EventSubject
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode
import timber.log.Timber
import place.PlaceManager
import app.data.scene.SceneRepository
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The application parameter is kept as a field so that updateValidity can resolve strings later,
 * and placeManager is used only in init for the place id subscription.
 */
class BatchEditViewModel(
        application: Application,
        placeManager: PlaceManager,
        val sceneService: SceneRepository) : AcScheduleViewModel() {

    /**
     * This field is needed because the constructor parameter is not a property, and updateValidity
     * reads string resources through it after init has finished.
     */
    val application: Application = application
    /**
     * Completed in onCleared, so subscribers receive onComplete once the view model is cleared.
     */
    val eventSubject = EventSubject<ScreenNavigator.Screen>()
    /**
     * Seeded from the stored or default batch name, and each change to it reruns updateValidity.
     */
    val batchName = MutableLiveData<String>()
    /**
     * Set only by updateValidity and only while the name is non-empty, so an empty name leaves the
     * previous value in place.
     */
    val nameTooLong = MutableLiveData<Boolean>()
    val acVisible = MutableLiveData<Boolean>()
    /**
     * Holds the mode text, plus the temperature for cool or heat, and is checked for the not_input
     * text when deciding formValid.
     */
    val acStatusText = MutableLiveData<String>()
    val tvVisible = MutableLiveData<Boolean>()
    /**
     * True only when the stored TV key is POWER, and false for every other key, including unknown
     * ones.
     */
    val tvPower = MutableLiveData<Boolean>()
    val tvStatusText = MutableLiveData<String>()
    val lightingVisible = MutableLiveData<Boolean>()
    val lightingPower = MutableLiveData<Boolean>()
    val lightingStatusText = MutableLiveData<String>()
    /**
     * True when the name is non-empty and at most 20 characters long, and at least one visible
     * appliance has a status text without the not_input text.
     */
    val formValid = MediatorLiveData<Boolean>()

    /**
     * The three enabled flags are copied from batchInfo only for appliances that are shown, and
     * otherwise stay null, which updateValidity stores as false.
     */
    val acEnabled = MutableLiveData<Boolean>()
    val tvEnabled = MutableLiveData<Boolean>()
    val lightingEnabled = MutableLiveData<Boolean>()

    /**
     * Holds -1 until placeId emits, and each later id overwrites it.
     */
    var selectedIndex = -1

    init {

        // The subscription is added to the inherited disposables collection rather than kept in a
        // field.
        placeManager.placeId
                .subscribeBy(onNext = { id -> selectedIndex = id })
                .addTo(disposables)

        // 二箇所に同じ処理があるぞ
        // With no stored batch info, a default instance is used for display. It only reaches the
        // shared state once updateValidity sees a non-empty name.
        val batchInfo = BatchOperationState.batchInfo ?: BatchOperationInfo()

        // The application context is used for every getString call in init, so the texts come from
        // the app's resources.
        val context = application.applicationContext
        // batch name
        batchName.value = batchInfo.name


        // AC
        if (BatchOperationState.selectedDevice?.acInfo?.codeNum != null) {
            // AC status text
            val pair: Pair<Int, Int> = when (batchInfo.acMode) {
                // In each pair, the first element is a drawable and the second a string resource,
                // and only the second is read below to build the status text.
                ACKeyCode.MODE_COOL.keyId -> {
                    Pair(R.drawable.icon_aircon_cold, R.string.aircon_operation_cool)
                }
                ACKeyCode.MODE_HEAT.keyId -> {
                    Pair(R.drawable.icon_aircon_hot, R.string.aircon_operation_heat)
                }
                ACKeyCode.AC_OFF.keyId -> {
                    Pair(R.drawable.icon_aircon_on, R.string.aircon_operation_off)
                }
                else -> {
                    // An unrecognised mode maps to not_input, so the AC then does not count toward
                    // formValid.
                    Pair(0, R.string.not_input)
                }
            }
            // The temperature is appended only for cool or heat: cool with acTemp 22 gives the
            // cool text followed by (22℃), while off gives the bare off text.
            acStatusText.value =
                    if (batchInfo.acMode == ACKeyCode.MODE_COOL.keyId || batchInfo.acMode == ACKeyCode.MODE_HEAT.keyId) {
                        // The temperature is read from the shared batchInfo, not the local
                        // default, so with no stored info or a null acTemp the text shows 25.
                        val temp = BatchOperationState.batchInfo?.acTemp
                                ?: "25"
                        context.getString(pair.second) + "(" + temp + "℃)"
                    } else {
                        context.getString(pair.second)
                    }
            // 表示可否
            acVisible.value = true
            // Taken from the stored or default info, so a fresh screen starts with the default
            // enable state.
            acEnabled.value = batchInfo.acEnable
        } else {
            acVisible.value = false
        }

        if (BatchOperationState.selectedDevice?.tvInfo?.codeNum != null) {
            // TV power
            val pair: Pair<Boolean, Int> = when (batchInfo.tvKeyId) {
                // Each pair holds the power flag and the operation text, and only POWER marks the
                // TV as powered.
                AVKeyCode.POWER.value -> {
                    Pair(true, R.string.tv_operation_power)
                }
                AVKeyCode.CH_PLUS.value -> {
                    Pair(false, R.string.tv_operation_channel_plus)
                }
                AVKeyCode.CH_MINUS.value -> {
                    Pair(false, R.string.tv_operation_channel_minus)
                }
                AVKeyCode.NUMBER_0_10.value -> {
                    Pair(false, R.string.tv_operation_channel_00_10)
                }
                AVKeyCode.NUMBER_1.value -> {
                    Pair(false, R.string.tv_operation_channel_01)
                }
                AVKeyCode.NUMBER_2.value -> {
                    Pair(false, R.string.tv_operation_channel_02)
                }
                AVKeyCode.NUMBER_3.value -> {
                    Pair(false, R.string.tv_operation_channel_03)
                }
                AVKeyCode.NUMBER_4.value -> {
                    Pair(false, R.string.tv_operation_channel_04)
                }
                AVKeyCode.NUMBER_5.value -> {
                    Pair(false, R.string.tv_operation_channel_05)
                }
                AVKeyCode.NUMBER_6.value -> {
                    Pair(false, R.string.tv_operation_channel_06)
                }
                AVKeyCode.NUMBER_7.value -> {
                    Pair(false, R.string.tv_operation_channel_07)
                }
                AVKeyCode.NUMBER_8.value -> {
                    Pair(false, R.string.tv_operation_channel_08)
                }
                AVKeyCode.NUMBER_9.value -> {
                    Pair(false, R.string.tv_operation_channel_09)
                }
                AVKeyCode.NUMBER_11.value -> {
                    Pair(false, R.string.tv_operation_channel_11)
                }
                AVKeyCode.NUMBER_12.value -> {
                    Pair(false, R.string.tv_operation_channel_12)
                }
                AVKeyCode.MUTE.value -> {
                    Pair(false, R.string.tv_operation_mute)
                }
                AVKeyCode.INPUT.value -> {
                    Pair(false, R.string.tv_operation_input)
                }
                AVKeyCode.PROGRAM.value -> {
                    Pair(false, R.string.tv_operation_program)
                }
                AVKeyCode.LEFT.value -> {
                    Pair(false, R.string.tv_operation_arrow_left)
                }
                AVKeyCode.UP.value -> {
                    Pair(false, R.string.tv_operation_arrow_up)
                }
                AVKeyCode.RIGHT.value -> {
                    Pair(false, R.string.tv_operation_arrow_right)
                }
                AVKeyCode.OK.value -> {
                    Pair(false, R.string.tv_operation_ok)
                }
                AVKeyCode.DOWN.value -> {
                    Pair(false, R.string.tv_operation_arrow_down)
                }
                AVKeyCode.RED.value -> {
                    Pair(false, R.string.tv_operation_red)
                }
                AVKeyCode.YELLOW.value -> {
                    Pair(false, R.string.tv_operation_yellow)
                }
                AVKeyCode.BLUE.value -> {
                    Pair(false, R.string.tv_operation_blue)
                }
                AVKeyCode.GREEN.value -> {
                    Pair(false, R.string.tv_operation_green)
                }
                AVKeyCode.RETURN.value -> {
                    Pair(false, R.string.tv_operation_return)
                }
                AVKeyCode.CS.value -> {
                    Pair(false, R.string.tv_operation_cs)
                }
                AVKeyCode.BS.value -> {
                    Pair(false, R.string.tv_operation_bs)
                }
                AVKeyCode.TERRESL.value -> {
                    Pair(false, R.string.tv_operation_terrestrial)
                }
                AVKeyCode.DATA.value -> {
                    Pair(false, R.string.tv_operation_data)
                }
                AVKeyCode.CUSTOM1.value -> {
                    Pair(false, R.string.tv_operation_custom_1)
                }
                AVKeyCode.CUSTOM2.value -> {
                    Pair(false, R.string.tv_operation_custom_2)
                }
                AVKeyCode.CUSTOM3.value -> {
                    Pair(false, R.string.tv_operation_custom_3)
                }
                AVKeyCode.CUSTOM4.value -> {
                    Pair(false, R.string.tv_operation_custom_4)
                }
                else -> {
                    // An unrecognised key maps to not_input, which keeps the TV from making
                    // formValid true.
                    Pair(false, R.string.not_input)
                }
            }
            tvPower.value = pair.first

            // tv status text
            val tvNumberStringId: Int = when (batchInfo.tvKeyId) {
                // For channel-number keys only, the band is taken from tvCodeNumX and shown in
                // front of the channel text.
                AVKeyCode.NUMBER_1.value,
                AVKeyCode.NUMBER_2.value,
                AVKeyCode.NUMBER_3.value,
                AVKeyCode.NUMBER_4.value,
                AVKeyCode.NUMBER_5.value,
                AVKeyCode.NUMBER_6.value,
                AVKeyCode.NUMBER_7.value,
                AVKeyCode.NUMBER_8.value,
                AVKeyCode.NUMBER_9.value,
                AVKeyCode.NUMBER_0_10.value,
                AVKeyCode.NUMBER_11.value,
                AVKeyCode.NUMBER_12.value -> {
                    try {
                        // When tvCodeNumX is null the when reaches else, and a conversion that
                        // throws is logged by the catch below, so both cases give 0.
                        when (batchInfo.tvCodeNumX?.toInt()) {
                            AVKeyCode.BS.value -> {
                                R.string.tv_operation_bs
                            }
                            AVKeyCode.CS.value -> {
                                R.string.tv_operation_cs
                            }
                            AVKeyCode.TERRESL.value -> {
                                R.string.tv_operation_terrestrial
                            }
                            else -> {
                                // A value of 0 means no band, and it is relied on below to trigger
                                // the fallback text.
                                0
                            }
                        }
                    } catch (e: Throwable) {
                        Timber.e(e)
                        0
                    }
                }
                else -> {
                    0
                }
            }
            // Resource id 0 makes getString throw NotFoundException, so without a band only the
            // operation text is shown: NUMBER_1 with band BS gives the BS text followed by
            // (channel 01 text), while NUMBER_1 with no band gives the channel 01 text alone.
            tvStatusText.value = try {
                context.getString(tvNumberStringId) + "(" + context.getString(pair.second) + ")"
            } catch (e: Resources.NotFoundException) {
                context.getString(pair.second)
            }
            // 表示可否
            tvVisible.value = true
            tvEnabled.value = batchInfo.tvEnable
        } else {
            tvVisible.value = false
        }

        // The same steps as for the TV, but lighting has no band prefix and its status text is the
        // operation text alone.
        if (BatchOperationState.selectedDevice?.lightingInfo?.codeNum != null) {
            // lighting power
            val pair: Pair<Boolean, Int> = when (batchInfo.lightingKeyId) {
                // Only POWER sets lightingPower to true, and PWR_ON and PWR_OFF still give false.
                AVKeyCode.POWER.value -> {
                    Pair(true, R.string.lighting_operation_power)
                }
                AVKeyCode.NIGHTLIGHT.value -> {
                    Pair(false, R.string.lighting_operation_nightlight)
                }
                AVKeyCode.DIM_PLUS.value -> {
                    Pair(false, R.string.lighting_operation_dim_plus)
                }
                AVKeyCode.DIM_MINUS.value -> {
                    Pair(false, R.string.lighting_operation_dim_minus)
                }
                AVKeyCode.COLOR_PLUS.value -> {
                    Pair(false, R.string.lighting_operation_color_plus)
                }
                AVKeyCode.COLOR_MINUS.value -> {
                    Pair(false, R.string.lighting_operation_color_minus)
                }
                AVKeyCode.PWR_ON.value -> {
                    Pair(false, R.string.lighting_operation_power_on)
                }
                AVKeyCode.PWR_OFF.value -> {
                    Pair(false, R.string.lighting_operation_power_off)
                }
                AVKeyCode.CUSTOM1.value -> {
                    Pair(false, R.string.lighting_operation_custom_1)
                }
                AVKeyCode.CUSTOM2.value -> {
                    Pair(false, R.string.lighting_operation_custom_2)
                }
                AVKeyCode.CUSTOM3.value -> {
                    Pair(false, R.string.lighting_operation_custom_3)
                }
                AVKeyCode.CUSTOM4.value -> {
                    Pair(false, R.string.lighting_operation_custom_4)
                }
                else -> {
                    // An unrecognised lighting key maps to not_input.
                    Pair(false, R.string.not_input)
                }
            }
            lightingPower.value = pair.first

            // lighting status text
            lightingStatusText.value = context.getString(pair.second)

            // 表示可否
            lightingVisible.value = true
            lightingEnabled.value = batchInfo.lightingEnable
        } else {
            lightingVisible.value = false
        }

        // ボタン表示可否
        formValid.addSource(batchName) { updateValidity() }
        // Together with the batchName source above, these sources rerun updateValidity on text
        // changes. The visibility values are read there but are not sources, so a change to
        // visibility alone does not recompute formValid.
        formValid.addSource(acStatusText) { updateValidity() }
        formValid.addSource(tvStatusText) { updateValidity() }
        formValid.addSource(lightingStatusText) { updateValidity() }

        // Toggling an enabled flag also reruns updateValidity, which writes the new flag into
        // BatchOperationState.batchInfo.
        formValid.addSource(acEnabled) { updateValidity() }
        formValid.addSource(tvEnabled) { updateValidity() }
        formValid.addSource(lightingEnabled) { updateValidity() }

        // Each of these observer objects ignores the value it receives, and they are attached with
        // observeForever, which is not tied to any lifecycle owner.
        batchName.observeForever(BatchNameObserver)
        nameTooLong.observeForever(NameTooLongObserver)
        acVisible.observeForever(AcVisibleObserver)
        tvVisible.observeForever(TvVisibleObserver)
        lightingVisible.observeForever(LightingVisibleObserver)

        tvPower.observeForever(TvPowerObserver)
        lightingPower.observeForever(LightingPowerObserver)

        acStatusText.observeForever(AcStatusObserver)
        tvStatusText.observeForever(TvStatusObserver)
        lightingStatusText.observeForever(LightingStatusObserver)

        acEnabled.observeForever(AcEnabledObserver)
        tvEnabled.observeForever(TvEnabledObserver)
        lightingEnabled.observeForever(LightingEnabledObserver)
    }

    /**
     * Recomputes formValid and, for a non-empty name, stores the name and enable flags in
     * BatchOperationState, so any change to a source updates the shared state as well.
     */
    private fun updateValidity() {

        val context = application.applicationContext
        // A null or empty name gives false at once, writes nothing to the shared state and leaves
        // nameTooLong unchanged.
        if (batchName.value.isNullOrEmpty()) {
            formValid.value = false
        } else {
            val batchInfo = BatchOperationState.batchInfo ?: BatchOperationInfo()
            // The copy keeps the mode, temperature and key ids, and replaces the name and the
            // three enable flags, with null flags stored as false.
            BatchOperationState.batchInfo = batchInfo.copy(name = batchName.value.toString(),
                    acEnable = acEnabled.value ?: false,
                    tvEnable = tvEnabled.value ?: false,
                    lightingEnable = lightingEnabled.value ?: false)

            // The limit is 40 / 2 = 20 characters: a 20-character name passes, and a 21-character
            // name sets nameTooLong and makes formValid false.
            val tooLong = (batchName.value ?: "").length > 40 / 2
            nameTooLong.value = tooLong

            // The checks run in order AC, TV, then lighting, and the first visible one whose text
            // lacks the not_input text gives true. For example, with AC hidden, TV showing
            // not_input and lighting showing power, the result is true.
            if (tooLong) {
                // 名称が長すぎる
                formValid.value = false
            } else {
                // 名称が長すぎない
                formValid.value = if (acVisible.value == true
                        && !acStatusText.value!!.contains(context.getString(R.string.not_input))
                ) {
                    true

                } else if (tvVisible.value == true
                        && !tvStatusText.value!!.contains(context.getString(R.string.not_input))
                ) {
                    true

                } else lightingVisible.value == true

                        && !lightingStatusText.value!!.contains(context.getString(R.string.not_input))
            }
        }
    }

    /**
     * The parent's cleanup runs first, and then eventSubject is completed.
     */
    override fun onCleared() {
        super.onCleared()

        eventSubject.onComplete()
    }

    /**
     * Each nested observer is a Kotlin object, so one instance is shared by every
     * BatchEditViewModel, and its onChanged does nothing.
     */
    object BatchNameObserver : Observer<String?> {
        override fun onChanged(t: String?) {}
    }

    object NameTooLongObserver : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {}
    }

    object AcVisibleObserver : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {}
    }

    object TvVisibleObserver : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {}
    }

    object LightingVisibleObserver : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {}
    }

    /**
     * Registered on tvPower in init and receives every change to it without acting on it.
     */
    object TvPowerObserver : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {}
    }

    object LightingPowerObserver : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {}
    }

    /**
     * Registered on acStatusText and ignores each status text it is given.
     */
    object AcStatusObserver : Observer<String?> {
        override fun onChanged(t: String?) {}
    }

    object TvStatusObserver : Observer<String?> {
        override fun onChanged(t: String?) {}
    }

    object LightingStatusObserver : Observer<String?> {
        override fun onChanged(t: String?) {}
    }
    /**
     * Registered on acEnabled, whose changes affect formValid only through the MediatorLiveData
     * source above.
     */
    object AcEnabledObserver : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {}
    }

    object TvEnabledObserver : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {}
    }

    /**
     * Registered on lightingEnabled and, like the other observers, has no body.
     */
    object LightingEnabledObserver : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {}
    }
}
