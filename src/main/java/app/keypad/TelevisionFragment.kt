/*
 * Runs the TV remote keypad screen: it inflates a binding bound to a RemoteKeyViewModel, and in
 * onViewCreated it subscribes to that view model's streams on the main thread, each added to
 * compositeDisposable. These streams drive the progress bar, error dialogs, navigation through
 * PlaceRootNavigator, disabling controls while busy, the learning and edit-mode handling, the
 * channel and extra-control dialogs, key icon visibility in the navigator and the highlight on the
 * pressed button. onDestroyView clears every subscription before dropping the binding, so the
 * doFinally blocks still see the views. Every view access is a safe call on binding, so updates
 * that arrive after the view is gone do nothing.
 */
package app.keypad

import app.util.hideKeyboard
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RemoconTvBaseBinding as FragmentTelevisionBinding
import dialogs.BaseFragment
import app.home.HomeViewModel
import app.home.PlaceRootNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode.*
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TelevisionFragment : BaseFragment() {

    /**
     * Hands the error to the host BaseActivity together with this fragment and the activity's
     * supportFragmentManager; when the fragment has no activity the manager is null and it
     * returns, and when the host isn't a BaseActivity the safe cast yields null and nothing is
     * shown.
     */
    override fun onError(throwable: Throwable) {
        val manager = activity?.supportFragmentManager
        (activity as? BaseActivity)?.showError(
            throwable,
            this, manager ?: return
        )
    }

    /**
     * Koin's inject is lazy, so requireActivity() runs on first access and throws if the fragment
     * is not attached then.
     */
    val navigationViewModel: PlaceRootNavigator by inject { parametersOf(requireActivity()) }
    val viewModel: RemoteKeyViewModel by viewModel()
    /**
     * Scoped to the activity, so this is the same HomeViewModel instance that other fragments of
     * that activity get.
     */
    val activityViewModel: HomeViewModel by sharedViewModel()

    @JvmField var binding: FragmentTelevisionBinding? = null

    /**
     * Holds one possibly-null key code; as a data class, two instances with the same key compare
     * equal.
     */
    data class CurrentSignal(
        val keyCode: AVKeyCode?,
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        /**
         * attachToParent is false because the fragment manager adds the returned root to the
         * container itself.
         */
        binding = FragmentTelevisionBinding.inflate(
            inflater, container, false
        )
        binding!!.setViewModel(viewModel)
        /**
         * The view's lifecycle, not the fragment's, so bindings stop observing when the view is
         * destroyed while the fragment stays alive.
         */
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Given before any subscription so the view model has the activity before its streams
        // start emitting.
        viewModel.setActivity(requireActivity())
        //プログレスバー制御
        viewModel.showProgress.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy() {
                // INVISIBLE, not GONE, keeps the loader's space in the layout so other views don't
                // shift when it toggles.
                this.binding?.loading?.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }.addTo(compositeDisposable)
        //エラーダイアログ表示
        viewModel.showConfirmDialog.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { throwable ->
            val jsonProperty: String? = if (throwable is RemoconError) {
                // Only a RemoconError carries a jsonProperty; any other throwable passes null
                // alongside its localized message.
                throwable.jsonProperty
            } else {
                null
            }
             ConfirmErrorDialog.newInstance(throwable.getLocalizedMessage(), jsonProperty)
                .show(parentFragmentManager, ConfirmErrorDialog.TAG)
        }) .addTo(compositeDisposable)

        // Each action goes to the navigator; doFinally also hides the keyboard when the stream
        // ends, fails or is disposed in onDestroyView.
        viewModel.transitionTo
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding?.root?.hideKeyboard() }
            .subscribeBy(
                onNext = {
                    navigationViewModel.handleAction(it)
                }
            )
            .addTo(compositeDisposable)
        //エラーダイアログ表示
        viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { throwable ->
            val jsonProperty: String? = if (throwable is RemoconError) {
                // Same mapping as for showConfirmDialog: errorSubject also opens a
                // ConfirmErrorDialog on parentFragmentManager under ConfirmErrorDialog.TAG.
                throwable.jsonProperty
            } else {
                null
            }
            ConfirmErrorDialog.newInstance(throwable.getLocalizedMessage(), jsonProperty)
                .show(parentFragmentManager, ConfirmErrorDialog.TAG)
        }) .addTo(compositeDisposable)

        // While busy emits true the volume, home, four arrow and select controls are disabled, and
        // false enables them again; e.g. true sets each isEnabled to false.
        viewModel.busy
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on termination or disposal so the controls are never left disabled once
                // this screen stops listening.
                binding?.volume?.isEnabled = true
                binding?.home?.isEnabled = true
                binding?.arrows?.rightSelect?.isEnabled = true
                binding?.arrows?.leftSelect?.isEnabled = true
                binding?.arrows?.bottomSelect?.isEnabled = true
                binding?.arrows?.topSelect?.isEnabled = true
                binding?.select?.isEnabled =true
            }
            .subscribeBy(onNext = { edit ->
                binding?.volume?.isEnabled = !edit
                binding?.home?.isEnabled = !edit
                binding?.arrows?.rightSelect?.isEnabled = !edit
                binding?.arrows?.leftSelect?.isEnabled = !edit
                binding?.arrows?.bottomSelect?.isEnabled = !edit
                binding?.arrows?.topSelect?.isEnabled = !edit
                binding?.select?.isEnabled =!edit
            }).addTo(compositeDisposable)

        // A key of the TV's code pressed in edit mode: the learning dialog (update, delete, cancel).
        viewModel.keyCodeEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { LearningConfirmDialogShower(this).invoke(it) }).addTo(compositeDisposable)

        // Edit mode: the edit key's icon, its label and the place screen's edit style.
        viewModel.editMode.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { EditModeUpdater(this).invoke(it) }).addTo(compositeDisposable)

        //チャンネルダイアログ表示
        viewModel.showChannelDialog.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Opened on the child fragment manager so the dialog belongs to this fragment, and
                // showDialog keeps repeated events from stacking copies.
                ChangeChannelDialog().showDialog(
                    childFragmentManager,
                )
            }.addTo(compositeDisposable)

        //その他の処理ダイアログ表示
        viewModel.showMoreControlDialog.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy() {
                // Same pattern as the channel dialog: child fragment manager, and at most one copy
                // shown through showDialog.
                MoreControlDialog().showDialog(
                    childFragmentManager,
                )
            }.addTo(compositeDisposable)
        //キーアイコン制御
        Flowables
            .combineLatest(
                viewModel.keyCodeService.signals,
                viewModel.busy
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // When the combined stream ends or is disposed, all six navigation icons are made
                // visible again so none stays hidden.
                navigationViewModel.setKeyIconVisibility((KEYCODE_HOME).asIconImageSource(), true)
                navigationViewModel.setKeyIconVisibility(
                    (KEYCODE_DPAD_CENTER).asIconImageSource(),
                    true
                )
                navigationViewModel.setKeyIconVisibility(
                    (KEYCODE_DPAD_RIGHT).asIconImageSource(),
                    true
                )
                navigationViewModel.setKeyIconVisibility(
                    (KEYCODE_DPAD_LEFT).asIconImageSource(),
                    true
                )
                navigationViewModel.setKeyIconVisibility(
                    (KEYCODE_DPAD_UP).asIconImageSource(),
                    true
                )
                navigationViewModel.setKeyIconVisibility(
                    (KEYCODE_DPAD_DOWN).asIconImageSource(),
                    true
                )
            }
            .subscribeBy(onNext = {
                when (it.first.keyCode) {
                    // Each pair is (latest signal, latest busy); combineLatest emits nothing until
                    // both streams have emitted, then again on every change of either. The matched
                    // key's icon takes busy as its visibility and the other five are set visible;
                    // e.g. (HOME, false) hides the home icon and shows the rest.
                    KEYCODE_HOME -> {
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_HOME).asIconImageSource(),
                            it.second
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_CENTER).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_RIGHT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_LEFT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_UP).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_DOWN).asIconImageSource(),
                                true
                        )
                    }
                    // The center key follows the same rule: its icon mirrors busy, and home and
                    // the four arrows are forced visible.
                    KEYCODE_DPAD_CENTER -> {
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_CENTER).asIconImageSource(),
                            it.second
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_RIGHT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_LEFT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_UP).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_DOWN).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_HOME).asIconImageSource(),
                            true
                        )

                    }
                    // Right arrow: its icon mirrors busy; center, left, up, down and home stay
                    // visible.
                    KEYCODE_DPAD_RIGHT-> {
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_RIGHT).asIconImageSource(),
                            it.second
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_CENTER).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_LEFT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_UP).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_DOWN).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_HOME).asIconImageSource(),
                            true
                        )

                    }
                    // Left arrow: its icon mirrors busy; the other five are set visible.
                    KEYCODE_DPAD_LEFT -> {
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_LEFT).asIconImageSource(),
                            it.second
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_RIGHT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_CENTER).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_UP).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_DOWN).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_HOME).asIconImageSource(),
                            true
                        )

                    }
                    // Down arrow: its icon mirrors busy; the other five are set visible.
                    KEYCODE_DPAD_DOWN -> {
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_DOWN).asIconImageSource(),
                            it.second
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_CENTER).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_RIGHT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_LEFT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_UP).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_HOME).asIconImageSource(),
                            true
                        )
                    }
                    // Up arrow: its icon mirrors busy; the other five are set visible.
                    KEYCODE_DPAD_UP -> {
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_UP).asIconImageSource(),
                            it.second
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_CENTER).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_RIGHT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_LEFT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_DOWN).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_HOME).asIconImageSource(),
                            true
                        )
                    }
                    else -> {
                        // Any other key, including the volume keys and a null keyCode, which
                        // matches no branch, makes all six icons visible whatever busy is.
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_UP).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_CENTER).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_RIGHT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_LEFT).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_DPAD_DOWN).asIconImageSource(),
                            true
                        )
                        navigationViewModel.setKeyIconVisibility(
                            (KEYCODE_HOME).asIconImageSource(),
                            true
                        )
                    }

                }
            }).addTo(compositeDisposable)


        // Each signal first returns all eight buttons to round_button, then sets only the matching
        // button's background to active. doFinally also returns all eight to round_button. Key codes
        // not listed leave every background normal.
        fun resetBackgrounds() {
            binding?.select?.from?.setBackgroundResource(R.drawable.round_button)
            binding?.arrows?.rightSelect?.from?.setBackgroundResource(R.drawable.round_button)
            binding?.arrows?.leftSelect?.from?.setBackgroundResource(R.drawable.round_button)
            binding?.arrows?.topSelect?.from?.setBackgroundResource(R.drawable.round_button)
            binding?.arrows?.bottomSelect?.from?.setBackgroundResource(R.drawable.round_button)
            binding?.home?.from?.setBackgroundResource(R.drawable.round_button)
            binding?.volumeTop?.from?.setBackgroundResource(R.drawable.round_button)
            binding?.volumeBottom?.from?.setBackgroundResource(R.drawable.round_button)
        }
        // Subscribed apart from the combined stream, so the highlight follows signals alone,
        // whether or not the view model is busy.
        viewModel.keyCodeService.signals
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { resetBackgrounds() }
            .subscribeBy(onNext = {
                resetBackgrounds()
                when (it.keyCode) {
                    KEYCODE_DPAD_CENTER -> {
                        binding?.select?.from?.setBackgroundResource(R.drawable.round_button_active)
                    }
                    KEYCODE_DPAD_RIGHT -> {
                        binding?.arrows?.rightSelect?.from?.setBackgroundResource(R.drawable.round_button_active)
                    }
                    KEYCODE_DPAD_LEFT -> {
                        binding?.arrows?.leftSelect?.from?.setBackgroundResource(R.drawable.round_button_active)
                    }
                    KEYCODE_DPAD_UP -> {
                        binding?.arrows?.topSelect?.from?.setBackgroundResource(R.drawable.round_button_active)
                    }
                    KEYCODE_DPAD_DOWN -> {
                        binding?.arrows?.bottomSelect?.from?.setBackgroundResource(R.drawable.round_button_active)
                    }
                    KEYCODE_HOME ->
                        binding?.home?.from?.setBackgroundResource(R.drawable.round_button_active)
                    // The volume keys have no navigator icon above but do get a highlight: up on
                    // volumeTop, down on volumeBottom.
                    KEYCODE_VOLUME_UP ->
                        binding?.volumeTop?.from?.setBackgroundResource(R.drawable.round_button_active)
                    KEYCODE_VOLUME_DOWN ->
                        binding?.volumeBottom?.from?.setBackgroundResource(R.drawable.round_button_active)
                    else -> {}
                }
            })
            .addTo(compositeDisposable)

        // Events come from the activity-wide HomeViewModel, so editing ended from elsewhere in the
        // activity also hides this screen's keyboard.
        activityViewModel.endEditing
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding?.root?.hideKeyboard() }
            .subscribeBy(
                onNext = {
                    binding?.root?.hideKeyboard()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * clear() comes before binding = null because disposing runs the doFinally blocks, which
     * re-enable controls and reset backgrounds through binding. clear() also leaves the container
     * usable for the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        binding = null
    }


    companion object{
        const val INITIAL_STATE = 0
    }
}
