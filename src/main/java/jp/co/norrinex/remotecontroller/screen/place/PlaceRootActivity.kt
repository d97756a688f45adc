/*
 * Hosts a place screen whose bottom navigation switches among five tabs, each a fragment stack
 * kept by a FragNavController in R.id.place_root. Rx streams from HomeViewModel (commands, pending
 * tabs, place changes, device ids) are moved to the main thread and handed to PlaceRootNavigator,
 * while LiveData observers enable, hide or check menu items and restyle the toolbar, window
 * background and action button. Every fragment or tab transaction reports back through
 * editModeSource whether the current stack sits at its root. Back and toolbar-home both pop the
 * current stack first and only fall back once it is at its root.
 */
package jp.co.norrinex.remotecontroller.screen.place

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import app.databinding.MainBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import app.util.hideKeyboard
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import jp.co.norrinex.remotecontroller.screen.batchoperation.root.BatchOperationRootFragment
import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity
import jp.co.norrinex.remotecontroller.screen.beltaren.root.BeltaRenRootFragment
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity
import jp.co.norrinex.remotecontroller.screen.remocon.root.RemoConRootFragment
import jp.co.norrinex.remotecontroller.screen.schedule.root.ScheduleRootFragment
import jp.co.norrinex.remotecontroller.screen.settings.root.SettingsRootFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.home.ForwardingErrorLogger
import app.home.HomeViewModel
import app.home.PlaceRootNavigator
import app.home.PlaceRootNavigator.PlaceTab
import home.HomeContract

class PlaceRootActivity :
    BaseActivity(),
    FragNavController.RootFragmentListener,
    FragNavController.TransactionListener {
    val viewModel: HomeViewModel by viewModel()
    /**
     * parametersOf(this) passes this activity into the navigator's Koin definition; the instance
     * is made on first access.
     */
    private val navigatorModel: PlaceRootNavigator by inject { parametersOf(this) }
    /** The navigator as a Lazy, created on first use (PlaceEventDispatchLambda reads it). */
    @JvmField val navigatorModelLazy: Lazy<PlaceRootNavigator> = lazy { navigatorModel }
    lateinit var binding: MainBinding
    /**
     * Built when the activity is constructed, but it can only be initialized after onCreate sets
     * the layout holding R.id.place_root.
     */
    val fragmentStackNavigator =
        FragNavController(supportFragmentManager, R.id.place_root)

    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set in onCreate from the "count_migrated" extra, and 0 when that extra is absent.
     */
    @JvmField var migratedCount: Int = 0

    /**
     * Must agree with the indices 0 to 4 accepted by getRootFragment and onTabTransaction; any
     * other index throws there.
     */
    override val numberOfRootFragments: Int = 5

    override fun onFragmentTransaction(
        fragment: Fragment?,
        transactionType: FragNavController.TransactionType
    ) {
        // Emits true when the stack is back at its root, for example after popping the last pushed
        // fragment, and false after a push.
        viewModel.editModeSource.onNext(fragmentStackNavigator.isRootFragment)
    }

    override fun onTabTransaction(fragment: Fragment?, i: Int) {
        // Uses the same index order as getRootFragment, so index 2 checks the schedule item that
        // holds ScheduleRootFragment.
        val currentTab = when (i) {
            0 -> PlaceTab.RemoteControllerTab.instance
            1 -> PlaceTab.BeltaRenTab.instance
            2 -> PlaceTab.ScheduleTab.instance
            3 -> PlaceTab.BatchOperationTab.instance
            4 -> PlaceTab.SettingTab.instance
            else -> throw IllegalArgumentException("範囲外の position[$i] が選択されました。")
        }
        // Checking the item keeps the bottom bar in step with tab switches that are started from
        // code.
        binding.bottomNavigation.menu.findItem(currentTab.resourceId).isChecked = true
        viewModel.editModeSource.onNext(fragmentStackNavigator.isRootFragment)
    }

    override fun getRootFragment(i: Int): Fragment {
        return when (i) {
            0 -> PlaceTab.RemoteControllerTab.instance
            1 -> PlaceTab.BeltaRenTab.instance
            2 -> PlaceTab.ScheduleTab.instance
            3 -> PlaceTab.BatchOperationTab.instance
            4 -> PlaceTab.SettingTab.instance
            else -> throw IllegalArgumentException("範囲外の position[$i] が選択されました。")
        }.toFragment()
    }

    /**
     * Every call gives a new fragment; SettingTab and any PlaceTab not matched earlier both get
     * SettingsRootFragment.
     */
    private fun PlaceTab.toFragment(): Fragment {
        return when (this) {
            is PlaceTab.RemoteControllerTab -> RemoConRootFragment()
            is PlaceTab.BeltaRenTab -> BeltaRenRootFragment()
            is PlaceTab.ScheduleTab -> ScheduleRootFragment()
            is PlaceTab.BatchOperationTab -> BatchOperationRootFragment()
            else -> SettingsRootFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Registered in onCreate so that it exists before the activity starts; only a RESULT_OK
        // result opens the firmware update screen, and other results are ignored.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    val intent = Intent(this, UpdateFirmwareActivity::class.java)
                    startActivity(intent)
                }
            }
        migratedCount = intent.getIntExtra("count_migrated", 0)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.icn_back_selector)
        }

        fragmentStackNavigator.apply {
            transactionListener = this@PlaceRootActivity
            rootFragmentListener = this@PlaceRootActivity
            // With createEager set, every root fragment is built during initialize rather than
            // when its tab is first shown.
            createEager = true
            fragNavLogger = ForwardingErrorLogger()
            defaultTransactionOptions = FragNavTransactionOptions.newBuilder()
                .customAnimations(
                    R.anim.alpha_in,
                    R.anim.alpha_out,
                    R.anim.alpha_in,
                    R.anim.alpha_out
                )
                .build()
            fragmentHideStrategy = 2
        }

        // 設定タブ (index 4) を初期表示にする
        fragmentStackNavigator.initialize(4, savedInstanceState)

        // Each transition is run by the navigator on the main thread; doFinally hides the keyboard
        // once the subscription ends, such as when compositeDisposable disposes it.
        compositeDisposable.add(
            viewModel.commandSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(
                    onNext = { transition ->
                        navigatorModel.transition(transition)
                    }
                )
        )
        viewModel.screenState.observe(this) {
            // The selected item is written only when it differs, and then the matching stack is
            // shown; allowStateLoss lets the switch commit even after state has been saved.
            if (binding.bottomNavigation.selectedItemId != it.resourceId) binding.bottomNavigation.selectedItemId = it.resourceId
            fragmentStackNavigator.switchTab(it.index, FragNavTransactionOptions.newBuilder().allowStateLoss(true).build())
        }

        viewModel.isDeviceMode.observe(this) {
            // The batch and schedule tabs can be selected only while the place has a device set up.
            binding.bottomNavigation.menu.findItem(PlaceTab.BatchOperationTab.instance.resourceId).isEnabled = it
            binding.bottomNavigation.menu.findItem(PlaceTab.ScheduleTab.instance.resourceId).isEnabled = it
        }

        viewModel.isAcMode.observe(this) {
            // The BeltaRen tab is hidden, not just disabled, while isAcMode is false.
            binding.bottomNavigation.menu.findItem(PlaceTab.BeltaRenTab.instance.resourceId).isVisible = it
        }

        // A tab emitted here has its stack popped back to that tab's root.
        compositeDisposable.add(
            viewModel.pendingScreen
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(
                    onNext = { tab ->
                        navigatorModel.popToRoot(tab)
                    }
                )
        )

        viewModel.editModeLive.observe(this) {
            // The whole bar follows editModeLive, so tabs cannot be changed while it is false.
            binding.bottomNavigation.isEnabled = it
        }

        viewModel.navIcon.observe(this) {
            supportActionBar?.setHomeAsUpIndicator(it)
        }

        viewModel.backgroundDrawable.observe(this) {
            window.setBackgroundDrawable(it)
        }

        viewModel.iconPair.observe(this){
            // The pair holds the text colour first and the end drawable second.
            binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, it.second, null)
            binding.actionButton.setTextColor(it.first)
        }

        // Any place change returns navigation to the settings root, whatever the emitted value is.
        compositeDisposable.add(
            viewModel.placeChangedSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(
                    onNext = {
                        navigatorModel.popToSettingRoot()
                    }
                )
        )

        // Device ids from this stream go to changeRemocon, while those from deviceRequests below
        // go to changeAttention.
        compositeDisposable.add(
            viewModel.deviceSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(
                    onNext = { deviceId ->
                        navigatorModel.changeRemocon(deviceId)
                    }
                )
        )
        compositeDisposable.add(
            viewModel.deviceRequests
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(
                    onNext = { deviceId ->
                        navigatorModel.changeAttention(deviceId)
                    }
                )
        )
    }

    override fun restoreSession() {
        // MainActivity is started and this activity is finished, so this screen is not left under
        // it.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        // Pops inside the current tab first; only at a root is the press passed to the dispatcher.
        if (!fragmentStackNavigator.isRootFragment) {
            fragmentStackNavigator.popFragment()
        }else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // At a root, home goes out as a Home command through commandSubject, so it reaches the
            // navigator by the same path as other transitions; returning true marks the item as
            // handled.
            if (fragmentStackNavigator.isRootFragment) {
                viewModel.commandSubject.onNext(HomeContract.Command.Home.INSTANCE)
            } else {
                fragmentStackNavigator.popFragment()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the stacks in the same bundle that initialize receives when the activity is
        // recreated.
        fragmentStackNavigator.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes scope after the base teardown has run.
        scope.close()
    }

    override fun setTitle(title: CharSequence) {
        // The title is shown in the bound titleView instead of the action bar title.
        binding.titleView.text = title
    }

    override fun onResume() {
        super.onResume()
        if (intent.getBooleanExtra("UpdateFirmwareActivity", false)) {
            // The extra is removed before the launch, so later resumes with the same intent do not
            // open the update screen again.
            intent.removeExtra("UpdateFirmwareActivity")
            startActivity(Intent(this, UpdateFirmwareActivity::class.java))
        }
    }
}
