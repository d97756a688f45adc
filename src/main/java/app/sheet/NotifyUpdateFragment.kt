/*
 * Shows a screen bound to its view model and passes each value that the view model's subject emits
 * to a Navigator on the main thread. The binding is inflated in onCreateView and must exist before
 * onViewCreated subscribes, because the stream's finalizer uses its root to hide the keyboard.
 */
package app.sheet

import app.util.hideKeyboard
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AbstractGuidelineBinding as FragmentNotifyUpdateBinding
import app.launch.ui.Navigator
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotifyUpdateFragment: BaseFragment() {

    lateinit var binding: FragmentNotifyUpdateBinding

    private val viewModel: ClearableViewModel by viewModel()

    /**
     * Resolved on first use with the hosting activity as its parameter, so it must not be read
     * before the fragment is attached.
     */
    @JvmField val transitionViewModel: Lazy<Navigator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get(Navigator::class, null) {
            parametersOf(requireActivity())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotifyUpdateBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // doFinally runs on completion, error or disposal, so the keyboard is hidden whenever the
        // stream ends.
        viewModel.subject.observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.root.hideKeyboard() }
            .subscribeBy(onNext = {
                transitionViewModel.value.navigate(it)
            })
            .addTo(compositeDisposable)
    }
}
