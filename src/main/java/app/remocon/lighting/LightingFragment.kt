package app.remocon.lighting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LightingControlBinding as FragmentLightingBinding
import app.home.HomeViewModel
import app.home.PlaceRootNavigator
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

/**
 * Lighting remote screen. Each ViewModel stream is observed on the main thread and added to
 * compositeDisposable, so all of them end together.
 */
class LightingFragment : BaseFragment() {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    // アプリ共通 ViewModel
    private val appViewModel by inject<PlaceRootNavigator> { parametersOf(requireActivity()) }

    // Fragment ViewModel
    private val viewModel by viewModel<KeyCodeViewModel>()

    // アクティビティ ViewModel
    private val activityViewModel by sharedViewModel<HomeViewModel>()

    /**
     * Nullable so the view can be released in onDestroyView. The `!!` uses are only valid between
     * onCreateView and onDestroyView.
     */
    private var binding: FragmentLightingBinding? = null

    /**
     * The error is shown only when the activity is a BaseActivity and this fragment has a parent
     * fragment. Otherwise it is dropped without any message.
     */
    override fun onError(error: Throwable) {

        when (val activity = activity) {
            is BaseActivity -> {
                val childFragmentManager = parentFragment?.childFragmentManager ?: kotlin.run { return }
                activity.showError(error, this@LightingFragment, childFragmentManager)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // バインディング生成
        binding = FragmentLightingBinding.inflate(inflater, container, false)
        // ViewModel 設定
        binding!!.viewModel = viewModel
        // LiveData と Binding の View ライフサイクル同期
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity の弱参照を設定
        viewModel.hostFragment = WeakReference(requireActivity())

        // プログレス表示
        viewModel.showProgress.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ToggleModeHandler(this))
                .addTo(compositeDisposable)

        // 確認ダイアログ表示イベント監視
        viewModel.showConfirmDialogSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ShowConfirmDialogHandler(this))
                .addTo(compositeDisposable)

        // 遷移イベント監視
        viewModel.transitionTo
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootHideRunnableH(this))
                .subscribeBy(onNext = ForwardActionHandler(this))
                .addTo(compositeDisposable)

        // エラーイベント監視
        viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ErrorHandler(this))
                .addTo(compositeDisposable)

        // Fragment 内のモード切替イベント監視
        viewModel.learningMode
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootHideRunnableK(this))
                .subscribeBy(onNext = EditModeHandler(this))
                .addTo(compositeDisposable)

        // キーイベントとモードによる画像更新
        Flowables.combineLatest(
                // キーイベント
                viewModel.keyCodeService.keyEvents,
                // モード
                viewModel.learningMode
        ).observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootHideRunnableM(this))
                .subscribeBy(onNext = PowerImageUpdater(this))
                .addTo(compositeDisposable)

        // キーイベントによる画像更新
        viewModel.keyCodeService.keyEvents.observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootHideRunnable(this))
                .subscribeBy(onNext = KeyImageUpdater(this))
                .addTo(compositeDisposable)

        // 編集終了イベント監視
        activityViewModel.endEditSubject.observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootHideRunnableD(this))
                .subscribeBy(onNext = ResetFlagHandler(this))
                .addTo(compositeDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be collected while the fragment instance lives
        // on.
        binding = null
    }


}
