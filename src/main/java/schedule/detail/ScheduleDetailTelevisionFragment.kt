/*
 * Hosts a bound television schedule screen: it inflates the binding, attaches the shared view
 * model and turns that model's event streams into navigation and picker dialogs. Destinations from
 * the model's schedule events go straight to the injected navigator. Each operation type opens one
 * of three pickers on the child fragment manager. Before each picker is shown, a result listener
 * is registered under the same key as the dialog's tag, and it receives the item list and the
 * starting value. Both subscriptions are kept in the base class's composite disposable.
 */
package schedule.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dialogs.BaseFragment
import dialogs.IntItemPickerDialog
import dialogs.StringItemPickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import app.databinding.MainScreenBinding as FragmentScheduleDetailTelevisionBinding
import schedule.DetailNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ScheduleDetailTelevisionFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Used by currentChannelNumber whenever the channel label cannot give a number.
         */
        private const val DEFAULT_CHANNEL = 25
    }

    val viewModel: RemoteOperationViewModel by viewModel()

    /**
     * Resolved lazily with the host activity as a parameter, so the first access must happen while
     * the fragment is attached.
     */
    private val pickerViewModel: DetailNavigator by inject { parametersOf(requireActivity()) }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScheduleDetailTelevisionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScheduleDetailTelevisionBinding.inflate(inflater, container, false)
        binding.apply {
            viewModel = this@ScheduleDetailTelevisionFragment.viewModel
            // Lets the binding follow this fragment's lifecycle when it observes values from the
            // view model.
            lifecycleOwner = this@ScheduleDetailTelevisionFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Destinations are forwarded as they arrive, on whatever thread emits them.
        viewModel.scheduleEvents.subscribeBy { destination ->
            pickerViewModel.navigate(destination)
        }.addTo(compositeDisposable)

        viewModel.operationType
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { type ->
                    when (type) {
                        OperationType.Operation -> showOperationPickerDialog()
                        OperationType.Broadband -> showBroadbandNumberPickerDialog()
                        OperationType.Channel -> showChannelNumberPickerDialog()
                    }
                }
                .addTo(compositeDisposable)
    }

    // Falls back to the default channel when the label is missing or not numeric.
    private fun currentChannelNumber(): Int {
        return try {
            val channelLabel = viewModel.channelLabel.value
            if (channelLabel == null) DEFAULT_CHANNEL
            else {
                val tvUnit = requireContext().getString(R.string.select_channel_tv_unit)
                // Removes the unit text and parses what is left, so a label of 7 followed by the
                // unit gives 7. Text such as abc throws NumberFormatException, and the catch
                // returns 25.
                Integer.parseInt(channelLabel.replace(tvUnit, ""))
            }
        } catch (e: Throwable) {
            Timber.e(e)
            DEFAULT_CHANNEL
        }
    }

    // Returns whichever of the three pickers is currently added, if any.
    private fun findOpenPicker(manager: FragmentManager): Fragment? =
            manager.findFragmentByTag("Operation")
                    ?: manager.findFragmentByTag("Broadband")
                    ?: manager.findFragmentByTag("Channel")

    private fun showOperationPickerDialog() {
        val manager = childFragmentManager
        // All three pickers are checked by their tags, so only one picker can be open
        // at a time; if any is already showing, a repeated request does nothing.
        findOpenPicker(manager) ?: run {
            val items = viewModel.powerOperations.toList()
            val default = viewModel.operationLabel.value

            // The listener is tied to this fragment's lifecycle, and registering again under the
            // same key replaces the previous listener.
            manager.setFragmentResultListener("Operation", this, OperationLabelListener(this, items, default))
            StringItemPickerDialog().apply {
                // Wrapping in ArrayList gives the bundle a concrete Serializable list type.
                arguments = bundleOf(
                        "items-key" to ArrayList(items),
                        "default-value-key" to default
                )
            }.show(manager, "Operation")
        }
    }

    private fun showBroadbandNumberPickerDialog() {
        val manager = childFragmentManager
        findOpenPicker(manager) ?: run {
            val items = viewModel.tvOperations.toList()
            val default = viewModel.tvOperationLabel.value

            manager.setFragmentResultListener("Broadband", this, TvOperationListener(this, items, default))
            StringItemPickerDialog().apply {
                arguments = bundleOf(
                        "items-key" to ArrayList(items),
                        "default-value-key" to default
                )
            }.show(manager, "Broadband")
        }
    }

    private fun showChannelNumberPickerDialog() {
        val manager = childFragmentManager
        findOpenPicker(manager) ?: run {
            // Channel choices are fixed at 1 to 12, whatever the current label says.
            val items = (1..12).toList()
            val current = currentChannelNumber()

            manager.setFragmentResultListener(
                    "Channel",
                    this,
                    ChannelNumberListener(this, items, R.string.select_channel_tv_unit, current)
            )
            val unit = getString(R.string.select_channel_tv_unit)
            IntItemPickerDialog().apply {
                arguments = bundleOf(
                        "items-key" to ArrayList(items),
                        "unit-key" to unit,
                        "default-value-key" to current
                )
            }.show(manager, "Channel")
        }
    }
}
