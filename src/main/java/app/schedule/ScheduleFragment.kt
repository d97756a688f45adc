package app.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LoginLogoBinding
import app.launch.ui.MainViewModel
import app.launch.ui.Navigator
import app.login.ButtonViewModel
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The choice of migration (fragment_select_migration), shown after a sign-in when the account has
 * no TCID in use and no former account is stored: continue with the signed-in account (the API
 * login, then home), or log in with the former account (the migration screen).
 */
class ScheduleFragment : BaseFragment() {

    private val viewModel: ButtonViewModel by viewModel()

    /** Scoped to the activity: the start-up screen left the credentials of the sign-in there. */
    private val sharedViewModel: MainViewModel by sharedViewModel()

    private val navigator: Navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(Navigator::class, null) { parametersOf(requireActivity()) }
    }

    lateinit var binding: LoginLogoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_migration, container, false)
        binding.setViewModel(viewModel)
        viewModel.credentials = sharedViewModel.credentials
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { navigator.navigate(it) }).addTo(compositeDisposable)
        viewModel.errors.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showError(it) }).addTo(compositeDisposable)
    }
}
