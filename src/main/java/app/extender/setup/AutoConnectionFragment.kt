package app.extender.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ReleaseAutoConnectionBaseBinding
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
 * Screen of adding an extender that asks the user to turn off the phone's automatic Wi-Fi
 * connection. Its button (bound in the layout) sends ShowLoading, which the router turns into the
 * next screen.
 */
class AutoConnectionFragment : BaseFragment() {

    /** The router of the host AddExtenderActivity (read by ActionHandler). */
    @JvmField
    val router: Lazy<ExtenderRouter> = inject { parametersOf(requireActivity()) }

    private val viewModel: EventSubject by viewModel()

    private lateinit var binding: ReleaseAutoConnectionBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_extender_release_auto_connection, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val handler = ActionHandler(this)
        viewModel.actions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { handler.invoke(it) })
            .addTo(compositeDisposable)
    }
}
