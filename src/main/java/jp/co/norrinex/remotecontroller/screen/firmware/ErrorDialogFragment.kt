/*
 * Shows one of a fixed set of alert dialogs for the firmware update screen and reports which
 * button the user pressed. The caller puts a DialogType into the arguments under "dialog-type-key"
 * and shows the fragment with a tag. onCreateDialog reads that type lazily to build the title,
 * message and buttons. onClick sends the pressed button back through the parent fragment manager
 * as a fragment result keyed by that same tag, so a listener must be registered for the tag to
 * receive it.
 */
package jp.co.norrinex.remotecontroller.screen.firmware

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import jp.co.norrinex.remotecontroller.R

internal class ErrorDialogFragment : AppCompatDialogFragment(), DialogInterface.OnClickListener {
    /**
     * Each constant bundles the string resources for one dialog. A constant gets a second button
     * only when negativeButtonResId is non-null, and among these constants only
     * DIALOG_CONFIRM_FIRMWARE_UPDATE supplies one (cancel).
     */
    enum class DialogType(
        @field:StringRes val titleResId: Int,
        @field:StringRes val messageResId: Int,
        @field:StringRes val positiveButtonResId: Int,
        @StringRes val negativeButtonResId: Int? = null
    ) {
        // Xxx_x_バージョン取得
        DIALOG_EXTENDER_NOT_FOUND(
            R.string.Xxx_x_dialog_error_title,
            R.string.Xxx_x_dialog_connection_error_message,
            R.string.close
        ),
        DIALOG_READ_REMOCON_VERSION_FAILED(
            R.string.Xxx_x_dialog_error_title,
            R.string.Xxx_x_dialog_read_remocon_version_failed_message,
            R.string.close
        ),
        DIALOG_NOTIFY_OTA_MODE(
            R.string.Xxx_x_dialog_error_title,
            R.string.Xxx_x_dialog_notify_ota_mode_message,
            R.string.close
        ),
        DIALOG_READ_WIFI_VERSION_FAILED(
            R.string.Xxx_x_dialog_error_title,
            R.string.Xxx_x_dialog_read_wifi_version_failed_message,
            R.string.close
        ),

        // Xxx_x_アップデート
        DIALOG_WIFI_FIRMWARE_UPDATE_FAILED(
            R.string.Xxx_x_dialog_error_title,
            R.string.Xxx_x_dialog_wifi_update_failed_message,
            R.string.close
        ),
        DIALOG_REMOCON_FIRMWARE_UPDATE_FAILED(
            R.string.Xxx_x_dialog_error_title,
            R.string.Xxx_x_dialog_remocon_update_failed_message,
            R.string.close
        ),
        DIALOG_REMOCON_RECONNECT_NEEDED(
            R.string.Xxx_x_dialog_error_title,
            R.string.Xxx_x_dialog_remocon_reconnect_needed_message,
            R.string.close
        ),
        DIALOG_WIFI_REBOOT_FAILED(
            R.string.Xxx_x_dialog_wifi_reboot_failed_title,
            R.string.Xxx_x_dialog_wifi_reboot_failed_message,
            R.string.close
        ),

        // Xxx_x_アップデート不要
        DIALOG_UPDATE_NOT_REQUIRED(
            R.string.Xxx_x_dialog_update_not_required_title,
            R.string.Xxx_x_dialog_update_not_required_message,
            R.string.close
        ),

        DIALOG_CONFIRM_FIRMWARE_UPDATE(
            R.string.Xxx_x_dialog_confirm_update_title,
            R.string.Xxx_x_dialog_confirm_update_message,
            R.string.Xxx_x_dialog_exec_update,
            R.string.cancel
        ),

        // アップデート完了ダイアログ
        DIALOG_FIRMWARE_UPDATE_SUCCEEDED(
            R.string.Xxx_x_dialog_update_succeeded_title,
            R.string.Xxx_x_dialog_update_succeeded_message,
            R.string.close
        );
    }

    /** [DialogType]。  */
    private val dialogType: DialogType by lazy {
        // Throws if the arguments are missing, the key is absent, or the stored value is not a
        // DialogType, so the fragment cannot build a dialog without its type. The lazy read first
        // happens in onCreateDialog.
        arguments?.getSerializable("dialog-type-key").let {
            it as? DialogType
                ?: throw IllegalStateException("dialogType parameter is invalid")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ビルダーを生成する。
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext(), R.style.AppDialog)
        // dialogTypeに応じたプロパティをセットする。
        builder.setTitle(dialogType.titleResId)
        builder.setMessage(dialogType.messageResId)
        builder.setPositiveButton(
            dialogType.positiveButtonResId,
            this
        )
        dialogType.negativeButtonResId?.let {
            builder.setNegativeButton(it, this)
        }
        return builder.create()
    }

    /**
     * The tag given to show() doubles as the fragment result key. which carries the
     * DialogInterface button constant, for example BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2),
     * and is sent under "select-button-type". With no tag, nothing is reported and dismiss is not
     * called here.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        tag?.let { requestKey ->
            val fragmentManager: FragmentManager = parentFragmentManager
            fragmentManager.setFragmentResult(
                requestKey,
                bundleOf("select-button-type" to which)
            )
            dialog?.dismiss()
        }
    }
}
