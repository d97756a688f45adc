package app.beltaren

import app.remote.ApiError
import app.databinding.DialogInputBinding as FragmentBeltaRenDetailBinding
import app.databinding.seekBar1
import app.databinding.seekBar2
import app.databinding.seekBar3
import app.databinding.seekBar4
import app.databinding.seekBar5
import app.databinding.sleepSettings
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.Calendar

import jp.co.norrinex.remotecontroller.model.WakeUpTime

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import dialogs.BaseFragment
import dialogs.StringItemPickerDialog as GenericPickerFragment
import dialogs.IntItemPickerDialog
import dialogs.TimePickerFragment
import timber.log.Timber
import ui.sleepscreen.SleepFragmentNavigator
import app.util.hideKeyboard

import jp.co.norrinex.remotecontroller.R

/**
 * Screen for the good-sleep settings. Five seek bars follow the view model's sleep settings, and
 * view model events open the time, pattern, mode and temperature pickers.
 */
class BeltaRenDetailFragment : BaseFragment() {

    companion object {
        const val stateCode = 0
    }

    val viewModel: SleepSettingViewModel by viewModel()
    private val navigator: SleepFragmentNavigator by inject {
        parametersOf(requireActivity())
    }

    private lateinit var binding: FragmentBeltaRenDetailBinding

    @TargetApi(29)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here; the returned view is attached when the
        // fragment is added.
        binding = FragmentBeltaRenDetailBinding.inflate(inflater, container, false).apply {
            viewModel = this@BeltaRenDetailFragment.viewModel
            val targetBars = listOf(
                sleepSettings.seekBar1,
                sleepSettings.seekBar2,
                sleepSettings.seekBar3,
                sleepSettings.seekBar4,
                sleepSettings.seekBar5
            )
            // SeekBar設定
            targetBars.forEach { bar ->
                // Thumb色変更
                val thumbColor = ContextCompat.getColor(requireContext(), R.color.gray)
                // BlendModeColorFilter exists only from API 29. Older versions use the PorterDuff
                // overload with the same SRC_OVER mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bar.thumb.colorFilter = BlendModeColorFilter(thumbColor, BlendMode.SRC_OVER)
                } else {
                    bar.thumb.setColorFilter(thumbColor, PorterDuff.Mode.SRC_OVER)
                }
                // フィルター設定
                bar.progressDrawable.colorFilter =
                    ContextCompat.getDrawable(requireContext(), R.drawable.seek_bar_gradation_cool)!!
                        .colorFilter
            }
            // バインディングのライフサイクルオーナー設定
            lifecycleOwner = this@BeltaRenDetailFragment
        }
        return binding.root
    }

    @TargetApi(29)
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard is hidden when this stream ends or is disposed, including when
        // compositeDisposable is cleared.
        viewModel.statusSubject
            .doFinally { binding.root.hideKeyboard() }
            .subscribeBy(onNext = {
                navigator.onDestinationChanged(it)
            })
            .addTo(compositeDisposable)

        viewModel.showProgress.subscribeBy(onNext = {
            if (it) onLoading() else offLoading()
        }).addTo(compositeDisposable)
        // Every error is reported first. Only ServiceError also triggers a scene refresh, with
        // loading shown until the refresh ends either way. A failed refresh is reported but not
        // retried.
        viewModel.errorSubject.subscribeBy(onNext = {
            onError(it)
            // サービスエラーの場合は再取得する
            if (it is ApiError.ServiceError) {
                onLoading()
                viewModel.sceneService.getSettings()
                    .doFinally { offLoading() }
                    .subscribeBy(
                        onError = { e -> onError(e) }
                    )
                    .addTo(compositeDisposable)
            }
        }).addTo(compositeDisposable)

        // Picker events create and show dialog fragments, so they are handled on the main thread.
        viewModel.eventSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                when (it) {
                    ScheduleItem.BedInTime, ScheduleItem.WakeUpTime -> {
                        // 既にダイアログがあれば何もしない
                        if (childFragmentManager.findFragmentByTag("RuntimePickerFragment") != null)
                            return@subscribeBy
                        // 0は就寝時刻，1は起床時刻
                        val flag = it.value
                        // nullでなく，入力済みの場合は入力済みの値を設定する
                        val time: WakeUpTime =
                            try {
                                val timeValues =
                                    when (flag) {
                                        // Flag 0 reads the bedtime and flag 1 reads the wake-up
                                        // time. The "not entered" string counts the same as null,
                                        // so the picker falls back to the current time.
                                        0 -> {
                                            if (viewModel.bedInTime.value != null &&
                                                viewModel.bedInTime.value != requireContext().getString(R.string.not_input)) {
                                                // The stored text must look like "H:MM" or "HH:MM",
                                                // so "23:30" gives hour 23 and minute 30. Text with
                                                // no colon, or with parts that are not numbers,
                                                // throws here. The catch below then logs it and no
                                                // picker is shown.
                                                val hour: Int = viewModel.bedInTime.value!!.split(":")[0].toInt()
                                                val minute: Int = viewModel.bedInTime.value!!.split(":")[1].toInt()
                                                Pair(hour, minute)
                                            } else {
                                                null
                                            }
                                        }
                                        1 -> {
                                            if (viewModel.wakeUpTime.value != null &&
                                                viewModel.wakeUpTime.value != requireContext().getString(R.string.not_input)) {
                                                val hour: Int = viewModel.wakeUpTime.value!!.split(":")[0].toInt()
                                                val minute: Int = viewModel.wakeUpTime.value!!.split(":")[1].toInt()
                                                Pair(hour, minute)
                                            } else {
                                                null
                                            }
                                        }
                                        else -> null
                                    }
                                    ?: run {
                                        // With no usable stored value, the picker starts at the
                                        // device's local time, so 07:05 gives WakeUpTime(7, 5).
                                        val calendar: Calendar = Calendar.getInstance()
                                        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
                                        val minute: Int = calendar.get(Calendar.MINUTE)
                                        Pair(hour, minute)
                                    }
                                WakeUpTime(timeValues.first, timeValues.second)
                            } catch (e: Throwable) {
                                Timber.d(e.localizedMessage)
                                return@subscribeBy
                            }
                        // 表示設定
                        val fragment: TimePickerFragment =
                            TimePickerFragment().apply {
                                // 初期値を設定する
                                val arg = "default-value-key" to time
                                arguments = bundleOf(arg)
                            }
                        val fm = childFragmentManager
                        // コールバック設定
                        val cb =
                            WakeUpTimeSelectListener(
                                this@BeltaRenDetailFragment,
                                flag,
                                time
                            )
                        // The result key matches the dialog tag. Registering again for the same
                        // key replaces the earlier listener, so the callback always carries the
                        // flag and start time of the latest opening.
                        fm.setFragmentResultListener(
                            "RuntimePickerFragment",
                            this@BeltaRenDetailFragment,
                            cb
                        )
                        // 表示
                        fragment.show(fm, "RuntimePickerFragment")
                    }

                    ScheduleItem.BeltaRenPattern -> {
                        // 既にダイアログが存在する場合は、多重に表示しない
                        if (childFragmentManager.findFragmentByTag("BeltaRenPattern") != null) {
                            return@subscribeBy
                        }
                        // 表示する名称のリスト
                        val labels: List<String> =
                            if (viewModel.operationMode.value == getString(R.string.aircon_operation_cool)) {
                                listOf(
                                    requireContext().getString(R.string.c03_1_pattern_custom),
                                    requireContext().getString(R.string.c03_1_pattern_1),
                                    requireContext().getString(R.string.c03_1_pattern_2),
                                    requireContext().getString(R.string.c03_1_pattern_3)
                                )
                            } else {
                                listOf(
                                    requireContext().getString(R.string.c03_1_pattern_custom),
                                    requireContext().getString(R.string.c03_1_pattern_1)
                                )
                            }
                        // デフォルト値
                        val defaultValue: String? = viewModel.patternLabel.value
                        // 呼び出し元にItemが選択された際のコールバック設定
                        childFragmentManager.setFragmentResultListener(
                            "BeltaRenPattern", this@BeltaRenDetailFragment,
                            TemperatureItemSelectListener(
                                this@BeltaRenDetailFragment,
                                labels,
                                defaultValue
                            )
                        )
                        // Pickerダイアログを表示
                        GenericPickerFragment()
                            .apply {
                                arguments = bundleOf(
                                    "items-key" to ArrayList(labels),
                                    "default-value-key" to defaultValue
                                )
                            }
                            .show(childFragmentManager, "BeltaRenPattern")
                    }

                    ScheduleItem.AcMode -> {
                        // 既にダイアログが存在する場合は、多重に表示しない
                        if (childFragmentManager.findFragmentByTag("AcMode") != null) {
                            return@subscribeBy
                        }
                        val labels: List<String> = viewModel.operationModes.toList()
                        val defaultValue: String? = viewModel.operationMode.value
                        // 呼び出し元にItemが選択された際のコールバック設定
                        childFragmentManager.setFragmentResultListener(
                            "AcMode",
                            this@BeltaRenDetailFragment,
                            StringItemSelectListener(
                                this@BeltaRenDetailFragment,
                                labels,
                                defaultValue
                            )
                        )
                        // Pickerダイアログを表示
                        GenericPickerFragment()
                            .apply {
                                arguments = bundleOf(
                                    "items-key" to ArrayList(labels),
                                    "default-value-key" to defaultValue
                                )
                            }
                            .show(childFragmentManager, "AcMode")
                    }

                    ScheduleItem.AcTemp -> {
                        // 既にダイアログが存在する場合は、多重に表示しない
                        if (childFragmentManager.findFragmentByTag("AcTemp") != null) {
                            return@subscribeBy
                        }
                        // 温度選択
                        val labels: List<Int> = ArrayList<Int>().apply {
                            // The temperature choices are 18 to 30 inclusive, which is 13 values.
                            addAll(18..30)
                        }
                        // 未設定・変換失敗時は25
                        val defaultValue: Int =
                            try {
                                // The unit suffix is removed before parsing, so 26 followed by the
                                // unit becomes 26. A null value gives 25, and text that is not a
                                // number throws, which the catch also turns into 25.
                                viewModel.acTemperature.value
                                    ?.replace(requireContext().getString(R.string.b01_1_temperature_unit), "")
                                    ?.toInt()
                                    ?: 25
                            } catch (e: Throwable) {
                                Timber.e(e)
                                25
                            }
                        // 呼び出し元にItemが選択された際のコールバック設定
                        childFragmentManager.setFragmentResultListener(
                            "AcTemp",
                            this@BeltaRenDetailFragment,
                            TemperatureSelectListener(
                                this@BeltaRenDetailFragment,
                                labels,
                                R.string.b01_1_temperature_unit,
                                defaultValue
                            )
                        )
                        // The listener gets the unit as a resource id, while the dialog gets the
                        // resolved string. Both must name the same unit.
                        val unit: String = getString(R.string.b01_1_temperature_unit)
                        // Pickerダイアログを表示
                        IntItemPickerDialog()
                            .apply {
                                arguments = bundleOf(
                                    "items-key" to ArrayList(labels),
                                    "unit-key" to unit,
                                    "default-value-key" to defaultValue
                                )
                            }
                            .show(childFragmentManager, "AcTemp")
                    }
                    // The page opens in whatever app handles ACTION_VIEW for the URL.
                    ScheduleItem.Link -> {
                        val url = "https://remote.example/campaign/control/index.html"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                }
            })
            .addTo(compositeDisposable)

        // 温度設定を監視し、シークバーへ反映する
        listOf(
            viewModel.sleepSetting1 to binding.sleepSettings.seekBar1,
            viewModel.sleepSetting2 to binding.sleepSettings.seekBar2,
            viewModel.sleepSetting3 to binding.sleepSettings.seekBar3,
            viewModel.sleepSetting4 to binding.sleepSettings.seekBar4,
            viewModel.sleepSetting5 to binding.sleepSettings.seekBar5
        ).forEach { pair ->
            val bar = pair.second
            pair.first.observe(viewLifecycleOwner) { value ->
                if (value != null) {
                    // Single.just(1) only moves the progress update onto the main thread, and the
                    // emitted 1 is ignored. A value that is not a number is skipped and leaves the
                    // bar unchanged.
                    Single.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onSuccess = {
                            value.toIntOrNull()?.let { progress -> bar.progress = progress }
                        })
                        .addTo(compositeDisposable)
                }
            }
        }

        viewModel.operationMode.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                // All five bars receive the same mode. A null value is ignored and keeps the
                // previous mode.
                binding.sleepSettings.seekBar1.acMode = value
                binding.sleepSettings.seekBar2.acMode = value
                binding.sleepSettings.seekBar3.acMode = value
                binding.sleepSettings.seekBar4.acMode = value
                binding.sleepSettings.seekBar5.acMode = value
            }
        }
    }
}
