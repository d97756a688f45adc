package app.tvoperation

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import jp.co.norrinex.remotecontroller.R

/** The operation picker's choice (a label text) becomes the operation title. */
class OperationResultListener(private val fragment: BatchOperationDetailFragment2) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.operationTitle.value = result.getString("select-string-item-key")
    }
}

/** The broadcast-band picker's choice (a label text) becomes the channel name. */
class BroadbandResultListener(private val fragment: BatchOperationDetailFragment2) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.channelName.value = result.getString("select-string-item-key")
    }
}

/** The channel picker's number becomes the channel label: the number followed by the unit. */
class ChannelResultListener(private val fragment: BatchOperationDetailFragment2) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val selected = result.getInt("select-item-key")
        fragment.viewModel.channelNumber.value =
            selected.toString() + fragment.getString(R.string.select_channel_tv_unit)
    }
}
