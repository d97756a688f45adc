package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBinding
import app.menu.action.MenuActionHandler
import app.util.hideKeyboard
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The menu's first screen (MenuActivity): the signed-in account, the rows of SettingsViewModel
 * (notices with the unread count, terms of use, licences, the vibrate switch) and the app version.
 * A tapped row's action goes through the view model's menuClicks to MenuActionHandler.
 */
class SettingsFragment : BaseFragment() {
    private val viewModel: SettingsViewModel by viewModel()

    @JvmField val menuActionHandler: Lazy<MenuActionHandler> = inject { parametersOf(requireActivity()) }

    @JvmField val adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener { item, _ ->
            if (item is SettingsMenuItem) viewModel.menuClicks.onNext(item.type)
        }
    }

    lateinit var binding: ListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_root, container, false)
        binding.setItem(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter

        // The menu is rebuilt whole on every change (each new unread count).
        viewModel.menuItems.observe(viewLifecycleOwner) {
            adapter.clear()
            if (it != null) adapter.addAll(it)
        }

        viewModel.menuClicks
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.root.hideKeyboard() }
            .subscribeBy(onNext = { menuActionHandler.value.handleAction(it) })
            .addTo(compositeDisposable)

        viewModel.errorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showError(it) })
            .addTo(compositeDisposable)
    }
}
