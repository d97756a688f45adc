/*
 * Presents the extra-controls panel as an AlertDialog built from a binding tied to an
 * AccessorySelectViewModel. Each onStart passes the activity to the view model, makes the window
 * background transparent, sizes the width to 85% of the display, and subscribes to finishSubject
 * so that any event dismisses the dialog. onStop clears that subscription so the next onStart can
 * add a fresh one. showDialog goes through showOnce with its own tag.
 */
package app.keypad

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.databinding.TvMoreControlBinding as FragmentTelevisionDialogMoreControlBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreControlDialog : DialogFragment() {
    private val viewModel: AccessorySelectViewModel by viewModel()
    lateinit var binding: FragmentTelevisionDialogMoreControlBinding
    private val compositeDisposable = CompositeDisposable()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = LayoutInflater.from(activity)
        binding = FragmentTelevisionDialogMoreControlBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        viewModel.setActivity(requireActivity())
        //透過の背景にする
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        //サイズ設定
        val width: Int = (resources.displayMetrics.widthPixels * 0.85).toInt()
        // A null window makes the !! throw; for a 720 px wide display, params.width becomes (720 *
        // 0.85).toInt() = 612.
        val params = dialog?.window!!.attributes
        params.width = width
        dialog?.window?.attributes = params
        viewModel.finishSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                dismiss()
            }).addTo(compositeDisposable)
    }

    override fun onStop() {
        // clear() leaves the CompositeDisposable reusable, unlike dispose(), so a later onStart
        // can subscribe again.
        compositeDisposable.clear()
        super.onStop()
    }


    /** Shows this dialog in [manager] unless one is already there, so repeated requests open one. */
    fun showDialog(manager: androidx.fragment.app.FragmentManager) = showOnce(manager, "MoreControlDialogFragment")
}
