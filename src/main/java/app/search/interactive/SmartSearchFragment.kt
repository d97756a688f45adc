/*
 * Runs an interactive device search by binding its layout to InteractiveSearchViewModel. The view
 * model is initialized with the device ID and brand from the arguments after all subscriptions are
 * set. Search info is handed to InteractiveSearchObserver. Navigation and model-registration
 * results go to the activity-shared HomeViewModel, and errors and progress go to the base
 * fragment's helpers. The screen title is built from the device ID each time the fragment starts.
 */
package app.search.interactive

import app.util.hideKeyboard
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.databinding.DetailBaseBinding as FragmentSmartSearchBinding
import app.home.HomeViewModel
import app.home.PlaceRootNavigator
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.Brand
import jp.co.norrinex.remotecontroller.model.DeviceID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * スマート検索Fragment
 */
class SmartSearchFragment : BaseFragment() {

    lateinit var binding: FragmentSmartSearchBinding
    val viewModel: InteractiveSearchViewModel by viewModel()
    val stateViewModel: HomeViewModel by sharedViewModel()
    private val activityViewModel: PlaceRootNavigator by inject { parametersOf(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSmartSearchBinding.inflate(inflater, container, false)
        binding.detail = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Looks up the device's name resource and inserts it into the smart_search_title format.
        // This relies on deviceId already being set by initialize in onViewCreated, which runs
        // before onStart.
        val title = getString(viewModel.deviceId.nameId).let {
            requireContext().getString(R.string.smart_search_title, it)
        }
        setTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initialize, so the view model has the activity when initialization begins.
        viewModel.setActivity(requireActivity())
        viewModel.searchInfo.observe(viewLifecycleOwner, Observer { info ->
            if (info != null) {
                // Builds a new observer for each non-null value; null values are ignored.
                InteractiveSearchObserver<Any>(this).onChanged(info)
            }
        })
        // The keyboard is hidden when the stream ends, fails or is disposed.
        compositeDisposable.add(viewModel.navigateTo.observeOn(AndroidSchedulers.mainThread()).doFinally { binding.root.hideKeyboard() }.subscribeBy(onNext = stateViewModel::forwardEvent))
        compositeDisposable.add(viewModel.finishModelRegistration.observeOn(AndroidSchedulers.mainThread()).doFinally { binding.root.hideKeyboard() }.subscribeBy(onNext = stateViewModel::selectDevice))
        compositeDisposable.add(viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = this::showError))
        compositeDisposable.add(viewModel.showProgress.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { if (it) showLoading() else hideLoading() }))
        // Runs after the subscriptions above. The casts throw if either argument is missing or has
        // another type.
        viewModel.initialize(arguments?.get("bundle-key-device-id") as DeviceID, arguments?.get("bundle-key-brand") as Brand)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the searchInfo observers that were registered with this fragment as owner.
        viewModel.searchInfo.removeObservers(this)
        scope.close()
    }
}
