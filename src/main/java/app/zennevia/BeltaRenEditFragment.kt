/*
 * Shows editable scene entries in a vertical list and sends a tap on one of them to the settings
 * screen. A tap stores the matching entry in SelectedInfoHolder and pushes a settings destination
 * onto the view model's event stream. The subscriber to that stream records home as the holder's
 * destination and passes the event to the navigator. The view model also drives the list contents,
 * a progress indicator, error handling and a full view rebuild through indexSubject.
 */
package app.zennevia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.batchoperation2.BeltaRenEditItem
import app.remote.ApiError
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dialogs.BaseFragment
import dialogs.SpaceItemDecoration
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import app.databinding.RecyclerButtonBinding as FragmentBeltaRenEditBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import ui.sleepscreen.SelectedInfoHolder
import ui.sleepscreen.SleepFragmentNavigator

class BeltaRenEditFragment : BaseFragment() {
    private val viewModel: BeltaRenEditViewModel by viewModel()
    private val navigator: SleepFragmentNavigator by inject { parametersOf(requireActivity()) }
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private lateinit var binding: FragmentBeltaRenEditBinding

    /**
     * Registered once per fragment instance, since the adapter outlives view recreation. Only
     * BeltaRenEditItem clicks select a scene.
     */
    init {
        adapter.setOnItemClickListener { item, _ ->
            if (item is BeltaRenEditItem) {
                val sceneId = item.sceneId
                SelectedInfoHolder.selectedInfo =
                    viewModel.beltaRenSubject.value?.filter {
                       it.index == sceneId
                    }?.get(DEFAULT_POSITION)
                // The tap goes through eventSubject rather than calling the navigator, so it
                // reaches the subscriber in onViewCreated that also sets the holder's destination.
                viewModel.eventSubject.onNext(SleepFragmentNavigator.Destination.SettingsDestination.INSTANCE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View = FragmentBeltaRenEditBinding.inflate(inflater, group, false).apply {
        this@BeltaRenEditFragment.binding = this
        viewModel = this@BeltaRenEditFragment.viewModel
        // This is the view's lifecycle owner, so bound observers stop when the view is destroyed,
        // as in the detach/attach rebuild below.
        lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        if (context != null) {
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = this@BeltaRenEditFragment.adapter
                // The spacing is the default_padding dimension in pixels, truncated to an int.
                addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.default_padding).toInt()))
            }
        }

        viewModel.selectionItems.observe(viewLifecycleOwner) {
            // Clearing first means a null list leaves the list empty instead of keeping the old
            // items.
            adapter.clear()
            it?.let { adapter.updateAsync(it) }
        }

        viewModel.eventSubject
            .subscribeBy(
                onNext = {
                    SelectedInfoHolder.destination = SleepFragmentNavigator.Destination.HomeDestination.INSTANCE
                    navigator.onDestinationChanged(it)
                }
            )
            .addTo(compositeDisposable)

        // Re-attaching the fragment rebuilds its view
        viewModel.indexSubject.subscribeBy(
            onNext = {
                parentFragmentManager
                    .beginTransaction()
                    .detach(this)
                    .attach(this)
                    .commit()
                SelectedInfoHolder.selectedInfo = null
            }
        ).addTo(compositeDisposable)


        viewModel.showProgress
            .subscribeBy(
                onNext = { isLoading ->
                    if (isLoading) {
                        showProgress()
                    } else {
                        hideProgress()
                    }
                }
            )
            .addTo(compositeDisposable)

        viewModel.errors
            .subscribeBy(
                onNext = { error ->
                    handleError(error)
                    when (error) {
                        is ApiError.ServiceError -> {
                            // After a service error is reported, a fresh settings request runs.
                            // doFinally hides the progress indicator whether that request succeeds
                            // or fails, and only a failure is handled here.
                            showProgress()
                            viewModel.sceneService.getSettings()
                                .doFinally { hideProgress() }
                                .subscribeBy(
                                    onError = { handleError(it) }
                                )
                                .addTo(compositeDisposable)
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * This is the position of the match taken from the filtered scene list in the click
         * listener.
         */
        const val DEFAULT_POSITION = 0
    }
}
