/*
 * Shows a selectable list of places whose rows come from the view model's state through
 * PlaceAdapter. Clicks go to ActivityResolver, and key presses go to PlaceKeyListener. The dismiss
 * and add-extender subjects are observed on the main thread, and their subscriptions go into
 * compositeDisposable. The fragment is also a TransitionListener. When a transition starts, it
 * fades the status bar to opaque over that transition's duration. When the transition ends, it
 * reveals the list that initTransitions hid. binding is only set in onCreateView, so every other
 * member that touches it must run after that.
 */
package app.place

import app.util.hideKeyboard
import android.animation.LayoutTransition
import android.os.Bundle
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dialogs.BaseFragment
import app.home.PlaceRootNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import app.databinding.AbstractListBinding as FragmentPlaceSelectBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PlaceSelectFragment : BaseFragment(), Transition.TransitionListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentPlaceSelectBinding
    val viewModel: ListViewModel by viewModel()

    /**
     * This is resolved lazily with requireContext, so its first use must happen while the fragment
     * is attached.
     */
    internal val appModel: PlaceRootNavigator by inject { parametersOf(requireContext()) }
    /**
     * The adapter is created once for each fragment instance, so it outlives view recreation.
     * onViewCreated attaches it to each new list view.
     */
    private val adapter = PlaceAdapter()

    // Hides the place list until the app bar layout transition has finished.
    internal fun initTransitions() {
        // The list stays GONE until something sets it visible again, as onTransitionEnd does.
        binding.appBar.layoutTransition.addTransitionListener(AppBarTransitionListener(this))
        binding.placeList.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPlaceSelectBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle makes data-bound observers stop when the view is destroyed, not
        // when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.state.removeObservers(this)
        // A zero duration switches the status bar straight back from opaque to transparent.
        animateStatusBarColor(R.color.statusBarOpaque, R.color.statusBarTransparent, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This sets a duration for all transition types. The calls below then override it for
        // types 1 and 3.
        binding.appBar.layoutTransition.setDuration(0b10101111)
        with(binding.appBar.layoutTransition) {
            setDuration(1, 0b1100100)
            setDuration(3, 0b1100100)
            setInterpolator(LayoutTransition.CHANGE_APPEARING, androidx.interpolator.view.animation.LinearOutSlowInInterpolator())
            setInterpolator(LayoutTransition.APPEARING, androidx.interpolator.view.animation.LinearOutSlowInInterpolator())
            setInterpolator(LayoutTransition.CHANGE_DISAPPEARING, androidx.interpolator.view.animation.FastOutLinearInInterpolator())
            setInterpolator(LayoutTransition.DISAPPEARING, androidx.interpolator.view.animation.FastOutLinearInInterpolator())
        }
        view.isFocusableInTouchMode = true
        // The root must be focusable and focused in touch mode to receive the key events that
        // PlaceKeyListener handles.
        view.requestFocus()
        view.setOnKeyListener(PlaceKeyListener(this))
        viewModel.dismissSubject.observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(onNext = DismissSubscriber(this))
                .addTo(compositeDisposable)
        viewModel.addExtenderSubject.observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.root.hideKeyboard() }
                .subscribeBy(onNext = AddExtenderSubscriber(this))
                .addTo(compositeDisposable)
        binding.placeList.adapter = adapter
        // The observer is tied to the view lifecycle, so it is dropped automatically when the view
        // is destroyed.
        viewModel.state.observe(viewLifecycleOwner, PlaceObserver(this))
        binding.placeList.onItemClickListener = ActivityResolver(this)
    }

    override fun onTransitionCancel(transition: Transition?) = Unit
    override fun onTransitionResume(transition: Transition?) = Unit
    override fun onTransitionPause(transition: Transition?) = Unit
    override fun onTransitionStart(transition: Transition?) {
        // The listener passes a nullable transition, and only a non-null one gives a duration for
        // the colour animation to match.
        if (transition != null) {
            animateStatusBarColor(R.color.statusBarTransparent, R.color.statusBarOpaque, transition.duration)
        }
    }

    override fun onTransitionEnd(transition: Transition?) {
        // This undoes the GONE set in initTransitions.
        binding.placeList.visibility = View.VISIBLE
    }
}
