/*
 * Shows the details of one Notice passed in the arguments. The notice is read lazily and handed to
 * the NoticeItem view model as a Koin parameter, and the view model is bound to the layout. After
 * the view is created, the image is loaded and tag views built from the icons are added to a
 * container. The home button pops the activity's back stack.
 */
package app.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.batchoperation2.NoticeTagView
import app.databinding.FlexTextBaseBinding as FragmentNotificationDetailBinding
import dialogs.BaseFragment
import com.squareup.picasso.Picasso
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.Notice
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationDetailFragment : BaseFragment() {

    /**
     * Throws if the fragment has no arguments or the Parcelable is missing. It is first read when
     * the view model is created.
     */
    private val notice: Notice by lazy { requireArguments().getParcelable<Notice>("bundle-key-notification")!! }

    private val viewModel: NoticeItem by viewModel { parametersOf(notice) }

    private lateinit var binding: FragmentNotificationDetailBinding

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a null parent, so layout params from the container are not applied.
        val binding = DataBindingUtil
            .inflate<FragmentNotificationDetailBinding>(inflater, R.layout.fragment_notification_detail, null, false)
            .also { binding = it }

        binding.setLifecycleOwner(this)

        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title and back icon are set again on every resume, so they return after another
        // screen changes the shared action bar.
        setTitle(R.string.g02_2_title)
        (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.icn_back_selector)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When imageUrl is null, nothing is loaded into the image view.
        viewModel.imageUrl?.let {
            Picasso.get().load(it).into(binding.imageView)
        }

        // Returns before adding icons when the fragment is no longer attached.
        val ctx = context ?: return

        viewModel.icons?.run {
            // Icons for which createNoticeTag returns null are dropped.
            val noticeTags = map { NoticeTagView.createNoticeTag(ctx, it) }
                .filterNotNull()

            val container = binding.iconsLayout

            for (noticeTag in noticeTags) {
                container.addView(noticeTag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Returning true for home marks the event as handled, and other items return false so they
        // can be handled elsewhere.
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.supportFragmentManager?.popBackStack()
                true
            }

            else -> false
        }
    }

}
