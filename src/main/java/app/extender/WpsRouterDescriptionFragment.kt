/*
 * Shows a button panel backed by ActionViewModel and passes every action it emits to the shared
 * ExtenderRouter, which performs the navigation. It holds no state of its own beyond the binding,
 * and its one subscription is collected in BaseFragment's compositeDisposable.
 */
package app.extender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonPanelBinding as FragmentWpsRouterDescriptionBinding
import app.extender.router.ExtenderRouter
import app.util.hideKeyboard
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WpsRouterDescriptionFragment : BaseFragment() {

    private lateinit var binding: FragmentWpsRouterDescriptionBinding

    /**
     * The router is resolved lazily with the fragment's context, so it is first created on the
     * first routed action, after the fragment is attached.
     */
    private val sharedViewModel: ExtenderRouter by inject { parametersOf(requireContext()) }
    private val viewModel: ActionViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWpsRouterDescriptionBinding.inflate(inflater).apply {
            viewModel = this@WpsRouterDescriptionFragment.viewModel
            lifecycleOwner = this@WpsRouterDescriptionFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Actions are observed on the main thread before routing, and the keyboard is hidden when
        // the stream ends or is disposed.
        viewModel.actions
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(onNext = { sharedViewModel.route(it) })
                .addTo(compositeDisposable)
    }
}
