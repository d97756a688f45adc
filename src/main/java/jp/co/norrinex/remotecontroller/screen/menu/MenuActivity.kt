/*
 * Shows the menu screen by inflating its layout through data binding and handing the layout a
 * MenuCommand view model, then sets up the toolbar with an up button and adds a SettingsFragment
 * into the root container.
 */
package jp.co.norrinex.remotecontroller.screen.menu

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityMenuBinding
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.SettingsFragment
import app.menu.action.MenuCommand

class MenuActivity : BaseActivity() {

    lateinit var binding: ActivityMenuBinding

    val viewModel: MenuCommand by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(SettingsFragment()) {
            supportFragmentManager.beginTransaction()
                .add(this@MenuActivity.binding.mRootContainer.id, this, null)
                .commit()
        }
    }

    /**
     * Answers a session restore by closing this screen.
     */
    override fun restoreSession() = finish()
}
