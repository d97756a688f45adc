package app.seldezo

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoActivity
import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoPickerFragment
import selection.SelectionItem

/**
 * Takes the code chosen in the picker ("select-item") and writes it into the field of the edited AC
 * info that the picker was opened for. No result (dialog cancelled) changes nothing.
 */
class ActivityResolver(
    private val activity: SeldeZoActivity,
    private val type: SeldeZoPickerFragment.SelectionType,
    private val items: List<SelectionItem>,
    private val defaultValue: String
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val code = result.getString("select-item") ?: return
        val editable = activity.viewModel.editableAcInfo
        val acInfo = editable.value ?: return
        editable.onNext(
            when (type) {
                SeldeZoPickerFragment.SelectionType.AREA -> acInfo.copy(areaCode = code)
                SeldeZoPickerFragment.SelectionType.HOME_AGE -> acInfo.copy(homeAge = code)
                SeldeZoPickerFragment.SelectionType.CAPACITY_COOL -> acInfo.copy(capacityCool = code)
                SeldeZoPickerFragment.SelectionType.CAPACITY_HEAT -> acInfo.copy(capacityHeat = code)
                SeldeZoPickerFragment.SelectionType.MANUFACTURE_YEAR -> acInfo.copy(manufactureYear = code)
            }
        )
    }
}
