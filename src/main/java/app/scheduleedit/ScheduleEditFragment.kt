/*
 * Lists schedule edit items and wires the screen to ScheduleEditViewModel streams. An item click
 * stores the tapped position and pushes ScheduleSavedEvent onto navigationEvents. This fragment
 * subscribes to that stream, records ScheduleEditDestination as the back target and forwards the
 * event to DetailNavigator. indexEvents rebuilds the view, while the progress and error streams
 * drive loading and error handling; each subscription goes into compositeDisposable.
 */
package app.scheduleedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.batchoperation2.ScheduleEditItem
import schedule.DetailNavigator
import schedule.ScheduleRepository
import app.remote.ApiError
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dialogs.BaseFragment
import dialogs.SpacingItemDecoration
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import app.databinding.ButtonListBinding as FragmentScheduleEditBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ScheduleEditFragment : BaseFragment() {

    private val viewModel: ScheduleEditViewModel by viewModel()

    /**
     * Resolved lazily through Koin with the hosting activity as parameter, so first use must
     * happen while attached; requireActivity throws otherwise.
     */
    private val sharedViewModel: DetailNavigator by inject { parametersOf(requireActivity()) }

    private lateinit var binding: FragmentScheduleEditBinding

    /**
     * Created with the fragment, not its view, so it survives the detach/attach cycle below.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener(::onItemClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentScheduleEditBinding.inflate(
                inflater,
                container,
                false,
            )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = this@ScheduleEditFragment.adapter
                addItemDecoration(
                        SpacingItemDecoration(
                                resources.getDimension(R.dimen.default_padding).toInt(),
                            ),
                    )
            }
        }
        viewModel.scheduleItems.observe(
                viewLifecycleOwner,
                Observer<List<ScheduleEditItem>> { items ->
                    adapter.clear()
                    // A null list leaves the adapter empty after clear instead of keeping stale
                    // rows.
                    items?.let {
                        adapter.addAll(it)
                    }
                },
            )
        viewModel.navigationEvents.subscribeBy {
            // Set before navigate so the next screen sees where to return.
            ScheduleRepository.backDestination = DetailNavigator.Destination.ScheduleEditDestination
            sharedViewModel.navigate(it)
        }.addTo(compositeDisposable)
        viewModel.indexEvents.subscribeBy {
            parentFragmentManager.commit {
                // Detaching and reattaching in one transaction recreates this fragment's view; the
                // index is cleared afterwards.
                detach(this@ScheduleEditFragment)
                attach(this@ScheduleEditFragment)
            }
            ScheduleRepository.index = null
        }.addTo(compositeDisposable)
        viewModel.showProgress.subscribeBy {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }.addTo(compositeDisposable)
        viewModel.errorSubject.subscribeBy {
            handleError(it)
            // A ServiceError also refetches settings, keeping loading shown until the request ends
            // either way; a failure there goes through handleError too.
            if (it is ApiError.ServiceError) {
                showLoading()
                viewModel.sceneService.getSettings()
                    .doFinally { hideLoading() }
                    .subscribeBy(onError = { error -> handleError(error) })
                    .addTo(compositeDisposable)
            }
        }.addTo(compositeDisposable)
    }

    private fun onItemClick(item: Item<*>, view: View) {
        when (item) {
            is ScheduleEditItem -> {
                // setIndex runs before the event is emitted, so navigation sees the index already
                // set.
                viewModel.setIndex(item.position)
                viewModel.navigationEvents.onNext(DetailNavigator.Destination.ScheduleSavedEvent)
            }
        }
    }
}
