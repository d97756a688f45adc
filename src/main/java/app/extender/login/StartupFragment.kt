package app.extender.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SigninBinding
import app.launch.ui.MainViewModel
import app.launch.ui.Navigator
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The start-up screen (fragment_startup): sign in or sign up with the sign-in service, the TCID
 * about page and the support page. After a sign-in the view model checks the TCID status and sends
 * the destination (home, or the choice of migration).
 */
class StartupFragment : BaseFragment() {

    val viewModel: LoginViewModel by viewModel()

    /** Scoped to the activity: the credentials are handed on to the migration screens there. */
    private val sharedViewModel: MainViewModel by sharedViewModel()

    /** The account of the sign-in service (Auth0LoginAction, Auth0SignupAction). */
    lateinit var authConfig: Auth0

    /** Navigates to the destinations of the view model (EventDispatcher); resolved on first use. */
    @JvmField
    val credentialsModel: Lazy<Navigator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(Navigator::class, null) { parametersOf(requireActivity()) }
    }

    /** Receives the result of the web sign-in or sign-up. */
    @JvmField
    val authListener: Callback<Credentials, AuthenticationException> =
        object : Callback<Credentials, AuthenticationException> {
            override fun onSuccess(result: Credentials) {
                viewModel.credentials = result
                sharedViewModel.credentials = result
                viewModel.checkTcidStatus()
            }

            override fun onFailure(error: AuthenticationException) {
                NotifyLoginFailure(viewModel).invoke(error)
            }
        }

    lateinit var binding: SigninBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authConfig = auth.SignInUrlClient.account(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_startup, container, false)
        binding.setViewModel(viewModel)
        // The guide for users of the former login is shown only when such an account is stored.
        binding.root.findViewById<View>(R.id.instructionView)?.visibility =
            if (viewModel.loggedInAtStart) View.VISIBLE else View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loginSuccessSubject.subscribeBy(onNext = Auth0LoginAction(this)).addTo(compositeDisposable)
        viewModel.logoutSubject.subscribeBy(onNext = Auth0SignupAction(this)).addTo(compositeDisposable)
        viewModel.cancelSubject.subscribeBy(onNext = OpenTcidAboutPage(this)).addTo(compositeDisposable)
        viewModel.retrySubject.subscribeBy(onNext = OpenSupportPage(this)).addTo(compositeDisposable)
        viewModel.eventSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = EventDispatcher(this)).addTo(compositeDisposable)
        viewModel.errors.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ShowLoginError(this)).addTo(compositeDisposable)
        viewModel.enabled.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = OnLoginStateChanged(this)).addTo(compositeDisposable)
    }

    /** A sign-in is under way: the buttons wait until it has ended. */
    fun onLoggedIn() {
        setButtonsEnabled(false)
    }

    /** No sign-in under way (at the start, after a failure or at the end). */
    fun onLoggedOut() {
        setButtonsEnabled(true)
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        binding.firstButton.isEnabled = enabled
        binding.secondButton.isEnabled = enabled
        binding.thirdButton.isEnabled = enabled
        binding.fourthButton.isEnabled = enabled
    }
}
