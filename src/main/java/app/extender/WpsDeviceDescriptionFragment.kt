/*
 * Shows a two-button description screen backed by ActionsViewModel and forwards its actions to the
 * shared ExtenderRouter. Each emission on the view model's dialogs stream opens a fresh
 * CheckDialogFragment, and the user's choice goes back to the view model as a boolean through
 * dialogResponse, closing the loop between view model and dialog.
 */
package app.extender

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TwoButtonBinding as FragmentWpsDeviceDescriptionBinding
import app.extender.router.ExtenderRouter
import app.util.hideKeyboard
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WpsDeviceDescriptionFragment : BaseFragment() {

    private lateinit var binding: FragmentWpsDeviceDescriptionBinding

    // 確認ダイアログ
    lateinit var dialog: CheckDialogFragment

    /**
     * Kept as a Lazy, so the router is resolved with the context only on the first access to
     * value, which happens in the subscription below.
     */
    @JvmField val sharedViewModel: Lazy<ExtenderRouter> = inject { parametersOf(requireContext()) }
    private val viewModel: ActionsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWpsDeviceDescriptionBinding.inflate(inflater).apply {
            viewModel = this@WpsDeviceDescriptionFragment.viewModel
            lifecycleOwner = this@WpsDeviceDescriptionFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // doFinally hides the keyboard when the action stream ends or is disposed with
        // compositeDisposable.
        viewModel.actions
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(onNext = { sharedViewModel.value.route(it) })
                .addTo(compositeDisposable)

        // The listener key and the show tag are the same string because CheckDialogFragment
        // publishes under its tag; the positive button maps to true and the negative button to
        // false, and each new dialog re-registers the listener.
        viewModel.dialogs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    dialog = CheckDialogFragment().apply {
                        // Dismissing by back or outside tap is blocked, so a response always
                        // arrives through a button.
                        isCancelable = false
                    }
                    val manager = childFragmentManager
                    manager.setFragmentResultListener("CheckDialogFragment", this@WpsDeviceDescriptionFragment) { _, result ->
                        viewModel.dialogResponse(result.getInt("select-button-type") == DialogInterface.BUTTON_POSITIVE)
                    }
                    dialog.show(manager, "CheckDialogFragment")
                }).addTo(compositeDisposable)
    }

    companion object {
        const val RESERVED_ID: Int = 0
    }
}
