/*
 * Hosts the batch operation screens. It binds PlaceViewModel to the layout and hands each of the
 * view model's events to OpenManualAction on the main thread. It puts either the detail or the
 * edit fragment into batch_operation_area, based on the "destination" intent extra. When a session
 * restore is requested, the screen simply closes with a fade animation.
 */
package jp.co.norrinex.remotecontroller.screen.batchoperation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.rennevo.OpenManualAction
import app.rennevo.PlaceViewModel
import app.rennevo.ScreenNavigator
import app.databinding.FrameBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import jp.co.norrinex.remotecontroller.screen.batchoperation.detail.BatchOperationDetailFragment
import jp.co.norrinex.remotecontroller.screen.batchoperation.edit.BatchOperationEditFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BatchOperationActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModel: PlaceViewModel by viewModel()
    lateinit var binding: FrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_operation)
        binding.viewModel = viewModel
        // The activity is the lifecycle owner, so LiveData bound in the layout updates only while
        // the activity is active.
        binding.lifecycleOwner = this
        val disposable = viewModel.event
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { OpenManualAction(this).invoke(it) })
        compositeDisposable.add(disposable)
        // The detail screen is shown only when it is the requested destination; otherwise the edit screen
        val fragment = if (intent.getStringExtra("destination") == ScreenNavigator.Screen.DetailScreen::class.java.simpleName) {
            BatchOperationDetailFragment()
        } else {
            BatchOperationEditFragment()
        }
        // replace rather than add keeps a single fragment in batch_operation_area; after recreation
        // the restored fragment is kept with its saved state.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(R.id.batch_operation_area, fragment)
            .commit()
    }

    /**
     * Restoring a session closes this screen rather than rebuilding its state.
     */
    override fun restoreSession() {
        finish()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade replaces the default exit animation.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }
}
