/*
 * Binds a place-registration view model to its layout, passes it the accessory id from the
 * fragment arguments, and reacts to four of its streams on the main thread. Status events go to
 * the activity-scoped ExtenderRouter, and errors and progress go to the base fragment's helpers.
 * Confirm events open a DeleteAccessoryDialogFragment, whose button choice comes back through the
 * fragment result API. The dialog kind's string serves as both the dialog tag and the result key,
 * so the two must stay equal. Every subscription is added to compositeDisposable.
 */
package app.accessory

import app.util.hideKeyboard
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.AbstractConnectExtenderBinding as FragmentAddExtenderRegisterPlaceBinding
import app.extender.router.ExtenderRouter
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 中継機の設置場所登録画面
 */

class AddExtenderRegisterPlaceFragment : BaseFragment() {
    val viewModel: PlaceRegisterViewModel by viewModel()
    /**
     * Koin resolves the router with the hosting activity as its parameter only when value is first
     * read, which happens inside the status subscription.
     */
    @JvmField val activityViewModel: Lazy<ExtenderRouter> = inject { parametersOf(requireActivity()) }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddExtenderRegisterPlaceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddExtenderRegisterPlaceBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment has no arguments or the key is absent.
        viewModel.accessoryId = arguments?.getString("bundle-key-accessory-id")
        compositeDisposable.add(
            viewModel.accessoryStatusEvents
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(onNext = { activityViewModel.value.route(it) })
        )
        compositeDisposable.add(
            viewModel.errorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = this::showError)
        )
        compositeDisposable.add(
            viewModel.showProgress
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { if (it) showProgress() else hideProgress() })
        )
        // Each confirm event registers the listener again and shows a new dialog; AndroidX
        // replaces any earlier listener for the same key.
        compositeDisposable.add(
            viewModel.confirmEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    // 中継機設定削除
                    val dialogFragment = DeleteAccessoryDialogFragment()
                    dialogFragment.arguments = bundleOf(
                        "dialog-kind-key" to DeleteAccessoryDialogFragment.DialogKind.DIALOG_DELETE_ACCESSORY_STATUS
                    )
                    // The dialog reports the chosen button under its tag: positive registers after
                    // clearing the accessory status, negative registers without.
                    parentFragmentManager.setFragmentResultListener(
                        DeleteAccessoryDialogFragment.DialogKind.DIALOG_DELETE_ACCESSORY_STATUS.toString(),
                        this,
                        SelectButtonResultListener(this)
                    )
                    dialogFragment.show(
                        parentFragmentManager,
                        DeleteAccessoryDialogFragment.DialogKind.DIALOG_DELETE_ACCESSORY_STATUS.toString()
                    )
                })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The ?. call skips menus that lack the close item.
        menu.findItem(R.id.action_close)?.isVisible = false
    }
}
