/*
 * Inflates a data-binding layout, binds this fragment and a Koin-provided
 * SettingMigrationViewModel into it, and copies credentials from the activity-scoped MainViewModel
 * before returning the view. Once the view exists, it subscribes on the main thread to the view
 * model's state, error and progress streams. Each emission goes to a handler built around this
 * fragment, and every subscription is added to compositeDisposable.
 */
package ui.settingmigration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.databinding.LoginBinding as FragmentInputMigrateTargetBinding
import app.launch.ui.MainViewModel
import app.launch.ui.Navigator
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("UNUSED_VARIABLE")
/**
 * 移行先の入力画面
 */
class MigrateTargetFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: SettingMigrationViewModel by viewModel()
    /**
     * Scoped to the activity's ViewModelStore, so this instance is shared with the activity rather
     * than created for each fragment.
     */
    private val sharedViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    @JvmField val credentialsLazy: Lazy<Navigator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The parameters carry the host activity, so the first read must happen while the fragment
        // is attached.
        val parameters = { parametersOf(requireActivity()) }
        scope.get(Navigator::class, null, parameters)
    }

    lateinit var binding: FragmentInputMigrateTargetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInputMigrateTargetBinding.inflate(
            inflater, container, false
        )

        binding.view = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 認証
        viewModel.credentials = sharedViewModel.credentials

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observeOn moves emissions to the main thread so the handlers can touch views. The
        // doFinally action runs when this stream ends or its subscription is disposed.
        viewModel.stateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(BindingRootAction(this))
            .subscribeBy(onNext = SelectEventHandler(this)::invoke)
            .addTo(compositeDisposable)

        viewModel.errorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ErrorHandler(this)::invoke)
            .addTo(compositeDisposable)

        viewModel.showProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = BooleanResultHandler(this)::invoke)
            .addTo(compositeDisposable)
    }

    /** A login is under way (the view model's enabled is true): the progress is shown. */
    fun onSuccess() = showProgress()

    /** No login under way: the progress is hidden. */
    fun onFailure() = hideProgress()
}
