/*
 * Shows the search-method screen for one device and brand taken from the fragment arguments.
 * onViewCreated copies those arguments into DeviceControlViewModel. It then subscribes on the main
 * thread to the view model's navigation, error and progress streams, giving each to a handler
 * built with this fragment. All subscriptions are added to compositeDisposable. onStart builds the
 * title from the device id, which works because onViewCreated runs before onStart.
 */
package app.search

import app.util.HideKeyboardAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ConfirmDialogBinding as FragmentSearchMethodBinding
import app.home.PlaceRootNavigator
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.Brand
import jp.co.norrinex.remotecontroller.model.DeviceID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchMethodFragment : BaseFragment() {

    val viewModel: DeviceControlViewModel by viewModel()

    private val sharedViewModel: PlaceRootNavigator by inject { parametersOf(requireActivity()) }

    lateinit var binding: FragmentSearchMethodBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentSearchMethodBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // nameId is a string resource, formatted into the title template.
        val deviceName = getString(viewModel.deviceId.nameId)
        setTitle(requireContext().getString(R.string.search_method_title, deviceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are required. A missing or wrongly typed value makes the non-null cast
        // throw.
        val deviceId = arguments?.get("bundle-key-device-id") as DeviceID
        val brand = arguments?.get("bundle-key-brand") as Brand
        viewModel.deviceId = deviceId
        viewModel.brand = brand
        // Publishes the brand name through LiveData so the bound layout can show it.
        viewModel.brandLiveData.value = brand.brandName


        // HideKeyboardAction runs when the navigation stream ends or is disposed.
        viewModel.navigateTo
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(HideKeyboardAction(this))
            .subscribeBy(onNext = NavigateHandler(this))
            .addTo(compositeDisposable)

        viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ErrorHandler(this))
            .addTo(compositeDisposable)
        viewModel.showProgress.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ProgressHandler(this))
            .addTo(compositeDisposable)


    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
