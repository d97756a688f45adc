/*
 * Shows a list of items from the view model in a RecyclerView. The list is loaded on every start,
 * on pull-to-refresh and after a service error, and each load shows a progress dialog until it
 * finishes. The list itself arrives through beltaRenLiveData, while the load calls handle only
 * errors and completion. Other view-model streams drive one-off reactions: re-attaching the
 * fragment to redraw it, an alert, the manual link, toggling the progress dialog, and launching
 * another app by deep link with a fallback dialog. Clicking a ScheduleSelectionItem passes its
 * room id back to the view model.
 */
package jp.co.norrinex.remotecontroller.screen.beltaren.root

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.batchoperation2.ScheduleSelectionItem
import app.databinding.DeviceListBinding as FragmentBeltaRenRootBinding
import app.remote.ApiError
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dialogs.AleartDialogFragment
import dialogs.BaseFragment
import dialogs.SpacingItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import beltaren.BeltaRenViewModel as BeltaRenRootViewModel

class BeltaRenRootFragment : BaseFragment() {

    private lateinit var binding: FragmentBeltaRenRootBinding
    private val viewModel by viewModel<BeltaRenRootViewModel>()
    /**
     * The adapter belongs to the fragment instance, not its view. After the detach/attach redraw,
     * onViewCreated therefore attaches this same adapter to the new RecyclerView.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener(this@BeltaRenRootFragment::onItemClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeltaRenRootBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The progress dialog is shown before the load and hidden in doFinally. doFinally runs on
        // success, on error or on disposal, so the dialog is never left open by this call.
        showProgressDialog()
        // No success handler is given. The loaded data reaches the screen only through the
        // beltaRenLiveData observer below.
        viewModel.loadBeltaRenList()
            .doFinally {
                hideProgressDialog()
            }
            .subscribeBy(
                onError = {
                    handleError(it)
                }
            )
            .addTo(compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.let {
            it.layoutManager = LinearLayoutManager(it.context)

            it.adapter = adapter

            it.addItemDecoration(
                SpacingItemDecoration(
                    it.resources
                        .getDimension(R.dimen.default_padding)
                        .toInt()
                )
            )
        }
        // 各項目取得完了してから
        viewModel.beltaRenLiveData.observe(viewLifecycleOwner) {
            // The adapter is cleared before each update so the new value fully replaces the old
            // rows. A null value leaves the list empty.
            adapter.clear()
            it?.let { it -> adapter.update(it) }
        }
        // フラグメントをデタッチ・アタッチして再表示する
        viewModel.tvSubject
            .subscribeBy(onNext = {
                val fragmentManager = parentFragmentManager
                fragmentManager
                    .beginTransaction()
                    .detach(this)
                    .attach(this)
                    .commit()
            })
            .addTo(compositeDisposable)

        // 登録できないメッセージを表示
        viewModel.acSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext(),
                    R.style.AppDialog)
                alertDialog.setMessage(getString(R.string.not_run_information))
                val dialog: androidx.appcompat.app.AlertDialog = alertDialog.create()
                dialog.show()
            })
            .addTo(compositeDisposable)
        // マニュアルリンク
        viewModel.placeSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val url = "https://support.example/remote/#appmanual"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            })
            .addTo(compositeDisposable)
        // プログレスバー表示
        viewModel.showProgress.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it) {
                    // ロード開始
                    showProgressDialog()
                } else {
                    // ロード完了
                    hideProgressDialog()
                }
            })
            .addTo(compositeDisposable)

        // エラー処理
        viewModel.errorSubject
            .subscribeBy(onNext = {
                handleError(it)
                // 取得失敗時は再取得
                if (it !is ApiError.ServiceError) {
                    // Only an ApiError.ServiceError triggers an automatic reload. Every other
                    // error is shown by handleError and nothing more.
                    return@subscribeBy
                }
                showProgressDialog()
                viewModel.loadBeltaRenList()
                    .doFinally {
                        hideProgressDialog()
                    }
                    .subscribeBy(
                        onError = {
                            handleError(it)
                        }
                    )
                    .addTo(compositeDisposable)
            })
            .addTo(compositeDisposable)

        // 引っ張って再読み込み
        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once, and the modal progress dialog shows the load
            // state instead.
            binding.refreshLayout.isRefreshing = false
            showProgressDialog()
            viewModel.loadBeltaRenList()
                .doFinally {
                    hideProgressDialog()
                }
                .subscribeBy(
                    onError = {
                        handleError(it)
                    }
                )
                .addTo(compositeDisposable)
        }

        // Each emission tries to open another app through its custom URI scheme in a new task. If
        // no app handles it, startActivity throws and the catch shows a dialog instead.
        viewModel.deviceSubject
            .subscribeBy(onNext = {
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("airweave-sleep-analysis://runapp"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    // The tag check keeps repeated emissions from stacking a second dialog on top
                    // of one that is already showing.
                    if (childFragmentManager.findFragmentByTag("AirweaveNotInstalledDialogFragment") == null) {
                        // The listener ignores the result it receives and is bound to this
                        // fragment's lifecycle.
                        childFragmentManager.setFragmentResultListener(
                            "AirweaveNotInstalledDialogFragment",
                            this
                        ) { _, _ ->
                        }
                        AleartDialogFragment().show(
                            childFragmentManager,
                            "AirweaveNotInstalledDialogFragment"
                        )
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    private fun onItemClick(item: Item<*>, view: View) {
        // Clicks on any other item type are ignored.
        if(item is ScheduleSelectionItem) {
            viewModel.setBeltaRenData(item.roomId)
        }
    }
}
