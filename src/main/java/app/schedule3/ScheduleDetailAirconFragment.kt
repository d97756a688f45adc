/*
 * Edits the air-conditioner details of a schedule: the layout is bound to a Koin-provided
 * ScheduleViewModel, whose event streams drive navigation, opening a manual link and two picker
 * dialogs. Each picker returns its choice through a FragmentManager result listener, which writes
 * it back into the view model's mode or temperature label for the bound layout to show.
 * Subscriptions are added to compositeDisposable from BaseFragment.
 */
package app.schedule3

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dialogs.BaseFragment
import dialogs.GenericPickerFactory
import dialogs.IntItemPickerDialog
import dialogs.StringItemPickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import app.databinding.DialogButtonsBinding as FragmentScheduleDetailAirconBinding
import schedule.DetailNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/*
 * エアコン詳細スケジュール編集画面
 */
internal class ScheduleDetailAirconFragment : BaseFragment() {

    companion object {
        const val RESULT_NONE = 0
        private const val MODE_SELECT_DIALOG_TAG = "Mode"
        private const val TEMPERATURE_UNIT_SELECT_DIALOG_TAG = "Temperature"
        private const val MODE_SELECT_DIALOG_KEY = "Mode"
        private const val TEMPERATURE_UNIT_SELECT_DIALOG_KEY = "Temperature"
    }

    private lateinit var binding: FragmentScheduleDetailAirconBinding

    val viewModel: ScheduleViewModel by viewModel()
    /**
     * Resolved lazily with the hosting activity as a parameter, so it must first be used only
     * after the fragment is attached.
     */
    private val navigator: DetailNavigator by inject { parametersOf(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        // Setting lifecycleOwner lets the layout's LiveData bindings refresh while the view is
        // active.
        binding = FragmentScheduleDetailAirconBinding.inflate(inflater, container, false).apply {

            viewModel = this@ScheduleDetailAirconFragment.viewModel
            lifecycleOwner = this@ScheduleDetailAirconFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.acModeEvent.subscribeBy {

            // 画面遷移
            navigator.navigate(it)

        }.addTo(compositeDisposable)

        // Switched to the main thread because each branch starts an activity or shows a dialog.
        // Setting types not listed below are ignored.
        viewModel.settingEvent.observeOn(AndroidSchedulers.mainThread()).subscribeBy {

            when (it) {
                // 取扱説明書
                SettingType.Link ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manual.example/app/#appmanual")))
                SettingType.Mode ->
                    showModePicker()
                SettingType.Temperature ->
                    showTemperaturePicker()

                else -> Unit
            }

        }.addTo(compositeDisposable)
    }

    /*
     * モード選択ダイアログ表示
     */
    private fun showModePicker() {

        // Skips the request if a dialog with this tag is already shown, for example on a quick
        // double tap.
        if (parentFragmentManager.findFragmentByTag(MODE_SELECT_DIALOG_TAG) != null) {
            return // 既に存在する場合は抜ける
        }

        val items = viewModel.modeLabels.toList()
        val default = viewModel.acModeLabel.value
        val manager = parentFragmentManager

        // リスナー設定
        manager.setFragmentResultListener(MODE_SELECT_DIALOG_KEY, this) { _, result ->
            val index = items.indexOf(result.getString("select-string-item-key"))
            items.getOrNull(index)?.let {
                viewModel.acModeLabel.value = it
            }
        }

        GenericPickerFactory.create(items, defaultValue = default)
            .show(manager, MODE_SELECT_DIALOG_TAG)
    }

    /*
     * 温度選択ダイアログ表示
     */
    private fun showTemperaturePicker() {

        if (parentFragmentManager.findFragmentByTag(TEMPERATURE_UNIT_SELECT_DIALOG_TAG) != null) {
            return // 既に存在する場合は抜ける
        }

        // Allowed range is 18 to 30. The default is 25 unless the current label parses.
        val items = (18..30).toList()
        val unitResId = R.string.b01_1_temperature_unit
        var default = 25
        // For example, a label of "26" followed by the unit string has the unit removed and parses
        // to 26. If parsing fails, the error is logged and the default stays 25.
        try {
            val label = viewModel.acTempLabel.value
            if (label != null) {
                val unit = requireContext().getString(R.string.b01_1_temperature_unit)
                default = label.replace(unit, "").toInt()
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }

        val manager = parentFragmentManager

        // リスナー設定
        manager.setFragmentResultListener(TEMPERATURE_UNIT_SELECT_DIALOG_KEY, this) { _, result ->
            val index = items.indexOf(result.getInt("select-item-key"))
            items.getOrNull(index)?.let {
                viewModel.acTempLabel.value = "$it${getString(unitResId)}"
            }
        }

        GenericPickerFactory.create(
            items,
            unit = getString(unitResId),
            defaultValue = default)
            .show(manager, TEMPERATURE_UNIT_SELECT_DIALOG_TAG)
    }
}
