/*
 * Keeps a list of notices in step with the repository. The rows are rebuilt from the notices
 * stream and the unread count: once both streams have emitted, a new value on either rebuilds
 * every row with its current read flag. When the view is created, a separate fetch loads the
 * notices from the server and shows a progress indicator until it ends. Tapping a row marks its
 * notice read, which changes the unread count and so rebuilds the rows, and then opens that
 * notice's detail.
 */
package app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.batchoperation2.NoticeTagView
import app.databinding.NoticeItemBinding
import app.databinding.RecyclerBaseBinding
import app.menu.action.MenuActionHandler
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dialogs.BaseFragment
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.Notice
import notification.NotificationRepository
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The menu's notices list (fragment_notification_list): the notices of NotificationRepository in
 * the order the API gives them, the unread ones with a bold title. The notices are fetched again
 * whenever the list opens. A tapped notice is marked read and its detail opens through
 * MenuActionHandler (NotificationDetailFragment).
 */
class NotificationListFragment : BaseFragment() {
    private val repository: NotificationRepository by inject()

    /**
     * Resolved lazily with the hosting activity, so it is first created on the first tap, when the
     * fragment is already attached.
     */
    private val menuActionHandler: MenuActionHandler by inject { parametersOf(requireActivity()) }

    /**
     * Created with the fragment rather than the view, so the same adapter and click listener are
     * reattached each time the view is recreated; taps on any other item type are ignored.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener { item, _ ->
            if (item is NoticeRow) {
                // Marked read before the detail opens, so the unread count changes and the
                // combined stream rebuilds this row as read.
                repository.markAsRead(item.notice)
                menuActionHandler.handleAction(MenuActionHandler.Action.NotificationDetail(item.notice))
            }
        }
    }

    private lateinit var binding: RecyclerBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment_notification_list layout is bound as RecyclerBaseBinding; onViewCreated
        // relies on this binding's recyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Rebuilt on every new list and on every change of the read marks.
        Flowable.combineLatest(repository.notices, repository.unreadCount) { notices, _ -> notices }
            .map { notices -> notices.map { NoticeRow(it, repository.isRead(it)) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { adapter.update(it) })
            .addTo(compositeDisposable)

        // doFinally below hides the indicator after success, after an error (which also shows the
        // error), or when the subscription is disposed.
        showProgress()
        repository.fetchNotifications()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideProgress() }
            .subscribeBy(onError = { showError(it) })
            .addTo(compositeDisposable)
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title is restored when the user comes back from the detail
        // screen.
        setTitle(R.string.g01_1_notification)
    }

    /** One notice row (item_notification): title (bold while unread), date and icon tags. */
    data class NoticeRow(val notice: Notice, val read: Boolean) : BindableItem<NoticeItemBinding>() {
        override fun getLayout(): Int = R.layout.item_notification

        override fun initializeViewBinding(view: View): NoticeItemBinding =
            ViewDataBinding.bind(null, view, R.layout.item_notification) as NoticeItemBinding

        /**
         * NoticeRow is a data class, so two rows are equal only when both the notice and the read
         * flag match.
         */
        override fun bind(viewBinding: NoticeItemBinding, position: Int) {
            viewBinding.setNotice(notice)
            viewBinding.setSelected(read)
            // Recycled views still hold the previous row's tags, so they are cleared before this
            // notice's tags are added.
            viewBinding.mTagsView.removeAllViews()
            // A null icons list adds no tags, and icons for which createNoticeTag returns null are
            // skipped.
            notice.icons?.mapNotNull { NoticeTagView.createNoticeTag(viewBinding.root.context, it) }
                ?.forEach { viewBinding.mTagsView.addView(it) }
            // Applies the bound notice and read flag now, so the row shows them in this layout
            // pass.
            viewBinding.executePendingBindings()
        }
    }
}
