/*
 * Shows a list of batch operations and lets the user open a detail dialog for one of them. The
 * list comes from DalbeVioViewModel's selectionItems LiveData, and settings are reloaded through
 * the view model's sceneService on start, on pull-to-refresh and after a ServiceError. A tapped
 * item's record is stored in the shared BatchOperationState.batchInfo before the dialog opens.
 * Progress, error and alert reactions are Rx subscriptions added to compositeDisposable.
 */
package jp.co.norrinex.remotecontroller.screen.batchoperation.root

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.rennevo.BatchOperationState
import app.batchoperation2.BatchOperationSelectionItem
import app.dalbevio.DalbeVioViewModel
import app.databinding.AbstractRecyclerBinding
import app.remote.ApiError.ServiceError
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dialogs.BaseFragment
import dialogs.SpacingDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.batchoperation.detail.dialog.BatchOperationDetailDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class BatchOperationRootFragment : BaseFragment() {
    private lateinit var binding: AbstractRecyclerBinding
    private val viewModel: DalbeVioViewModel by viewModel()
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener { item, _ ->
            if (item is BatchOperationSelectionItem) {
                val sceneId = item.sceneId
                // Finds the record whose index equals the tapped item's sceneId and takes the
                // first match.
                val subject = viewModel.batchOperationsSubject.value?.filter {
                    it.index == sceneId
                }?.get(0)
                // Set before the dialog opens, so the detail dialog can read the chosen operation
                // from this shared state.
                BatchOperationState.batchInfo = subject


                //　機能情報の有無あればDialogを表示
                if (BatchOperationState.batchInfo?.acEnable
                        ?: false || BatchOperationState.batchInfo?.tvEnable
                        ?: false || BatchOperationState.batchInfo?.lightingEnable
                        ?: false
                ) {
                    // Checking the tag first stops a fast double tap from showing a second copy of
                    // the same dialog.
                    if (parentFragmentManager.findFragmentByTag("BatchOperationDetailDialogFragment") == null) {
                        detailDialog.showNow(
                            parentFragmentManager,
                            "BatchOperationDetailDialogFragment"
                        )
                    }
                }
            }
        }
    }

    /**
     * One dialog instance is kept for the fragment's lifetime and shown again on each qualifying
     * tap.
     */
    private val detailDialog = BatchOperationDetailDialogFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractRecyclerBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            setViewModel(this@BatchOperationRootFragment.viewModel)
            // Lets LiveData-driven bindings in the layout follow the view lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        showProgress()
        // doFinally hides the progress indicator whether the call completes, fails or is disposed.
        val disposable = viewModel.sceneService.getSettings().delay(1, TimeUnit.SECONDS)
            .doFinally {
                hideProgress()
            }
            .subscribeBy(onError = {
                showError(it)
            })
        disposable.addTo(compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BatchOperationRootFragment.adapter
            addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.default_padding).toInt()))
        }
        // The adapter is cleared before every update, so a null value leaves the list empty.
        viewModel.selectionItems.observe(viewLifecycleOwner) {
            adapter.clear()
            if (it != null) {
                adapter.update(it)
            }
        }

        // 再描画
        viewModel.tvCodeSubject.subscribeBy(onNext = {
            parentFragmentManager.beginTransaction().detach(this).attach(this).commit()
        }).addTo(compositeDisposable)

        viewModel.completeSignal
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/remote/#appmanual")))
            }).addTo(compositeDisposable)

        viewModel.selectedIndexSubject
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                AlertDialog.Builder(requireContext(), R.style.AppDialog)
                    .setMessage(getString(R.string.not_run_information))
                    .show()
            }).addTo(compositeDisposable)
        // true shows the progress indicator and false hides it.
        viewModel.enabled.subscribeBy(onNext = { enabled ->
            if (enabled) {
                showProgress()
            } else {
                hideProgress()
            }
        }).addTo(compositeDisposable)
        viewModel.errors.subscribeBy(onNext = { error ->
            showError(error)
            if (error is ServiceError) {
                showProgress()
                viewModel.sceneService.getSettings().delay(1, TimeUnit.SECONDS)
                    .doFinally {
                        hideProgress()
                    }
                    .subscribeBy(onError = {
                        showError(it)
                    })
                    .addTo(compositeDisposable)
            }
        }).addTo(compositeDisposable)
        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once, so only the fragment's own progress indicator
            // shows during the reload. Unlike onStart, this reload has no delay.
            binding.refreshLayout.isRefreshing = false
            showProgress()
            viewModel.sceneService.getSettings().doFinally { hideProgress() }
                .subscribeBy(onError = {
                    showError(it)
                })
                .addTo(compositeDisposable)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
