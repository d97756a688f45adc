/*
 * Displays the terms of use through a data-bound item layout backed by ItemTextModel, with the
 * toolbar shown in back-navigation style. Menu actions emitted by the view model are forwarded on
 * the main thread to a MenuActionHandler created for the host activity. The toolbar home item pops
 * the activity's back stack.
 */
package termsofuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemTextBinding as FragmentTermsOfUserReferenceBinding
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import app.menu.action.MenuActionHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.hideKeyboard

/**
 * TermsOfUseFragment shows the terms of use.
 */
class TermsOfUseFragment : BaseFragment() {
    private val viewModel: ItemTextModel by viewModel()
    /**
     * Resolved lazily on first use, so requireActivity is evaluated only when the first action
     * arrives.
     */
    private val handler: MenuActionHandler by inject { parametersOf(requireActivity()) }
    private lateinit var binding: FragmentTermsOfUserReferenceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTermsOfUserReferenceBinding.inflate(
            inflater,
            container,
            false
        )
        binding.apply {
            // Setting the lifecycle owner lets the layout's bindings observe lifecycle-aware data
            // in the view model and update while the fragment is active.
            lifecycleOwner = this@TermsOfUseFragment
            setModel(this@TermsOfUseFragment.viewModel)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        showToolbar(true)
        setToolbarTitle(R.string.x01_2_title)
        setToolbarNavigationIcon(R.drawable.icn_back_selector)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing on the main thread makes the handler run there. doFinally hides the keyboard
        // when the stream ends or the subscription is disposed. The disposable goes into
        // compositeDisposable so it is released together with the others.
        viewModel.transitionTo
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                binding.root.hideKeyboard()
            }
            .subscribeBy(onNext = { menuAction ->
                handler.handleAction(menuAction)
            })
            .also {
                compositeDisposable.add(it)
            }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onOptionsItemSelected would not be invoked for the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home pops the activity-level back stack; any other item returns false so that other
            // handlers can process it.
            activity?.supportFragmentManager?.popBackStack()
            return true
        } else {
            return false
        }
    }
}
