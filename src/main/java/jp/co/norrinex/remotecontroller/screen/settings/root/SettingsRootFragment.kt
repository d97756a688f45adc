/*
 * Shows the settings list for a place: a RecyclerView of device setting rows fed by the view
 * model's devices LiveData, plus several underlined buttons bound through the layout. onCreateView
 * inflates the binding and attaches the view model, then onViewCreated wires the list and
 * subscribes to the view model's Rx streams and LiveData. Each Rx stream is moved onto the main
 * thread and passes its events to a small handler object built around this fragment, with the
 * subscriptions held in compositeDisposable. Tapping a device row goes through the navigator, and
 * the companion method decides whether the smart speaker attention dialog appears.
 */
package jp.co.norrinex.remotecontroller.screen.settings.root

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.databinding.ButtonRecyclerBaseBinding as FragmentSettingsRootBinding
import app.batchoperation2.ListDividerDecoration
import app.dialog.BindingRootRunnable
import app.dialog.DeviceSettingItem
import app.dialog.MessageDialogLambda
import app.dialog.RemoteViewModel
import app.dialog.SettingsActionLambda
import app.dialog.ShowErrorLambda
import app.dialog.ToggleStateLambda
import app.dialog.WelcomeDialogObserver
import dialogs.BaseFragment
import app.home.PlaceRootNavigator
import app.home.ResultClearListener
import app.ui.tcid.TcidWelcomeDialog as SmartSpeakerAttentionDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SettingsRootFragment : BaseFragment() {
    val viewModel: RemoteViewModel by viewModel()

    /**
     * Resolved lazily on first access, so the context is captured at that point; requireContext
     * throws if the fragment is detached then.
     */
    val navigator: PlaceRootNavigator by inject {
        parametersOf(requireContext())
    }

    /**
     * Only DeviceSettingItem rows navigate, passing the row's deviceId as a SelectMaker action;
     * clicks on any other item are ignored.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener { v, _ ->
            if (v is DeviceSettingItem) {
                navigator.handleAction(
                    PlaceRootNavigator.NavAction.SelectMaker(v.deviceId)
                )
            }
        }
    }

    lateinit var binding: FragmentSettingsRootBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = FragmentSettingsRootBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // With a lifecycle owner set, layout expressions that read LiveData from the view model
        // update on their own.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.devices.removeObservers(this)
        viewModel.tvAvailable.removeObservers(this)
        scope.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up only while an activity is attached, and that activity's context feeds
        // both the layout manager and the divider.
        activity?.let {
            binding.recyclerView.apply {
                // No item animations run when adapter.update refreshes the rows.
                itemAnimator = null
                layoutManager = LinearLayoutManager(it)
                adapter = this@SettingsRootFragment.adapter
                addItemDecoration(ListDividerDecoration(it, 65, true, 0))
            }
        }

        // Each Rx subscription below is moved onto the main thread before it touches views, and is
        // added to compositeDisposable so it is disposed together with the fragment's other
        // subscriptions.
        viewModel.errorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ShowErrorLambda(this)::invoke).addTo(compositeDisposable)

        viewModel.showProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ToggleStateLambda(this)::invoke).addTo(compositeDisposable)

        // Groupie's update diffs the new group list against the current one, so only changed rows
        // are rebound.
        viewModel.devices.observe(viewLifecycleOwner) { adapter.update(it) }

        viewModel.transitionTo
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(BindingRootRunnable(this))
            .subscribeBy(onNext = SettingsActionLambda(this)::invoke).addTo(compositeDisposable)

        // Observed with the view's lifecycle, so the observer is dropped when the view is
        // destroyed.
        viewModel.tvAvailable.observe(
            viewLifecycleOwner,
            WelcomeDialogObserver<Boolean>(this)
        )

        viewModel.showDialogSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = MessageDialogLambda(
                this
            )::invoke
        ).addTo(compositeDisposable)
        // setPaintFlags replaces the text paint flags with the underline flag alone, so these four
        // button labels are drawn underlined.
        binding.seldeZoButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.zennoTecButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.updateFirmwareButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.deletePlaceButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

    }

    companion object {
        /**
         * The dialog is shown at most once per fragment manager. The method returns early when no
         * activity is attached, when a fragment with the dialog tag already exists, or when the
         * host is not a PlaceRootActivity with a positive migratedCount. For example, a
         * migratedCount of 0 shows nothing, while 2 with no existing tag registers the listener
         * and shows the dialog.
         */
        @JvmStatic fun showSmartSpeakerAttentionDialog(fragment: SettingsRootFragment) {
            val activity = fragment.activity as? PlaceRootActivity
            val manager = fragment.activity?.supportFragmentManager ?: return
            val alreadyAdded =
                manager.findFragmentByTag("SmartSpeakerAttentionDialogFragment") != null

            if (alreadyAdded) return
            if (activity != null && activity.migratedCount > 0) {
                val alreadyAdded =
                    activity.supportFragmentManager.findFragmentByTag("SmartSpeakerAttentionDialogFragment") != null
                if (!alreadyAdded) {
                    val manager = activity.supportFragmentManager
                    // The listener uses the same key as the dialog tag and is bound to the
                    // activity's lifecycle, so a result posted under that key reaches
                    // ResultClearListener once the activity is started.
                    manager.setFragmentResultListener(
                        "SmartSpeakerAttentionDialogFragment",
                        activity,
                        ResultClearListener(activity)
                    )
                    SmartSpeakerAttentionDialogFragment().show(
                        manager,
                        "SmartSpeakerAttentionDialogFragment"
                    )
                }
            }
        }
        const val DEFAULT_INDEX = 0
    }
}
