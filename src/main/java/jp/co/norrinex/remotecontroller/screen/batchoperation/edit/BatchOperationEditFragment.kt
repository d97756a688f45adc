/*
 * Shows the list of batch operations for editing and forwards the user's choices to
 * BatchOperationEditViewModel. A RecyclerView with a Groupie adapter is filled from the listItems
 * LiveData, and tapping an entry passes its scene id to the view model. The view model's Rx
 * streams drive what happens next: navigation, rebuilding this fragment's view, the progress
 * indicator and error handling, which reloads settings after a service error.
 */
package jp.co.norrinex.remotecontroller.screen.batchoperation.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import app.rennevo.BatchOperationState
import app.rennevo.ScreenNavigator
import batchoperation.BatchOperationEditViewModel
import batchoperation.ViewCallbackAction
import app.databinding.AbstractBatchEditBinding
import dialogs.BaseFragment
import dialogs.SpacingItemDecoration
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import app.batchoperation2.BatchOperationEditItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.remote.ApiError
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BatchOperationEditFragment : BaseFragment() {

    val viewModel: BatchOperationEditViewModel by viewModel()
    private val navigator: ScreenNavigator by inject { parametersOf(requireActivity()) }
    private lateinit var binding: AbstractBatchEditBinding
    /**
     * The adapter is created when the fragment is constructed, but viewModel is only read inside
     * the click lambda, so the lazy delegate is resolved on the first click.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        // Only BatchOperationEditItem entries react to clicks; other item types are ignored.
        setOnItemClickListener(ViewCallbackAction { item, _ ->
            if (item is BatchOperationEditItem) viewModel.setBatchOperationState(item.sceneId)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractBatchEditBinding.inflate(inflater, container, false).apply {
            setViewModel(this@BatchOperationEditFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an attached activity, the list gets no layout manager or adapter and stays
        // empty.
        activity?.let {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                adapter = this@BatchOperationEditFragment.adapter
                addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.default_padding).toInt()))
            }
        }

        // Each emission replaces the whole list: the adapter is cleared first, and a null list
        // leaves it empty.
        viewModel.listItems.observe(viewLifecycleOwner, { ids ->
            adapter.clear()
            ids?.let {adapter.addAll(ids) }
        })

        // The edit screen is recorded as the current screen before navigating, so the global state
        // is already set when the destination opens.
        viewModel.selectionSubject
            .subscribeBy(onNext = { destination ->
                BatchOperationState.setCurrentScreen(ScreenNavigator.Screen.EditScreen.instance)
                navigator.navigate(destination)
            })
            .addTo(compositeDisposable)

        viewModel.indexSubject.subscribeBy(onNext = {
            // Reattach this fragment so that its view is rebuilt
            parentFragmentManager.commit {
                // Detaching and then attaching in one commit destroys and recreates the view,
                // which runs onCreateView and onViewCreated again.
                detach(this@BatchOperationEditFragment)
                attach(this@BatchOperationEditFragment)
            }
            BatchOperationState.batchInfo = null

        }).addTo(compositeDisposable)

        // Only true shows the progress indicator; any other value hides it.
        viewModel.enabled.subscribeBy(onNext = {
            when (it) {
                true -> showProgress()
                else -> hideProgress()
            }
        }).addTo(compositeDisposable)

        viewModel.errors.subscribeBy(onNext = { t ->
            handleError(t)

            if (t is ApiError.ServiceError) {
                // After a service error, settings are fetched again with progress shown; doFinally
                // hides the indicator on both success and failure.
                showProgress()
                // The result of getSettings is ignored here, and only its error is reported
                // through handleError.
                viewModel.sceneService.getSettings()
                    .doFinally { hideProgress() }
                    .subscribeBy(onError = { error -> handleError(error) })
                    .addTo(compositeDisposable)
            }
        }).addTo(compositeDisposable)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
