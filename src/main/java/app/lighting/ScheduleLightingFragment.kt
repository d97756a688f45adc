/*
 * Shows the lighting schedule settings screen and opens a picker for the lighting operation when
 * the view model asks for one. The binding gets the view model and this fragment as lifecycle
 * owner, so bound views read view model state directly. onViewCreated subscribes to two view model
 * streams. Navigation events go straight to the navigator. Operation requests are moved to the
 * main thread, where they show a picker in the child fragment manager and register a result
 * listener under the same "Operation" key.
 */
package app.lighting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dialogs.BaseFragment
import dialogs.GenericPickerFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.databinding.SettingsBinding as FragmentScheduleDetailLightingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import schedule.DetailNavigator

class ScheduleLightingFragment : BaseFragment() {
    val viewModel: LightingOperationViewModel by viewModel()
    private val navigator: DetailNavigator by inject { parametersOf(requireActivity()) }
    private lateinit var binding: FragmentScheduleDetailLightingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View = FragmentScheduleDetailLightingBinding.inflate(
        inflater,
        group,
        false,
    ).apply {
        this@ScheduleLightingFragment.binding = this
        viewModel = this@ScheduleLightingFragment.viewModel
        lifecycleOwner = this@ScheduleLightingFragment
    }.root


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewModel.eventSubject.subscribeBy(
            onNext = {
                navigator.navigate(it)
            }
        ).addTo(compositeDisposable)

        viewModel.operationSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    when (it) {
                        LightingCategory.Operation -> {
                            // The tag lookup keeps a repeated Operation request from stacking a
                            // second picker while one is still shown.
                            if (childFragmentManager.findFragmentByTag("Operation") == null) {
                                val items = viewModel.operationLabels.toList()
                                val defaultValue = viewModel.operationLabel.value
                                val manager = childFragmentManager
                                // The listener is registered before the dialog is shown and is
                                // given the same item list and default label that the picker
                                // displays.
                                manager.setFragmentResultListener(
                                    "Operation",
                                    this,
                                    SelectionResultListener(this, items, defaultValue)
                                )
                                GenericPickerFactory.newInstance(items).apply {
                                    // The labels and current label also go into the arguments
                                    // under fixed keys, with the list copied into an ArrayList so
                                    // it can be stored in a Bundle.
                                    arguments = bundleOf(
                                        "items-key" to ArrayList(items),
                                        "default-value-key" to defaultValue
                                    )
                                }.show(manager, "Operation")
                            }
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
