/*
 * Shows one device screen in a child container, chosen from the view model's selectedResourceId.
 * selectDevice writes that value. The observer registered in onViewCreated maps it to a DeviceID
 * and replaces the child under a fixed tag when the device differs from selectedDevice. It removes
 * the child when the id matches no device. onHiddenChanged forwards the host's hidden state to
 * that tagged child.
 */
package jp.co.norrinex.remotecontroller.screen.remocon.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.commit
import androidx.transition.Fade

import app.aircon.AirConFragment
import dialogs.BaseFragment
import app.databinding.RadioSelectBaseBinding as FragmentRemoconRootBinding
import app.editstart.DeviceScreenViewModel
import app.remocon.lighting.LightingFragment
import app.keypad.TelevisionFragment

import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.DeviceID

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RemoConRootFragment : BaseFragment() {

    // View model resolved against this fragment's own view model store
    private val viewModel: DeviceScreenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DeviceScreenViewModel>(null, { ViewModelOwner(this, this) }, null)
    }
    private lateinit var binding: FragmentRemoconRootBinding
    /**
     * Holds the device whose screen is currently attached. The observer compares against it, so
     * re-emitting the same resource id does not rebuild the child fragment.
     */
    private var selectedDevice: DeviceID? = null

    /**
     * Only updates the LiveData, and the swap happens in the observer. A value set before the view
     * exists is delivered once the view lifecycle starts.
     */
    fun selectDevice(id: DeviceID) {
        viewModel.selectedResourceId.value = id.resourceId
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRemoconRootBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Hides or shows the tagged child in its own transaction. It does nothing when no child has
     * been attached yet.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        val fragment = childFragmentManager.findFragmentByTag("fragment-tag-remocon")
        fragment?.let {
            childFragmentManager.commit {
                if (hidden) {
                    hide(it)
                } else {
                    show(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectedResourceId.observe(viewLifecycleOwner) { resourceID ->
            val device = DeviceID.fromResourceId(resourceID)
            if (device != null) {
                // Example: selecting TELEVISION twice replaces the child once. The second emission
                // equals selectedDevice and is ignored.
                if (selectedDevice != device) {
                    selectedDevice = device

                    val androidFragment = when (device) {
                        DeviceID.AIRCON -> AirConFragment()
                        DeviceID.TELEVISION -> TelevisionFragment()
                        DeviceID.LIGHTING -> LightingFragment()
                    }
                    androidFragment.enterTransition = Fade()
                    androidFragment.exitTransition = Fade()
                    val manager = childFragmentManager
                    manager.commit {
                        // The same tag on every replace lets onHiddenChanged and the removal
                        // branch find whichever child is current.
                        replace(binding.frameLayout.id, androidFragment, "fragment-tag-remocon")
                    }
                }
            } else {
                selectedDevice = null
                childFragmentManager.findFragmentByTag("fragment-tag-remocon")?.let { fragment ->
                    childFragmentManager.commit {
                        remove(fragment)
                    }
                }
            }
        }
    }
}
