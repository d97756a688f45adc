/*
 * Runs the signal-learning screen. The ClickViewModel is created from ClickArguments taken from
 * the intent extra "bundle-key-learning-params". onCreate binds the layout, then routes the view
 * model's finish, progress, learning-dialog and error streams to their handlers on the main
 * thread, and finally gives the view model the device ID from the intent. A restored session, or a
 * dialog closed without its positive or negative button, ends the activity.
 */
package jp.co.norrinex.remotecontroller.screen.learning

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.PrimaryActionBinding
import args.ClickArguments
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.DeviceID
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import learningsignal.ClickViewModel
import learningsignal.ErrorHandler
import learningsignal.FinishHandler
import app.util.HideKeyboardAction
import learningsignal.LearningDialogHandler
import learningsignal.ProgressHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 学習中画面
 */
class LearningSignalActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun restoreSession() {
        finish()
    }

    // どちらのボタンでもなく閉じられた場合は画面を終了する
    override fun onResult(positiveButton: Boolean, negativeButton: Boolean) = when {
        // Only a press of the positive or negative button is passed to BaseActivity's handling.
        positiveButton || negativeButton -> super.onResult(positiveButton, negativeButton)
        else -> finish()
    }

    private lateinit var binding: PrimaryActionBinding

    /**
     * The intent extra is read only when viewModel is first accessed, which happens at the binding
     * assignment in onCreate.
     */
    private val viewModelLazy: Lazy<ClickViewModel> = viewModel {
        parametersOf(ClickArguments.of(intent.getSerializableExtra("bundle-key-learning-params")))
    }

    private val viewModel: ClickViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_learning_signal)
        binding.lifecycleOwner = this
        // This first read creates the view model, so the learning-params extra must already be in
        // the intent.
        binding.viewModel = viewModel

        // Activity の終了ハンドリング
        viewModel.finishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(HideKeyboardAction(this))
                .subscribeBy(onNext = FinishHandler(this))
                .addTo(compositeDisposable)

        // プログレスの表示ハンドリング
        viewModel.showProgress
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ProgressHandler(this))
                .addTo(compositeDisposable)

        // 学習中ダイアログの表示ハンドリング
        viewModel.showLearningDialog
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = LearningDialogHandler(this))
                .addTo(compositeDisposable)

        // エラー表示のハンドリング
        viewModel.errorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ErrorHandler(this))
                .addTo(compositeDisposable)

        // deviceId is assigned after every subscription is in place. The cast is non-null, so a
        // missing or wrongly typed extra throws here.
        viewModel.deviceId = intent.getSerializableExtra("bundle-key-device-id") as DeviceID
    }

}
