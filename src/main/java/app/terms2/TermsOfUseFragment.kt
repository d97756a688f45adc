package app.terms2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActionBinding
import app.launch.ui.Navigator
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The terms of use on the first start (fragment_terms_of_use): the text and the agree button. The
 * agreement is stored (TermsAcceptAction) and the view model then sends the next destination
 * (AuthStateNotifier), which this screen hands to the navigator.
 */
class TermsOfUseFragment : BaseFragment() {

    private val viewModel: AuthViewModel by viewModel()

    private val navigator: Navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(Navigator::class, null) { parametersOf(requireActivity()) }
    }

    lateinit var binding: ActionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_use, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.authState.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { navigator.navigate(it) }).addTo(compositeDisposable)
    }
}
