/*
 * Keeps the editable state of one schedule for the edit screen: its name, seven weekday repeat
 * flags and, for the air conditioner, TV and lighting, whether each row is shown, its label, its
 * run time and an enabled flag. The init block reads the shared ScheduleRepository.scheduleInfo
 * once, or uses a default ScheduleInfo when it is null. It turns the stored key codes into string
 * resources, formats the run times, then links canSave to seventeen source LiveData. While canSave
 * is observed, each change to a source calls updateSaveState, which writes the current values back
 * into ScheduleRepository.scheduleInfo and recomputes nameError and canSave. The selected place id
 * comes from placeManager's stream, and both event subjects are completed in onCleared.
 */
package app.schedule2

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import subjects.EventSubject
import dialogs.AcScheduleViewModel
import schedule.DetailNavigator
import schedule.ScheduleRepository
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.Repeat
import jp.co.norrinex.remotecontroller.model.ScheduleInfo
import jp.co.norrinex.remotecontroller.model.WakeUpTime
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode
import app.data.scene.SceneRepository
import place.PlaceManager
import io.reactivex.rxkotlin.addTo

/**
 * スケジュール情報を編集するViewModel
 */
class ScheduleEditViewModel(
    val application : Application,
    placeManager: PlaceManager,
    val sceneService: SceneRepository
) : AcScheduleViewModel() {

    /**
     * Twenty observers that ignore their value. From init onward, each is attached with
     * observeForever to one of the LiveData fields, so those fields have an active observer
     * without any lifecycle owner. Because they live in the companion object, every instance of
     * this ViewModel shares the same observer objects.
     */
    companion object {
        val nameObserver = Observer<String>{}
        val sunObserver = Observer<Boolean>{}
        val monObserver = Observer<Boolean>{}
        val tueObserver = Observer<Boolean>{}
        val widObserver = Observer<Boolean>{}
        val thuObserver = Observer<Boolean>{}
        val friObserver = Observer<Boolean>{}
        val satObserver = Observer<Boolean>{}
        val nameErrorObserver = Observer<Boolean>{}
        val acVisibleObserver = Observer<Boolean>{}
        val tvVisibleObserver = Observer<Boolean>{}
        val lightingVisibleObserver = Observer<Boolean>{}
        val tvIconObserver = Observer<Boolean>{}
        val lightingIconObserver = Observer<Boolean>{}
        val acTextObserver = Observer<String>{}
        val tvTextObserver = Observer<String>{}
        val lightingTextObserver = Observer<String>{}
        val acRunTimeObserver = Observer<String>{}
        val tvRunTimeObserver = Observer<String>{}
        val lightingRunTimeObserver = Observer<String>{}
    }

    @JvmField val scheduleSubject = EventSubject<DetailNavigator.Destination>()
    val completionSubject = EventSubject<RuntimeMode>()

    val nameText = MutableLiveData<String>()
    /**
     * Set only by updateSaveState: true when the name is longer than 20 characters, false
     * otherwise. It stays null until updateSaveState runs with a non-empty name.
     */
    val nameError = MutableLiveData<Boolean>()
    /**
     * The visible flags are fixed in init from whether the current device has codes for that kind
     * of appliance. The icon flags are true only when the stored key is the power key.
     */
    val acVisible = MutableLiveData<Boolean>()
    val acText = MutableLiveData<String>()
    val tvVisible = MutableLiveData<Boolean>()
    val tvIcon = MutableLiveData<Boolean>()
    val tvText = MutableLiveData<String>()
    val lightingVisible = MutableLiveData<Boolean>()
    val lightingIcon = MutableLiveData<Boolean>()
    val lightingText = MutableLiveData<String>()
    /**
     * Recomputed by updateSaveState. It is true only when the name is 1 to 20 characters long and
     * at least one visible device row has both its text and its run time different from the
     * not_input string.
     */
    val canSave = MediatorLiveData<Boolean>()
    
    /**
     * Each flag starts from scheduleInfo when its row is shown and is left null when the row is
     * hidden; updateSaveState stores null as false.
     */
    val acEnabled = MutableLiveData<Boolean>()
    val tvEnabled = MutableLiveData<Boolean>()
    val lightingEnabled = MutableLiveData<Boolean>()

    /**
     * Seeded from scheduleInfo.repeat; updateSaveState rebuilds a Repeat from these seven values
     * in Sunday-to-Saturday order.
     */
    val repeatSun = MutableLiveData<Boolean>()
    val repeatMon = MutableLiveData<Boolean>()
    val repeatTue = MutableLiveData<Boolean>()
    val repeatWed = MutableLiveData<Boolean>()
    val repeatThu = MutableLiveData<Boolean>()
    val repeatFri = MutableLiveData<Boolean>()
    val repeatSat = MutableLiveData<Boolean>()

    /**
     * Run times hold display text, either a WakeUpTime string or the not_input string, and
     * updateSaveState stores this text back into scheduleInfo as it is.
     */
    val acRunTime = MutableLiveData<String>()
    val tvRunTime = MutableLiveData<String>()
    val lightingRunTime = MutableLiveData<String>()
    /**
     * Stays -1 until placeManager.placeId emits, then holds the latest emitted id.
     */
    var selectedPlaceId : Int = -1

    init {
        val context = application.applicationContext

        // Each emission overwrites selectedPlaceId; the subscription is kept in disposables rather
        // than held by this class.
        placeManager.placeId.subscribe{ placeId ->
            this.selectedPlaceId = placeId
        }.addTo(disposables)

        // This is read only once here. Edits reach the repository only through updateSaveState, so
        // a null repository value means the screen starts from ScheduleInfo's defaults.
        val scheduleInfo = ScheduleRepository.scheduleInfo ?: ScheduleInfo()

        this.nameText.value = scheduleInfo.name
        this.repeatSun.value = scheduleInfo.repeat.sun
        this.repeatMon.value = scheduleInfo.repeat.mon
        this.repeatTue.value = scheduleInfo.repeat.tue
        this.repeatWed.value = scheduleInfo.repeat.wed
        this.repeatThu.value = scheduleInfo.repeat.thu
        this.repeatFri.value = scheduleInfo.repeat.fri
        this.repeatSat.value = scheduleInfo.repeat.sat

        // エアコン項目呼び出し
        if(ScheduleRepository.currentDevice?.acInfo?.codeNum != null) {
            // Any acMode other than cool, heat or off, including null, falls to not_input, which
            // later keeps the AC row from making canSave true.
            val (iconId, descriptionId) = when(scheduleInfo.acMode){
                ACKeyCode.MODE_COOL.keyId -> Pair(
                    R.drawable.icon_aircon_cold,
                    R.string.aircon_operation_cool
                )
                ACKeyCode.MODE_HEAT.keyId -> Pair(
                    R.drawable.icon_aircon_hot,
                    R.string.aircon_operation_heat
                )
                ACKeyCode.AC_OFF.keyId -> Pair(
                    R.drawable.icon_aircon_on,
                    R.string.aircon_operation_off
                )
                else -> Pair(0,R.string.not_input)
            }
            // Cool and heat add the temperature in parentheses; for example, cool with acTemp 27
            // gives the cool label followed by (27℃). The temperature is read from
            // ScheduleRepository.scheduleInfo, not the local copy, so when the repository holds
            // null the text shows 25.
            this.acText.value = if(scheduleInfo.acMode == ACKeyCode.MODE_COOL.keyId ||
                scheduleInfo.acMode == ACKeyCode.MODE_HEAT.keyId){
                "${context.getString(descriptionId)}(${ScheduleRepository.scheduleInfo?.acTemp ?: "25"}℃)"
            } else{
                context.getString(descriptionId)
            }
            this.acVisible.value = true
            this.acEnabled.value = scheduleInfo.acEnable
        } else{
            // Without AC codes the row is hidden and acText and acEnabled stay unset.
            // updateSaveState then skips this row because acVisible is not true.
            this.acVisible.value = false
        }
        // TV項目設定
        if(ScheduleRepository.currentDevice?.tvInfo?.codeNum != null){
            // scene is true only for the power key. Every other listed key gives false, and any
            // unlisted or null key id also gives false, with the not_input label.
            val (scene,descriptionId) = when(scheduleInfo.tvKeyId){
                AVKeyCode.POWER.value -> Pair(
                    true,
                    R.string.tv_operation_power
                )
                AVKeyCode.CH_PLUS.value -> Pair(
                    false,
                    R.string.tv_operation_channel_plus
                )
                AVKeyCode.CH_MINUS.value -> Pair(
                    false,
                    R.string.tv_operation_channel_minus
                )
                AVKeyCode.NUMBER_0_10.value -> Pair(
                    false,
                    R.string.tv_operation_channel_00_10
                )
                AVKeyCode.NUMBER_1.value -> Pair(
                    false,
                    R.string.tv_operation_channel_01
                )
                AVKeyCode.NUMBER_2.value -> Pair(
                    false,
                    R.string.tv_operation_channel_02
                )
                AVKeyCode.NUMBER_3.value -> Pair(
                    false,
                    R.string.tv_operation_channel_03
                )
                AVKeyCode.NUMBER_4.value -> Pair(
                    false,
                    R.string.tv_operation_channel_04
                )
                AVKeyCode.NUMBER_5.value-> Pair(
                    false,
                    R.string.tv_operation_channel_05
                )
                AVKeyCode.NUMBER_6.value -> Pair(
                    false,
                    R.string.tv_operation_channel_06
                )
                AVKeyCode.NUMBER_7.value -> Pair(
                    false,
                    R.string.tv_operation_channel_07
                )
                AVKeyCode.NUMBER_8.value -> Pair(
                    false,
                    R.string.tv_operation_channel_08
                )
                AVKeyCode.NUMBER_9.value -> Pair(
                    false,
                    R.string.tv_operation_channel_09
                )
                AVKeyCode.NUMBER_11.value -> Pair(
                    false,
                    R.string.tv_operation_channel_11
                )
                AVKeyCode.NUMBER_12.value -> Pair(
                    false,
                    R.string.tv_operation_channel_12
                )
                AVKeyCode.MUTE.value -> Pair(
                    false,
                    R.string.tv_operation_mute
                )
                AVKeyCode.INPUT.value -> Pair(
                    false,
                    R.string.tv_operation_input
                )
                AVKeyCode.PROGRAM.value -> Pair(
                    false,
                    R.string.tv_operation_program
                )
                AVKeyCode.LEFT.value -> Pair(
                    false,
                    R.string.tv_operation_arrow_left
                )
                AVKeyCode.UP.value -> Pair(
                    false,
                    R.string.tv_operation_arrow_up
                )
                AVKeyCode.RIGHT.value -> Pair(
                    false,
                    R.string.tv_operation_arrow_right
                )
                AVKeyCode.OK.value -> Pair(
                    false,
                    R.string.tv_operation_ok
                )
                AVKeyCode.DOWN.value -> Pair(
                    false,
                    R.string.tv_operation_arrow_down
                )
                AVKeyCode.RED.value -> Pair(
                    false,
                    R.string.tv_operation_red
                )
                AVKeyCode.YELLOW.value -> Pair(
                    false,
                    R.string.tv_operation_yellow
                )
                AVKeyCode.BLUE.value -> Pair(
                    false,
                    R.string.tv_operation_blue
                )
                AVKeyCode.GREEN.value -> Pair(
                    false,
                    R.string.tv_operation_green
                )
                AVKeyCode.RETURN.value -> Pair(
                    false,
                    R.string.tv_operation_return
                )
                AVKeyCode.CS.value -> Pair(
                    false,
                    R.string.tv_operation_cs
                )
                AVKeyCode.BS.value -> Pair(
                    false,
                    R.string.tv_operation_bs
                )
                AVKeyCode.TERRESL.value -> Pair(
                    false,
                    R.string.tv_operation_terrestrial
                )
                AVKeyCode.DATA.value -> Pair(
                    false,
                    R.string.tv_operation_data
                )
                AVKeyCode.CUSTOM1.value -> Pair(
                    false,
                    R.string.tv_operation_custom_1
                )
                AVKeyCode.CUSTOM2.value -> Pair(
                    false,
                    R.string.tv_operation_custom_2
                )
                AVKeyCode.CUSTOM3.value -> Pair(
                    false,
                    R.string.tv_operation_custom_3
                )
                AVKeyCode.CUSTOM4.value -> Pair(
                    false,
                    R.string.tv_operation_custom_4
                )
                else -> Pair(false,R.string.not_input)
            }
            // tvIcon carries the first element of the pair, so the icon flag depends only on
            // whether the key is power.
            this.tvIcon.value = scene
            // Only the twelve channel-number keys can carry a band in tvCodeNumX; every other key
            // shows its own label alone.
            this.tvText.value = if(scheduleInfo.tvKeyId != null && scheduleInfo.tvKeyId in
                listOf(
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
                    AVKeyCode.NUMBER_12.value
                )){
                if(scheduleInfo.tvCodeNumX.isNullOrEmpty()){
                    context.getString(descriptionId)
                }

                // 数値でないサブコードは未設定として扱う
                val subCodeNum = when(scheduleInfo.tvCodeNumX?.toIntOrNull()){
                    AVKeyCode.BS.value -> R.string.tv_operation_bs
                    AVKeyCode.CS.value -> R.string.tv_operation_cs
                    AVKeyCode.TERRESL.value -> R.string.tv_operation_terrestrial
                    else -> 0
                }

                // getString(0) throws Resources.NotFoundException, so a band that is missing, not
                // numeric, or not BS, CS or terrestrial falls to the catch and shows the channel
                // label alone. A match gives the band label with the channel label in parentheses;
                // for example, BS with NUMBER_1 yields the BS text followed by the
                // tv_operation_channel_01 text in brackets.
                try{
                    context.getString(subCodeNum) + "(${context.getString(descriptionId)})"
                } catch (e: Resources.NotFoundException){
                    context.getString(descriptionId)
                }
            } else{
                context.getString(descriptionId)
            }
            this.tvVisible.value = true
            this.tvEnabled.value = scheduleInfo.tvEnable
        } else{
            this.tvVisible.value = false
        }

        // 照明項目表示
        if(ScheduleRepository.currentDevice?.lightingInfo?.codeNum != null){
            // This follows the same pattern as the TV row over the lighting key set. Only the
            // power key sets lightingIcon to true, and the lighting text never gets a band suffix.
            val (scene,descriptionId) = when(scheduleInfo.lightingKeyId){
                AVKeyCode.POWER.value -> Pair(
                    true,
                    R.string.lighting_operation_power
                )
                AVKeyCode.NIGHTLIGHT.value -> Pair(
                    false,
                    R.string.lighting_operation_nightlight
                )
                AVKeyCode.DIM_PLUS.value -> Pair(
                    false,
                    R.string.lighting_operation_dim_plus
                )
                AVKeyCode.DIM_MINUS.value -> Pair(
                    false,
                    R.string.lighting_operation_dim_minus
                )
                AVKeyCode.COLOR_PLUS.value -> Pair(
                    false,
                    R.string.lighting_operation_color_plus
                )
                AVKeyCode.COLOR_MINUS.value -> Pair(
                    false,
                    R.string.lighting_operation_color_minus
                )
                AVKeyCode.PWR_ON.value -> Pair(
                    false,
                    R.string.lighting_operation_power_on
                )
                AVKeyCode.PWR_OFF.value -> Pair(
                    false,
                    R.string.lighting_operation_power_off
                )
                AVKeyCode.CUSTOM1.value -> Pair(
                    false,
                    R.string.lighting_operation_custom_1
                )
                AVKeyCode.CUSTOM2.value -> Pair(
                    false,
                    R.string.lighting_operation_custom_2
                )
                AVKeyCode.CUSTOM3.value -> Pair(
                    false,
                    R.string.lighting_operation_custom_3
                )
                AVKeyCode.CUSTOM4.value -> Pair(
                    false,
                    R.string.lighting_operation_custom_4
                )
                else -> Pair(false,R.string.not_input)
            }
            this.lightingIcon.value = scene
            // The lighting label is the resource text with nothing added, so an unknown key shows
            // exactly the not_input string and blocks this row in updateSaveState.
            this.lightingText.value = context.getString(descriptionId)
            this.lightingVisible.value = true
            this.lightingEnabled.value = scheduleInfo.lightingEnable
        } else{
            this.lightingVisible.value = false
        }

        // The three run times share one formatting rule. map is used only to set each LiveData,
        // and its result list is dropped.
        arrayOf(
            Pair(this.acRunTime,scheduleInfo.acRunTime),
            Pair(this.tvRunTime,scheduleInfo.tvRunTime),
            Pair(this.lightingRunTime,scheduleInfo.lightingRunTime)
        ).map{
            // A value containing a colon is split and each part parsed with toInt, so 7:30 becomes
            // WakeUpTime(7, 30). Both parts must be integers or toInt throws. A null value or a
            // value without a colon shows not_input.
            it.first.value = if(it.second != null && it.second!!.contains(":")){
                val wakeUpTimeList = it.second!!.split(":").map{OK -> OK.toInt()}
                val wakeUpTime = WakeUpTime(wakeUpTimeList[0], wakeUpTimeList[1])
                wakeUpTime.toString()
            } else{
                context.getString(R.string.not_input)
            }
        }

        // canSave is linked to seventeen sources: the name, the seven repeat days, the three
        // texts, the three run times and the three enabled flags. nameError, the visibility flags
        // and the icons are not sources. The addSource callbacks fire only while canSave has an
        // active observer.
        this.canSave.addSource(nameText) {
            updateSaveState()
        }
        this.canSave.addSource(repeatSun) {
            updateSaveState()
        }
        this.canSave.addSource(repeatMon) {
            updateSaveState()
        }
        this.canSave.addSource(repeatTue) {
            updateSaveState()
        }
        this.canSave.addSource(repeatWed) {
            updateSaveState()
        }
        this.canSave.addSource(repeatThu) {
            updateSaveState()
        }
        this.canSave.addSource(repeatFri) {
            updateSaveState()
        }
        this.canSave.addSource(repeatSat) {
            updateSaveState()
        }
        this.canSave.addSource(acText) {
            updateSaveState()
        }
        this.canSave.addSource(tvText) {
            updateSaveState()
        }
        this.canSave.addSource(lightingText) {
            updateSaveState()
        }
        this.canSave.addSource(acRunTime) {
            updateSaveState()
        }
        this.canSave.addSource(tvRunTime) {
            updateSaveState()
        }
        this.canSave.addSource(lightingRunTime) {
            updateSaveState()
        }
        
        // enabled状態の監視を追加
        this.canSave.addSource(acEnabled) {
            updateSaveState()
        }
        this.canSave.addSource(tvEnabled) {
            updateSaveState()
        }
        this.canSave.addSource(lightingEnabled) {
            updateSaveState()
        }

        // Registering these no-op observers keeps each field active even if no screen observes it.
        nameText.observeForever(nameObserver)
        repeatSun.observeForever(sunObserver)
        repeatMon.observeForever(monObserver)
        repeatTue.observeForever(tueObserver)
        repeatWed.observeForever(widObserver)
        repeatThu.observeForever(thuObserver)
        repeatFri.observeForever(friObserver)
        repeatSat.observeForever(satObserver)
        nameError.observeForever(nameErrorObserver)
        acVisible.observeForever(acVisibleObserver)
        tvVisible.observeForever(tvVisibleObserver)
        lightingVisible.observeForever(lightingVisibleObserver)
        tvIcon.observeForever(tvIconObserver)
        lightingIcon.observeForever(lightingIconObserver)
        acText.observeForever(acTextObserver)
        tvText.observeForever(tvTextObserver)
        lightingText.observeForever(lightingTextObserver)
        acRunTime.observeForever(acRunTimeObserver)
        tvRunTime.observeForever(tvRunTimeObserver)
        lightingRunTime.observeForever(lightingRunTimeObserver)
    }
    /**
     * Runs on each source change and from prepareSave. A null or empty name sets canSave to false
     * and returns without writing to the repository. Otherwise the screen values are copied into
     * ScheduleRepository.scheduleInfo before the length check, so a name over 20 characters is
     * still written there while saving is blocked.
     */
    fun updateSaveState(){
        val context = application.applicationContext
        // 名称はエラーがなければtrueで固定だが、その他項目の保存可否はリモコン毎に変化する
        if(nameText.value.isNullOrEmpty()){
            canSave.value = false
        } else {
            // copy keeps the fields this screen does not change, such as acMode, the TV and
            // lighting key ids and tvCodeNumX. Repeat and enabled values that are null become
            // false, and run times are stored as their displayed text, which can be the not_input
            // string.
            ScheduleRepository.scheduleInfo = (ScheduleRepository.scheduleInfo ?: ScheduleInfo()).copy(
                name = nameText.value.toString(),
                repeat = Repeat(
                    repeatSun.value ?: false,
                    repeatMon.value ?: false,
                    repeatTue.value ?: false,
                    repeatWed.value ?: false,
                    repeatThu.value ?: false,
                    repeatFri.value ?: false,
                    repeatSat.value ?: false
                ),
                acEnable = acEnabled.value ?: false,
                acRunTime = acRunTime.value,
                tvEnable = tvEnabled.value ?: false,
                tvRunTime = tvRunTime.value,
                lightingEnable = lightingEnabled.value ?: false,
                lightingRunTime = lightingRunTime.value
            )
            // The length is counted in UTF-16 chars: 20 passes, while 21 sets nameError and blocks
            // saving.
            if(nameText.value.orEmpty().length > 20){
                nameError.value = true
                canSave.value = false
            } else {
                nameError.value = false
                // The nested checks mean that one usable row is enough. A row is usable when it is
                // visible and neither its text nor its run time equals not_input. For example,
                // with the AC row hidden and the TV row showing a channel label and a formatted
                // run time, canSave is true even if lighting is unset. The enabled flags do not
                // enter this decision.
                if(acVisible.value != true || acText.value.equals(context.getString(R.string.not_input)) || acRunTime.value.equals(context.getString(R.string.not_input))){
                    if(tvVisible.value != true || tvText.value.equals(context.getString(R.string.not_input)) || tvRunTime.value.equals(context.getString(R.string.not_input))){
                        if(lightingVisible.value != true || lightingText.value.equals(context.getString(R.string.not_input)) || lightingRunTime.value.equals(context.getString(R.string.not_input))){
                            canSave.value = false
                        } else {
                            canSave.value = true
                        }
                    } else {
                        canSave.value = true
                    }
                } else {
                    canSave.value = true
                }
            }
        }
    }

    /**
     * Both subjects are completed after the base class's onCleared, so completion is the last
     * event they get from this instance.
     */
    override fun onCleared() {
        super.onCleared()
        scheduleSubject.onComplete()
        completionSubject.onComplete()
    }

    /** The scene service under the name the binding's save uses. */
    val repository: SceneRepository get() = sceneService

    /** The place the schedule is saved to (sent as place_id). */
    val deviceId: Int get() = selectedPlaceId

    /** The progress indicator's stream: true while the schedule is being saved. */
    val loadingSubject get() = enabled

    /** Writes the current edits into ScheduleRepository.scheduleInfo before they are saved. */
    fun prepareSave() = updateSaveState()
}
