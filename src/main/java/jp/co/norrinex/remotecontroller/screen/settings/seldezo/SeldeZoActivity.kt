/*
 * Lets the user edit an air conditioner's information and save it from a check menu action.
 * onCreate binds SeldeZoViewModel to the form, blocks keyboard entry on picker-driven fields,
 * limits the size field to a decimal format, and routes view-model streams to handler objects on
 * the main thread. Tapping the check item turns the entered size and selected unit into a key,
 * then combines the device, the editable info and the place id into one save whose result goes
 * back to the view model.
 */
package jp.co.norrinex.remotecontroller.screen.settings.seldezo

import app.seldezo.AcInfoLabelObserver
import app.seldezo.ActivityRootAction
import app.seldezo.SeldeZoViewModel
import app.seldezo.CompletionNotifier
import app.seldezo.ErrorForwarder
import app.seldezo.ErrorHandler
import app.seldezo.FailureFlagSetter
import app.seldezo.FinishHandler
import app.seldezo.MenuItemEnabledObserver
import app.seldezo.ModeSwitchHandler
import app.seldezo.ModelInfoDialogLauncher
import app.seldezo.PickerDialogLauncher
import app.seldezo.PlaceUpdateMapper
import seldezo.SizeMapper
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsFormBaseBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeldeZoActivity : BaseActivity() {
    /**
     * Set only by onCreateOptionsMenu, so it stays null until the menu has been created.
     */
    var checkMenuItem: MenuItem? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: SeldeZoViewModel by viewModel()
    lateinit var binding: SettingsFormBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aircon_info)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icn_close_selector)
        }
        title = getString(R.string.f01_1_air_con_info)

        // 選択式の入力欄はキーボード入力を無効にする
        binding.nameEdit.inputType = InputType.TYPE_NULL
        binding.passwordEdit.inputType = InputType.TYPE_NULL
        binding.ipEdit.inputType = InputType.TYPE_NULL
        binding.portEdit.inputType = InputType.TYPE_NULL
        binding.confirmEdit.inputType = InputType.TYPE_NULL

        // 広さ入力フィールドの入力制限を追加（整数部3桁、小数点部2桁）
        val placeSizeTextFilters = binding.memoEdit.filters.toMutableList()
        placeSizeTextFilters.add(DecimalDigitsInputFilter(3, 2))
        binding.memoEdit.filters = placeSizeTextFilters.toTypedArray()

        viewModel.placeLabel.observe(this, AcInfoLabelObserver(this))

        viewModel.placeSizeValid.observe(this, MenuItemEnabledObserver(this))

        compositeDisposable.add(viewModel.showSeldeZoPickerSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = PickerDialogLauncher(this)::invoke))

        compositeDisposable.add(viewModel.showHelpSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = ModelInfoDialogLauncher(this)::invoke))

        compositeDisposable.add(viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = ErrorHandler(this)::invoke))

        compositeDisposable.add(viewModel.showProgress.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = ModeSwitchHandler(this)::invoke))

        // doFinally runs ActivityRootAction once the finish stream completes, errors or is
        // disposed.
        viewModel.finishSubject.observeOn(AndroidSchedulers.mainThread()).doFinally(ActivityRootAction(this)).subscribeBy(onNext = FinishHandler(this)::invoke).addTo(compositeDisposable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_check -> {
                val k = viewModel
                val ponyDouble = k.placeSizeInput.value!!.toDouble()
                val shaft = k.placeSizeUnitIndex.value
                val napNapper = k.selectionService.placeSizeUnit
                val map = mutableMapOf<String, Int>()
                // Collects every unit entry whose value equals the selected unit index.
                for (entry in napNapper.entries) {
                    val (key, value) = entry
                    if (shaft == value) {
                        val k = entry.key
                        val unit = entry.value
                        map[k] = unit
                    }
                }
                // first() throws when no entry matched the index; when several matched, the key
                // taken is the first one the loop inserted.
                val key = map.keys.first()
                k.showProgress.onNext(true)
                val homeSubj1 = k.deviceService.device
                val homeSubj2 = k.editableAcInfo.toFlowable(BackpressureStrategy.LATEST)
                // combineLatest waits until both the device stream and editableAcInfo have
                // emitted, SizeMapper builds a value from them with the parsed size and unit key,
                // withLatestFrom pairs it with the latest place id and drops it if placeId has not
                // emitted yet, and take(1) keeps only the first pair so a single update
                // Completable runs.
                val homeSubj = Flowables.combineLatest(homeSubj1, homeSubj2).map(SizeMapper(ponyDouble, key)).withLatestFrom(k.placeManager.placeId).take(1).flatMapCompletable { PlaceUpdateMapper<Any, Any>(k).apply(it) as Completable }.doOnError(FailureFlagSetter<Throwable>(k))
                // The subscription goes into the view model's compositeDisposable, not the
                // activity's; completion reaches CompletionNotifier and errors reach
                // ErrorForwarder after FailureFlagSetter.
                homeSubj.subscribe(CompletionNotifier(k), ErrorForwarder<Throwable>(k)).apply { k.compositeDisposable.add(this) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun restoreSession() {
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.check, menu)
        checkMenuItem = menu.findItem(R.id.action_check)
        return super.onCreateOptionsMenu(menu)
    }

    class DecimalDigitsInputFilter(maxDigits: Int, maxDecimalDigits: Int) :
        InputFilter {

        /**
         * For (3, 2) the pattern is \d{0,3}(?:\.\d{0,2})?, which accepts "", "12.", ".5" and
         * "123.45" but not "1234" or "1.234".
         */
        private val pattern: Regex =
            Regex("\\d{0,$maxDigits}(?:\\.\\d{0,$maxDecimalDigits})?")

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Builds the text the field would hold after the edit by putting the inserted slice of
            // source in place of dest's dstart..dend range.
            val newString = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()

            // Returning null accepts the edit as typed; returning "" replaces the inserted text
            // with nothing, so a rejected insertion is dropped, while a deletion, whose source
            // slice is already empty, still goes through.
            return if (pattern.matches(newString)) null else ""
        }
    }
}
