/*
 * Shows a data-bound instruction screen and forwards route events from ExtenderViewModel to
 * ExtenderRouter. onCreateView binds the view model to the layout and sets this fragment as the
 * lifecycle owner. onViewCreated then subscribes to the route stream on the main thread. The
 * subscription goes into BaseFragment's compositeDisposable.
 */
package app.extender2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AbstractHomeBinding as FragmentAddExtenderInstructionBinding
import app.extender.router.ExtenderRouter
import app.util.hideKeyboard
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AddExtenderInstructionFragment : BaseFragment() {
    private val viewModel: ExtenderViewModel by viewModel()

    /**
     * Resolved lazily with the host activity as a parameter, so it must first be used only while
     * the fragment is attached, or requireActivity throws.
     */
    private val transitionHandler: ExtenderRouter by inject { parametersOf(requireActivity()) }

    internal lateinit var binding: FragmentAddExtenderInstructionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddExtenderInstructionBinding.inflate(inflater, container, false).apply {
            viewModel = this@AddExtenderInstructionFragment.viewModel
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = this@AddExtenderInstructionFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // doFinally hides the keyboard whenever this stream ends, fails or is disposed with
        // compositeDisposable.
        viewModel.routeEvents
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.root.hideKeyboard() }
            .subscribeBy(onNext = { instruction ->
                transitionHandler.route(instruction)
            })
            .addTo(compositeDisposable)
    }
}
