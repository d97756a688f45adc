package app.place

import android.animation.ArgbEvaluator
import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.home.PlaceRootNavigator

// The listeners and observers of the place picker (PlaceSelectFragment).

/** Shows the place list once the app bar's layout transition has ended. */
class AppBarTransitionListener(private val fragment: PlaceSelectFragment) : LayoutTransition.TransitionListener {
    override fun startTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) = Unit

    override fun endTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
        fragment.binding.placeList.visibility = View.VISIBLE
    }
}

/** Back closes the picker instead of the screen below it. */
class PlaceKeyListener(private val fragment: PlaceSelectFragment) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) fragment.viewModel.handleClick()
        return true
    }
}

/** Closes the picker. */
class DismissSubscriber(private val fragment: PlaceSelectFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.appModel.handleAction(PlaceRootNavigator.NavAction.ClosePlaceFragment.instance)
    }
}

/** Opens the hub registration (AddExtenderActivity), which also closes the picker. */
class AddExtenderSubscriber(private val fragment: PlaceSelectFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.appModel.handleAction(PlaceRootNavigator.NavAction.AddExtender(false))
    }
}

/** Puts the place rows into the list's adapter. */
class PlaceObserver(private val fragment: PlaceSelectFragment) : androidx.lifecycle.Observer<List<ItemModel>> {
    override fun onChanged(items: List<ItemModel>) {
        val adapter = fragment.binding.placeList.adapter as PlaceAdapter
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}

/** A place row selects that place; the last row ("add a place") opens the hub registration. */
class ActivityResolver(private val fragment: PlaceSelectFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val adapter = parent.adapter as PlaceAdapter
        if (position < adapter.items.size) {
            fragment.viewModel.select(adapter.items[position])
        } else {
            fragment.viewModel.addPlace()
        }
    }
}

/** Fades the status bar from one colour to the other over the given time (ms). */
fun Fragment.animateStatusBarColor(@ColorRes from: Int, @ColorRes to: Int, duration: Long) {
    val window = activity?.window ?: return
    val animator = ValueAnimator.ofObject(
        ArgbEvaluator(),
        ContextCompat.getColor(requireContext(), from),
        ContextCompat.getColor(requireContext(), to)
    )
    animator.duration = duration
    animator.addUpdateListener { window.statusBarColor = it.animatedValue as Int }
    animator.start()
}
