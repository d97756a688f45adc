/*
 * Shows a device's models for one brand as a tappable list, and a tap applies that model at once.
 * The device ID and brand come from the fragment arguments. onViewCreated connects the view
 * model's model list, device ID changes, errors and progress to handlers on the main thread, and
 * only then asks the view model to load models. The toolbar check action saves nothing itself; it
 * only navigates back to the settings root.
 */
package app.modelselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dialogs.BaseFragment
import app.batchoperation2.ListDividerDecoration
import app.batchoperation2.ModelSelectionItem
import app.databinding.ListBaseBinding as FragmentModelSelectBinding
import app.home.HomeViewModel
import app.home.PlaceRootNavigator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.Brand
import jp.co.norrinex.remotecontroller.model.DeviceID
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 機種選択画面
 */
class ModelSelectFragment : BaseFragment() {
    companion object {
        const val EMPTY_ID = 0
    }

    private val viewModel: ModelSelectViewModel by viewModel()

    private val settingsViewModel: HomeViewModel by sharedViewModel()

    lateinit var binding: FragmentModelSelectBinding
    @JvmField val adapter = GroupAdapter<GroupieViewHolder>().apply {
        // The listener is attached once, when the adapter is built; clicks on any item type other
        // than ModelSelectionItem are ignored.
        setOnItemClickListener(this@ModelSelectFragment::onClickItem)
    }

    private fun onClickItem(item: Item<*>, view: View) {
        // The arguments must hold a DeviceID under this key, or the non-null cast throws.
        val deviceId = arguments?.get("bundle-key-device-id") as DeviceID

        when (item) {
            is ModelSelectionItem -> {
                viewModel.changeModelItem(deviceId, item)
            }
        }
    }

    ///////////////////////////////
    // ライフサイクル
    ///////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentModelSelectBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // If the fragment has no activity yet, the list gets no layout manager or adapter and
        // shows nothing.
        activity?.let { activity ->
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = this@ModelSelectFragment.adapter
                addItemDecoration(ListDividerDecoration(activity, 20, true, 0))
            }
        }

        // Without this call, onCreateOptionsMenu is never invoked and the check action does not
        // appear.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.modelItems.removeObservers(this)
    }

    /**
     * 確認ボタンが押された時の処理です。<br>
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_check -> {
                settingsViewModel.run {
                    // The model is registered on tap; the check returns to the settings tab root.
                    PlaceRootNavigator(requireActivity()).popToSettingRoot()
                }
            }
        }
        // Returning false does not consume the event, so normal menu processing continues after
        // the navigation.
        return false
    }

    override fun onResume() {
        super.onResume()

        // The title is rebuilt on every resume from the view model's current device ID, not from
        // the arguments.
        val deviceName = getString(viewModel.deviceId.nameId)
        val title = requireContext().getString(R.string.f01_4_title, deviceName)
        setTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding the observer to viewLifecycleOwner stops updates when the view is destroyed,
        // even though the fragment itself lives on.
        viewModel.modelItems.observe(
            viewLifecycleOwner,
            ModelListObserver(this)
        )

        // The Rx handlers update the UI, so each stream is moved to the main thread, and every
        // subscription is gathered in compositeDisposable.
        viewModel.deviceIdSubject.observeOn(AndroidSchedulers.mainThread())
            .doFinally(BindingRootRunnable(this))
            .subscribeBy(onNext = DeviceIdChangedHandler(this))
            .addTo(compositeDisposable)

        viewModel.errorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ErrorHandler(this)::invoke)
            .addTo(compositeDisposable)

        viewModel.showProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ProgressHandler(this))
            .addTo(compositeDisposable)

        // Loading starts only after every observer and subscription above is in place, so the
        // list, progress and errors it triggers have listeners. Both the device ID and the brand
        // arguments are required, or the casts throw.
        viewModel.run {
            val deviceID = arguments?.get("bundle-key-device-id") as DeviceID
            val brand = arguments?.get("bundle-key-brand") as Brand
            loadModels(deviceID, brand)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.check, menu)
    }
}
