package lighting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BatchOperationDetailDialogBaseBinding
import app.lighting.operation.LightingOperationViewModel
import app.lighting.operation.OperationSelectListener
import app.lighting.operation.OperationType
import app.rennevo.ScreenNavigator
import dialogs.BaseFragment
import dialogs.GenericPickerFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The lighting part of a batch operation (fragment_batch_operation_detail_lighting): the lighting
 * operation is chosen in a picker; the view model's screen events go to the batch operation
 * navigator.
 */
class LightingOperationFragment : BaseFragment() {

    val viewModel: LightingOperationViewModel by viewModel()
    private val navigator: ScreenNavigator by inject { parametersOf(requireActivity()) }
    private lateinit var binding: BatchOperationDetailDialogBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_batch_operation_detail_lighting, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.sceneItemSubject.subscribeBy(onNext = { navigator.navigate(it) })
            .addTo(compositeDisposable)

        // The picker is a fragment transaction, so it is shown on the main thread.
        viewModel.operationSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                when (it) {
                    OperationType.Operation -> {
                        val manager = childFragmentManager
                        if (manager.findFragmentByTag("Operation") == null) {
                            // One snapshot of the names goes to both the picker and the listener.
                            val items = viewModel.operationNames.toList()
                            val defaultValue = viewModel.selectedOperationName.value
                            manager.setFragmentResultListener("Operation", this, OperationSelectListener(this, items, defaultValue))
                            GenericPickerFactory.newInstance(items, defaultValue).show(manager, "Operation")
                        }
                    }
                    else -> Unit
                }
            })
            .addTo(compositeDisposable)
    }
}
