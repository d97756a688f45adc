/*
 * Shows a searchable list of brands for one device and sends the user on to choosing a search
 * method once a brand is tapped. The device ID comes from the fragment arguments in onCreate and
 * drives the title and the view model's fetch. The view model's brand results refill a Groupie
 * adapter. A tap on a row is pushed into the view model's itemSelected subject, and the
 * subscription made in onViewCreated hands the resulting action to the navigator on the main
 * thread.
 */
package app.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.hideKeyboard
import app.batchoperation2.ListDividerDecoration
import app.batchoperation2.SelectionsItem
import app.databinding.SearchListBinding as FragmentMakerSelectBinding
import app.home.PlaceRootNavigator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.Brand
import jp.co.norrinex.remotecontroller.model.DeviceID
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MakerSelectFragment : BaseFragment() {
    // region Field
    private lateinit var binding: FragmentMakerSelectBinding
    /**
     * Set in onCreate and read by onResume, onViewCreated and onClickItem, so it must hold a value
     * before the view exists.
     */
    private lateinit var deviceId: DeviceID
    private val viewModel: BrandListViewModel by viewModel()
    /**
     * Resolved lazily with requireContext(), so it is first read only from the itemSelected
     * subscription, while the fragment is attached.
     */
    val dependency: PlaceRootNavigator by scope.inject { parametersOf(requireContext()) }
    /**
     * Built with the fragment and kept across view recreation; each click is routed to
     * onClickItem.
     */
    val adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener(this@MakerSelectFragment::onClickItem)
    }

    // endregion
    // region Companion
    companion object {
        const val ZERO = 0
    }
    // endregion
    // region Method
    // region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the argument is missing or is not a DeviceID, so callers must always pass it
        // under this key.
        deviceId = arguments?.get("bundle-key-device-id") as DeviceID
    }

    // endregion
    // region onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMakerSelectBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            viewModel = this@MakerSelectFragment.viewModel
            lifecycleOwner = this@MakerSelectFragment
            // CAUTION(maybe): マジックナンバーやめたい
            val searchTextId = mSearchView.context.resources.getIdentifier("android:id/search_src_text", null, null)
            // Looks up the platform's inner text field of the SearchView by resource name; the !!
            // makes inflation fail if that field cannot be found.
            val searchEditText = mSearchView.findViewById<EditText>(searchTextId)!!
            context?.let {
                searchEditText.setTextColor(ContextCompat.getColor(it, R.color.gray01))
                searchEditText.setHintTextColor(ContextCompat.getColor(it, R.color.gray02))
                searchEditText.textSize = 14f
            }
            activity?.let {
                mRecyclerView.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                mRecyclerView.adapter = adapter
                mRecyclerView.addItemDecoration(
                    ListDividerDecoration(
                        it,
                        20, true, 0
                    )
                )
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.brandResults.removeObservers(this)
    }

    // endregion
    // region onResume
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is set again when the user returns to this screen.
        val deviceName = getString(deviceId.nameId)
        setTitle(getString(R.string.f01_2_title, deviceName))
    }

    // endregion
    // region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelの設定を呼び出す
        viewModel.errorSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { }
            ).addTo(compositeDisposable)


        viewModel.showProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { }
            ).addTo(compositeDisposable)

        // Fed by onClickItem; doFinally hides the keyboard once this subscription ends or is
        // disposed.
        viewModel.itemSelected
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.root.hideKeyboard() }
            .subscribeBy {
                dependency.handleAction(it)
            }
            .addTo(compositeDisposable)


        viewModel.submitSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.root.hideKeyboard() }
            .subscribeBy {
            }
            .addTo(compositeDisposable)

        // Tied to the view lifecycle, so updates stop when the view is destroyed; each emission
        // replaces the whole list rather than appending.
        viewModel.brandResults.observe(viewLifecycleOwner, Observer { list ->
            adapter.clear()
            adapter.addAll(list.map {
                // TODO: 表示項目が確定次第調整
                // Modelの設定（タイトルと、画像のUrl）
                it
            })
        })
        // Called after the observers are attached, so the first results reach the adapter.
        viewModel.fetch(deviceId)
    }
    // endregion
    // region onClickItem
    // 選択されたブランドで検索方法の選択へ遷移する
    private fun onClickItem(item: Item<*>, view: View) {
        // Only SelectionsItem rows whose extras hold a Brand under "bundle-key-model" trigger
        // navigation; any other tap is ignored.
        if (item is SelectionsItem) {
            (item.extras["bundle-key-model"] as? Brand)?.let {
                viewModel.itemSelected.onNext(
                    PlaceRootNavigator.NavAction.SelectSearchMethod(deviceId, it)
                )
            }
        }
    }
    // endregion

    // endregion
}
