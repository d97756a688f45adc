/*
 * Inflates a data-bound input form, sets its title to the current SSID, and routes the view
 * model's close signal through the shared ExtenderRouter. On Android 8.1 and later it checks both
 * location permissions. Missing ones are requested directly when no rationale is due. Otherwise
 * LocationPermissionDialogFragment is shown, and its button choice returns through
 * childFragmentManager under the "permissionExplainFragment" key. The dialog's tag and the
 * listener key must stay the same string, because the dialog posts its result under its tag.
 */
package app.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import app.databinding.InputFormBinding
import app.extender.router.ExtenderHolder
import app.extender.router.ExtenderRouter
import app.util.AppUtils
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WifiPasswordFragment : BaseFragment() {
    companion object {
        const val REQUEST_CODE = 0
    }

    private lateinit var binding: InputFormBinding

    private val viewModel by viewModel<HomeViewModel>()
    private val sharedViewModel by inject<ExtenderRouter> { parametersOf(requireActivity()) }
    /**
     * Assigned on each showPermissionExplainDialog call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionDialog: LocationPermissionDialogFragment

    fun showPermissionExplainDialog() {
        permissionDialog = LocationPermissionDialogFragment()
        permissionDialog.isCancelable = false

        with(childFragmentManager) {
            // The listener is registered before the dialog is shown, so the result posted on a
            // button press has a receiver. It is bound to this fragment's lifecycle.
            setFragmentResultListener(
                "permissionExplainFragment",
                this@WifiPasswordFragment
            ) { _, bundle ->
                when (bundle.getInt("select-button-type")) {
                    // The Settings button opens the system location settings as a new task and
                    // then finishes the host activity.
                    DialogInterface.BUTTON_NEUTRAL -> {
                        // 位置情報設定画面に遷移
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)

                        requireActivity().finish()
                    }
                    DialogInterface.BUTTON_POSITIVE -> {
                        // AlertDialog may already have closed itself after the click, so it is
                        // dismissed only if it is still showing, and then the activity finishes.
                        if (permissionDialog.dialog!!.isShowing) {
                            permissionDialog.dismiss()
                        }
                        requireActivity().finish()
                    }
                }
            }

            // ダイアログ出力
            permissionDialog.show(this, "permissionExplainFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_extender_input_wifi_password, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.closeSignal
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { AppUtils.hideKeyboard(binding.root) }
            .subscribeBy(
                onNext = { sharedViewModel.route(it) }
            ).addTo(compositeDisposable)

        // 位置情報の許可を促す
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.activity?.let {
                // Holds each location permission that is not yet PERMISSION_GRANTED. For example,
                // with only coarse location granted it becomes [ACCESS_FINE_LOCATION].
                val grantedPermissions = mutableListOf<String>()
                if (ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    grantedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                if (ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    grantedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }

                if (grantedPermissions.isNotEmpty()) {
                    // On a first request both rationale checks return false, so the system prompt
                    // opens at once. If either permission calls for a rationale, the explanation
                    // dialog is shown instead.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                    ) {
                        // Only the missing permissions are requested, passed as an array with no
                        // launch options.
                        registerForActivityResult(
                            ActivityResultContracts.RequestMultiplePermissions(),
                            MapPermissionCallback(this)
                        ).launch(
                            grantedPermissions.toTypedArray(),
                            null
                        )
                    } else {
                        showPermissionExplainDialog()
                    }
                }
            }
        }

        // The non-null assertion means ExtenderHolder.currentActivity must be set before this view
        // is created.
        viewModel.title.value = ExtenderHolder.currentActivity!!.getCurrentSsid()
    }
}
