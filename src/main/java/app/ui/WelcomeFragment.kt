/*
 * Inflates a data-bound layout backed by PermissionViewModel and passes each value emitted by the
 * view model's closeSignal to the shared ExtenderRouter. On Android 8.1 and later it also gives
 * the view model a launcher that asks for several permissions at once, with results handled by
 * LocationPermissionCallback.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.databinding.CheckBoxButtonBinding
import app.extender.router.ExtenderRouter
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WelcomeFragment : BaseFragment() {
    companion object {
        const val REQUEST_CODE = 0
    }

    private lateinit var binding: CheckBoxButtonBinding

    val viewModel by viewModel<PermissionViewModel>()
    /**
     * The router is resolved lazily with the host activity as its parameter, so it is first
     * obtained only after the fragment is attached.
     */
    private val sharedViewModel by inject<ExtenderRouter> { parametersOf(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_extender_welcome, container, false)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the binding observe lifecycle-aware data from the view
        // model while the view is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routing runs on the main thread. The subscription goes into BaseFragment's
        // compositeDisposable, which ends it together with the fragment.
        viewModel.closeSignal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { sharedViewModel.route(it) }
            ).addTo(compositeDisposable)

        // Below Android 8.1 this fragment leaves permissionLauncher unassigned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            viewModel.permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                LocationPermissionCallback(this)
            )
        }
    }
}
