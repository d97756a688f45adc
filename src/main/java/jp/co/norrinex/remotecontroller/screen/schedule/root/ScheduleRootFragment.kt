/*
 * Shows a refreshable list of schedule items from ScheduleSelectionViewModel and reacts to the
 * view model's streams with navigation, dialogs, loading state and errors. Settings are requested
 * through the view model's sceneService on resume, on pull-to-refresh and after a service error,
 * each time wrapped in showLoading/hideLoading with failures passed to showError. The binding is
 * inflated in onCreateView before onViewCreated wires the list and subscriptions, all of which are
 * added to compositeDisposable. Tapping an item stores the matching schedule in
 * ScheduleRepository.scheduleInfo.
 */
package jp.co.norrinex.remotecontroller.screen.schedule.root

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.batchoperation2.ScheduleSelectionItem
import app.remote.ApiError
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dialogs.BaseFragment
import dialogs.SpacingItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import app.databinding.RefreshListBinding as FragmentScheduleRootBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import schedule.ScheduleRepository
import viewmodel.schedule.ScheduleSelectionViewModel

class ScheduleRootFragment : BaseFragment() {

    private lateinit var binding: FragmentScheduleRootBinding

    private val viewModel by viewModel<ScheduleSelectionViewModel>()

    /**
     * The adapter is created once per fragment instance, so it outlives view recreation;
     * onViewCreated attaches it to each new list view.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener(::onItemClick)
    }

    /**
     * Only ScheduleSelectionItem clicks act; the first schedule whose index equals the item's
     * roomId is chosen, and if schedulesSubject holds no value scheduleInfo becomes null.
     */
    private fun onItemClick(item: Item<*>, view: View) {
        if (item is ScheduleSelectionItem) {
            ScheduleRepository.scheduleInfo =
                viewModel.schedulesSubject.value?.filter { item.roomId == it.index }?.get(0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentScheduleRootBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the view and stop with it.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The loading indicator is shown before the request, and doFinally hides it whether the
        // request succeeds or fails.
        showLoading()
        viewModel.sceneService.getSettings()
            .doFinally { hideLoading() }
            .subscribeBy(onError = { showError(it) })
            .addTo(compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mListView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ScheduleRootFragment.adapter
            addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.default_padding).toInt()))
        }

        // The adapter is cleared before each update, so a null list leaves the screen empty rather
        // than showing stale items.
        viewModel.scheduleItems.observe(viewLifecycleOwner) { items ->
            adapter.clear()
            if (items != null) {
                adapter.update(items)
            }
        }

        // Reload this fragment by detaching and re-attaching it
        viewModel.selectedIndexSubject
            .subscribeBy { parentFragmentManager.beginTransaction().detach(this).attach(this).commit() }
            .addTo(compositeDisposable)

        // Each emission opens the manual with ACTION_VIEW; it is observed on the main thread
        // because it starts an activity.
        viewModel.optionsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://manual.example/app/#appmanual")
                    )
                )
            }.addTo(compositeDisposable)

        // Each emission shows a message-only dialog; the emitted value itself is not used.
        viewModel.countSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                AlertDialog.Builder(requireContext(), R.style.AppDialog)
                    .setMessage(getString(R.string.not_run_information))
                    .create()
                    .show()
            }.addTo(compositeDisposable)

        // An emitted true shows the loading indicator and false hides it.
        viewModel.showProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }.addTo(compositeDisposable)

        // Every error is shown; a ServiceError additionally triggers the same settings request
        // that onResume makes.
        viewModel.errorSubject
            .subscribeBy { apiError ->
                showError(apiError)
                if (apiError is ApiError.ServiceError) {
                    showLoading()
                    viewModel.sceneService.getSettings()
                        .doFinally { hideLoading() }
                        .subscribeBy(onError = { showError(it) })
                        .addTo(compositeDisposable)
                }
            }
            .addTo(compositeDisposable)

        binding.mRefreshLayout.setOnRefreshListener {
            // The swipe spinner is dismissed at once, and progress is shown through showLoading
            // instead.
            binding.mRefreshLayout.isRefreshing = false
            showLoading()
            viewModel.sceneService.getSettings()
                .doFinally { hideLoading() }
                .subscribeBy(onError = { showError(it) })
                .addTo(compositeDisposable)
        }
    }
}
