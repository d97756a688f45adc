/*
 * Binds the TV operation view model to the shared screen layout and turns its picker requests into
 * dialogs. When showPickerSubject emits a type, one picker is opened under a tag equal to that
 * type's name, and only if no picker of any of the three tags is already showing. Picker results
 * come back through the fragment result listeners registered in onCreateView under the same three
 * keys. Screens emitted by resultSubject are passed straight to the navigator.
 */
package app.tvoperation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.rennevo.ScreenNavigator
import app.databinding.ScreenBaseBinding as FragmentBatchOperationDetailTelevisionBinding
import dialogs.BaseFragment
import dialogs.GenericPickerFactory
import dialogs.IntItemPickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class BatchOperationDetailFragment2 : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentBatchOperationDetailTelevisionBinding

    //  本画面固有 ViewModel
    val viewModel by viewModel<TvOperationViewModel>()

    //  ピッカー ViewModel
    private val pickerViewModel by inject<ScreenNavigator> { parametersOf(requireActivity()) }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Fallback default for the channel picker, used when the current channel is null or cannot
         * be parsed.
         */
        private const val CURRENT_CHANNEL_INDEX = 25
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // バインディング生成
        binding = FragmentBatchOperationDetailTelevisionBinding.inflate(inflater, container, false)
        // ViewModel 設定
        binding.viewModel = viewModel
        // LiveData と Binding の View ライフサイクル同期
        binding.lifecycleOwner = viewLifecycleOwner

        // The request keys match the tags the pickers are shown under below. The listeners are
        // tied to this fragment's lifecycle, so results only reach them while it is at least
        // started.
        childFragmentManager.setFragmentResultListener("Operation", this, OperationResultListener(this))
        childFragmentManager.setFragmentResultListener("Broadband", this, BroadbandResultListener(this))
        childFragmentManager.setFragmentResultListener("Channel", this, ChannelResultListener(this))

        return binding.root
    }

    // ダイアログフラグメントの表示
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No observeOn here, so navigate runs on whichever thread resultSubject emits on.
        viewModel.resultSubject.subscribeBy(onNext = { screen ->
            pickerViewModel.navigate(screen)
        }
        ).addTo(compositeDisposable)

        viewModel.showPickerSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            when (it) {
                TvOperationType.Operation -> { // 操作
                    // Any open picker blocks a new one, so repeated emissions such as a double tap
                    // do not stack dialogs.
                    if (listOf("Operation", "Broadband", "Channel").all { childFragmentManager.findFragmentByTag(it) == null }) {
                        val items = viewModel.powerLabels.toMutableList()
                        // May be null if the LiveData has no value yet; it goes into the bundle as
                        // is.
                        val defaultValue = viewModel.operationTitle.value
                        // ダイアログフラグメント
                        val dialog = GenericPickerFactory.create(items, "items")
                        // Assigning arguments replaces any bundle the factory may have set on the
                        // dialog.
                        dialog.apply {
                            arguments = bundleOf(
                                    "items-key" to ArrayList(items),
                                    "default-value-key" to defaultValue
                            )
                        }.show(childFragmentManager, "Operation")
                    }
                }
                TvOperationType.Broadband -> {
                    if (listOf("Operation", "Broadband", "Channel").all { childFragmentManager.findFragmentByTag(it) == null }) {
                        // Broadband offers the channel labels, with the current channel name
                        // preselected.
                        val items = viewModel.channelLabels.toMutableList()
                        val defaultValue = viewModel.channelName.value
                        // ダイアログフラグメント
                        val dialog = GenericPickerFactory.create(items, "items")
                        dialog.apply {
                            arguments = bundleOf(
                                    "items-key" to ArrayList(items),
                                    "default-value-key" to defaultValue
                            )
                        }.show(childFragmentManager, "Broadband")
                    }
                }
                TvOperationType.Channel -> { // チャンネル
                    if (listOf("Operation", "Broadband", "Channel").all { childFragmentManager.findFragmentByTag(it) == null }) {
                        // ピック値リスト
                        val items = (1..12).toMutableList()
                        // デフォルト値取得
                        val defaultValue =
                                try {
                                    // チャンネル 取得
                                    val channelName: String? = viewModel.channelNumber.value
                                    // The unit text is stripped and the rest is parsed; for
                                    // example "7" followed by the unit string gives 7. Text that
                                    // is not a number throws NumberFormatException, and the catch
                                    // below turns that into the fallback.
                                    if (channelName != null) {
                                        // 単位文字列を除いて数値化
                                        val replace = channelName.replace(requireContext().getString(R.string.select_channel_tv_unit), "")
                                        replace.toInt()
                                    } else CURRENT_CHANNEL_INDEX
                                } catch (t: Throwable) {
                                    // Parsing failures are logged rather than shown, and the
                                    // picker still opens with the fallback default.
                                    Timber.e(t)
                                    CURRENT_CHANNEL_INDEX
                                }

                        val unit = getString(R.string.select_channel_tv_unit)
                        // Unlike the other two pickers, the channel picker is built directly
                        // rather than through GenericPickerFactory, and it offers the whole
                        // numbers 1 to 12 with the unit text.
                        IntItemPickerDialog().apply {
                            arguments = bundleOf(
                                    "items-key" to ArrayList(items),
                                    "unit-key" to unit,
                                    "default-value-key" to defaultValue,
                            )
                        }.show(childFragmentManager, "Channel")
                    }
                }
            }
        }).addTo(compositeDisposable)
    }
}
