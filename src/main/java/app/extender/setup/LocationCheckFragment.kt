package app.extender.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsBaseBinding
import app.extender.router.ExtenderRouter
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * First screen of adding an extender: asks the user to check that location is on. Its button
 * (bound in the layout) sends ShowWelcome, which the router turns into the next screen.
 */
class LocationCheckFragment : BaseFragment() {

    /** The router of the host AddExtenderActivity (read by StateHandler). */
    @JvmField
    val router: Lazy<ExtenderRouter> = inject { parametersOf(requireActivity()) }

    private val viewModel: ResultSubject by viewModel()

    private lateinit var binding: SettingsBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_extender_request_location_check, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val handler = StateHandler(this)
        viewModel.actions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { handler.invoke(it) })
            .addTo(compositeDisposable)
    }
}
