/*
 * Hosts the air conditioner detail screen of a batch operation, binding its layout to
 * AirconDetailViewModel and reacting to the view model's streams. Navigation targets from
 * eventSubject go straight to ScreenNavigator. Actions from actionSubject are handled on the main
 * thread: one opens the user manual in an external viewer, and the other two open a picker for
 * mode or temperature. Each picker registers its result listener under the same key as its tag
 * before it is shown, so its choice comes back through that listener.
 */
package jp.co.norrinex.remotecontroller.screen.batchoperation.detail.aircon

import app.batchoperation.AirconDetailViewModel
import app.batchoperation.StringSelectionListener
import app.batchoperation.TemperatureSelectionListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.rennevo.ScreenNavigator
import app.databinding.ConnectionStatusBinding
import dialogs.BaseFragment
import dialogs.GenericPickerFactory
import dialogs.IntItemPickerDialog
import dialogs.StringItemPickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import timber.log.Timber
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BatchOperationDetailAirconFragment : BaseFragment() {

    val viewModel: AirconDetailViewModel by viewModel()
    /**
     * The navigator is built with the host activity as its parameter, so it can only be resolved
     * once the fragment is attached.
     */
    private val navigator: ScreenNavigator by inject { parametersOf(requireActivity()) }
    private lateinit var binding: ConnectionStatusBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so bound
        // LiveData follows the fragment's lifecycle.
        binding = ConnectionStatusBinding.inflate(inflater, container, false).apply {
            setViewModel(this@BatchOperationDetailAirconFragment.viewModel)
            setLifecycleOwner(this@BatchOperationDetailAirconFragment)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.eventSubject.subscribeBy(onNext = { destination ->
            navigator.navigate(destination)
        }).addTo(compositeDisposable)

        // The switch to the main thread is needed because these branches start activities and show
        // dialogs.
        viewModel.actionSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            when (it) {
                CallbackTarget.AIRCON_MANUAL_URL -> {
                    val url = "https://manual.example/app/#appmanual"
                    // ACTION_VIEW with a parsed URI hands the page to whatever app handles that
                    // scheme, usually a browser.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
                CallbackTarget.AIRCON_MODE -> {
                    // The tag check stops a second picker from opening when an action arrives
                    // while one is already showing, for example after a double tap.
                    if (childFragmentManager.findFragmentByTag("GenericPickerFragment") == null) {
                        val items = viewModel.modeLabels.toList()
                        // The current mode text, which may be null, becomes the preselected entry.
                        val default = viewModel.modeText.value

                        // The listener key matches the dialog tag, and the listener gets the same
                        // items and default as the dialog, so a result can be mapped back onto
                        // this list.
                        childFragmentManager.setFragmentResultListener(
                            "GenericPickerFragment", this@BatchOperationDetailAirconFragment,
                            StringSelectionListener(this@BatchOperationDetailAirconFragment, items, default))

                        GenericPickerFactory.newInstance(items, default)
                            .show(childFragmentManager, "GenericPickerFragment")
                    }
                }
                CallbackTarget.AIRCON_TEMPERATURE -> {
                    if (childFragmentManager.findFragmentByTag("GenericPickerFragment") == null) {
                        // Selectable temperatures are the integers 18 to 30 inclusive, 13 values.
                        val items: List<Int> = (18..30).toList()
                        // This is the fallback when there is no current text or it cannot be
                        // parsed.
                        var default = 25
                        try {
                            // The unit string is removed before parsing. For example, the text
                            // "27" followed by the unit becomes "27", which gives 27.
                            viewModel.temperatureText.value?.let {
                                default = Integer.parseInt(it.replace(
                                    requireContext().getString(R.string.b01_1_temperature_unit), ""))
                            }
                        } catch (t: Throwable) {
                            // A parse failure is only logged, and default stays 25, so the picker
                            // still opens.
                            Timber.e(t)
                        }
                        childFragmentManager.setFragmentResultListener("GenericPickerFragment", this@BatchOperationDetailAirconFragment,
                            TemperatureSelectionListener(this@BatchOperationDetailAirconFragment, items, R.string.b01_1_temperature_unit, default))

                        // The unit string is passed separately so the dialog can show it next to
                        // the plain integers.
                        GenericPickerFactory.newInstance(
                            items, getString(R.string.b01_1_temperature_unit), default)
                            .show(childFragmentManager, "GenericPickerFragment")
                    }

                }
            }
        }).addTo(compositeDisposable)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
