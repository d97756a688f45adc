/*
 * Hosts the firmware update screen: it inflates the layout through data binding, hands the
 * Koin-provided FirmwareUpdateViewModel to the binding, and turns the view model's Rx streams into
 * UI actions on the main thread. Those streams close the screen and open ErrorDialogFragment
 * dialogs, whose button choice comes back as a fragment result under the type's name. They also
 * toggle and advance the progress views, show or dismiss the reboot progress dialog, and fill in
 * the current and latest version texts, throwing if those text views are missing. Every
 * subscription is added to compositeDisposable, so disposing it stops all of them.
 */
package jp.co.norrinex.remotecontroller.screen.firmware

import app.util.hideKeyboard
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.ScheduleBaseBinding
import app.firmware.update.FirmwareUpdateViewModel
import app.firmware.update.RebootProgressDialogFragment
import app.firmware.update.UpdateResultListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateFirmwareActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier, including through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScheduleBaseBinding

    val viewModel: FirmwareUpdateViewModel by viewModel()

    override fun restoreSession() {
        // 何もしない。
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView inflates the layout and returns its binding; the subscriptions below
        // reference it, so it must be set first.
        this.binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_update_firmware
        )
        // Gives the binding this activity's lifecycle so observable values in the layout update
        // with it.
        this.binding.setLifecycleOwner(this)
        // The view model is bound before the streams are subscribed. Each doFinally below hides
        // the keyboard only when its stream completes, fails or is disposed, not on every event.
        this.binding.setViewModel(viewModel)

        // 終了通知を受けて、画面を閉じる。
        viewModel.accessoryEvents.observeOn(AndroidSchedulers.mainThread()).doFinally {
            // キーボードを閉じる。
            binding.root.hideKeyboard()
        }.subscribeBy(onNext = {
            finish()
        }).addTo(compositeDisposable)

        // ダイアログの表示通知を受けて、ダイアログを開く。
        viewModel.dialogEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { dialogType: ErrorDialogFragment.DialogType ->
            // The dialog reports the chosen button under its tag; UpdateResultListener acts on it
            // (closing the screen, or starting the update after the confirmation).
            supportFragmentManager.setFragmentResultListener(dialogType.name, this, UpdateResultListener(this, dialogType))
            ErrorDialogFragment().apply { arguments = bundleOf("dialog-type-key" to dialogType) }
                .show(supportFragmentManager, dialogType.name)
        }).addTo(compositeDisposable)

        // プログレスの表示通知を受けて、プログレスビューの表示切替を行う。
        viewModel.busy.map { if (it) View.VISIBLE else View.GONE }.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { visibility: Int ->
                binding.updateFirmwareProgressLayout.visibility = visibility
                binding.updateFirmwareProgress.visibility = visibility
            }).addTo(compositeDisposable)

        // プログレスの制御通知を受けて、プログレスの表示/非表示を切り替える。
        viewModel.busy.observeOn(AndroidSchedulers.mainThread()).doFinally {
            // キーボードを閉じる。
            binding.root.hideKeyboard()
        }.subscribeBy(onNext = { busy: Boolean ->
            if (busy) {
                // This second busy subscription changes only the layout; the one above already set
                // both the layout and the bar. So for true both end up VISIBLE, and for false both
                // end up GONE.
                binding.updateFirmwareProgressLayout.visibility = View.VISIBLE
            } else {
                binding.updateFirmwareProgressLayout.visibility = View.GONE
            }
        }).addTo(compositeDisposable)

        // プログレスの値更新通知を受けて、プログレスビューの表示を更新する。
        viewModel.progressPercent.observeOn(AndroidSchedulers.mainThread()).doFinally {
            // キーボードを閉じる。
            binding.root.hideKeyboard()
        }.subscribeBy(onNext = { percent: Int ->
            binding.updateFirmwareProgress.setProgress(percent, true)
        }).addTo(compositeDisposable)

        // プログレスの表示通知を受けて、ダイアログを開く。
        viewModel.updateInProgress.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { show: Boolean ->
            if (show) {
                // Opens the reboot progress dialog with REMOCON_WIFI_STARTING_WAIT_SECS; a false
                // emission dismisses it through the same fragment manager.
                RebootProgressDialogFragment.show(supportFragmentManager, REMOCON_WIFI_STARTING_WAIT_SECS)
            } else {
                RebootProgressDialogFragment.dismiss(supportFragmentManager)
            }
        }).addTo(compositeDisposable)

        // バージョン文字列の更新通知を受けて、文字列を設定する。
        viewModel.versionPair.observeOn(AndroidSchedulers.mainThread()).doFinally {
            // キーボードを閉じる。
            binding.root.hideKeyboard()
        }.subscribeBy(onNext = { versions: Pair<String, String> ->
            val currentVersionTextView = binding.updateVersionLayout.findViewById<TextView>(R.id.current_version_value)!!
            currentVersionTextView.text = versions.first
            val latestVersionTextView = binding.updateVersionLayout.findViewById<TextView>(R.id.latest_version_value)!!
            latestVersionTextView.text = versions.second
        }).addTo(compositeDisposable)

        // 注意事項（箇条書き文言）のフォントをセット
        binding.attentionListTitle.typeface = Typeface.DEFAULT_BOLD
        binding.attentionListTitle.typeface = Typeface.DEFAULT_BOLD
        // Only the attention title and the first bullet's dot and text are made bold.
        binding.attentionListItem1Dot.typeface = Typeface.DEFAULT_BOLD
        binding.attentionListItem1Text.typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * getBinding hands out the same lateinit binding, so callers must wait until onCreate has run.
     */
    companion object {
        const val REMOCON_WIFI_STARTING_WAIT_SECS = 0

        const val DEFAULT_INDEX = 0

        /** The activity's binding, for the update handlers in app.firmware.update. */
        @JvmStatic
        fun getBinding(activity: UpdateFirmwareActivity): ScheduleBaseBinding = activity.binding
    }
}
