package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.launch.ui.Navigator
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shown at the start when credentials of the sign-in service are stored: a progress while the view
 * model logs in to the API, then home; a failure is shown as an error dialog.
 */
class LoginFragment : BaseFragment() {

    private val viewModel: LoginViewModel by viewModel()

    private val navigator: Navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(Navigator::class, null) { parametersOf(requireActivity()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_progress, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.destinations.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { navigator.navigate(it) }).addTo(compositeDisposable)
        viewModel.errors.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showError(it) }).addTo(compositeDisposable)
    }
}
