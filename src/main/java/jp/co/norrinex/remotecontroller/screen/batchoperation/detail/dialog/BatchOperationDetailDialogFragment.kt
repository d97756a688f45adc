/*
 * A dialog summarising one saved batch operation: its name plus, for air conditioner, TV and
 * lighting, the command it will send, each shown as an icon and a label. Everything is read from
 * the shared BatchOperationStateAccess object, not from fragment arguments, so that object must
 * hold batchInfo before the dialog is shown. Each of the three sections appears only when the
 * selected device has a code number for that appliance and the batch enables it; otherwise the
 * section is hidden. The dialog is built once in onCreateDialog, and the close button dismisses
 * it.
 */
package jp.co.norrinex.remotecontroller.screen.batchoperation.detail.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import app.rennevo.BatchOperationState
import app.databinding.ControllerBaseBinding
import androidx.appcompat.app.AppCompatDialogFragment
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode
import timber.log.Timber

/**
 * バッチ操作の詳細ダイアログフラグメント
 */
class BatchOperationDetailDialogFragment : AppCompatDialogFragment() {

    /**
     * Set only in onCreateDialog; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ControllerBaseBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // Inflates the dialog layout with no parent and no binding component, then casts the
        // generic binding to ControllerBaseBinding; a ClassCastException follows if the generated
        // binding is of another type.
        binding = ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_batch_operation_detail_dialog, null, false, null
        ) as ControllerBaseBinding

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        val state = BatchOperationStateAccess

        // The non-null assertion makes a missing batchInfo throw a NullPointerException here,
        // before any view is filled.
        val batchInfo = state.batchInfo!!

        // 一括操作名をタイトルに表示
        binding.batchOperationDetailDialogTitle.text = batchInfo.name

        /** エアコン設定 */
        val acCodeNum = state.selectedDevice?.acInfo?.codeNum
        // acEnable is compared with true, so a null flag counts as disabled, just as a missing
        // device, acInfo or codeNum does.
        if (acCodeNum != null && batchInfo.acEnable == true) {
            // Maps the stored mode to an icon and label resource: cool, heat and off each have
            // their own pair, and any other value, null included, falls back to the prime pair.
            val (icon, text) = batchInfo.acMode.let {
                when {
                    it == ACKeyCode.MODE_COOL.keyId -> Pair(R.drawable.icon_aircon_cold, R.string.aircon_operation_cool)
                    it == ACKeyCode.MODE_HEAT.keyId -> Pair(R.drawable.icon_aircon_hot, R.string.aircon_operation_heat)
                    it == ACKeyCode.AC_OFF.keyId -> Pair(R.drawable.icon_aircon_on, R.string.aircon_operation_off)
                    else -> Pair(R.drawable.icon_aircon_prime, R.string.aircon_operation_prime)
                }
            }

            binding.acIcon.setImageResource(icon)

            // 冷房または暖房の場合は温度も表示
            binding.batchOperationDetailDialogContentsAcOperationText.text = if (batchInfo.acMode == ACKeyCode.MODE_COOL.keyId || batchInfo.acMode == ACKeyCode.MODE_HEAT.keyId) {
                // When acTemp is null the literal "25" is shown instead.
                val temperature = state.batchInfo?.acTemp ?: "25"
                requireContext().getString(text) + "(" + temperature + "\u2103" + ")"
            } else {
                requireContext().getString(text)
            }

            binding.batchOperationDetailDialogContentsAcArea.visibility = View.VISIBLE
        } else {
            binding.batchOperationDetailDialogContentsAcArea.visibility = View.GONE
        }

        /** テレビ設定 */
        val tvCodeNum = state.selectedDevice?.tvInfo?.codeNum
        // Same gating as the air conditioner section, using tvInfo and tvEnable; a null tvEnable
        // hides the section.
        if (tvCodeNum != null && batchInfo.tvEnable == true) {

            // Each TV key maps to an icon, a flag for the extra operation image and a label;
            // unknown or null keys get the generic TV icon and the prime label.
            val (icon, show, text) = batchInfo.tvKeyId.let {
                when(it) {
                    AVKeyCode.POWER.value -> Triple(R.drawable.icon_tv, true, R.string.tv_operation_power)
                    AVKeyCode.CH_PLUS.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_channel_plus)
                    AVKeyCode.CH_MINUS.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_channel_minus)
                    AVKeyCode.NUMBER_0_10.value ->
                        Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_00_10)
                    AVKeyCode.NUMBER_1.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_01)
                    AVKeyCode.NUMBER_2.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_02)
                    AVKeyCode.NUMBER_3.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_03)
                    AVKeyCode.NUMBER_4.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_04)
                    AVKeyCode.NUMBER_5.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_05)
                    AVKeyCode.NUMBER_6.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_06)
                    AVKeyCode.NUMBER_7.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_07)
                    AVKeyCode.NUMBER_8.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_08)
                    AVKeyCode.NUMBER_9.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_09)
                    AVKeyCode.NUMBER_11.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_11)
                    AVKeyCode.NUMBER_12.value -> Triple(R.drawable.icon_tv_channel, false, R.string.tv_operation_channel_12)
                    AVKeyCode.MUTE.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_mute)
                    AVKeyCode.INPUT.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_input)
                    AVKeyCode.PROGRAM.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_program)
                    AVKeyCode.LEFT.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_arrow_left)
                    AVKeyCode.UP.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_arrow_up)
                    AVKeyCode.RIGHT.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_arrow_right)
                    AVKeyCode.OK.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_ok)
                    AVKeyCode.DOWN.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_arrow_down)
                    AVKeyCode.RED.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_red)
                    AVKeyCode.YELLOW.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_yellow)
                    AVKeyCode.BLUE.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_blue)
                    AVKeyCode.GREEN.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_green)
                    AVKeyCode.RETURN.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_return)
                    AVKeyCode.CS.value ->
                        Triple(R.drawable.icon_tv_broadcast_small, false, R.string.tv_operation_cs)
                    AVKeyCode.BS.value ->
                        Triple(R.drawable.icon_tv_broadcast_small, false, R.string.tv_operation_bs)
                    AVKeyCode.TERRESL.value ->
                        Triple(R.drawable.icon_tv_broadcast_small, false, R.string.tv_operation_terrestrial)
                    AVKeyCode.DATA.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_data)
                    AVKeyCode.CUSTOM1.value -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_custom_1)
                    AVKeyCode.CUSTOM2.value ->
                        Triple(R.drawable.icon_tv, false, R.string.tv_operation_custom_2)
                    AVKeyCode.CUSTOM3.value ->
                        Triple(R.drawable.icon_tv, false, R.string.tv_operation_custom_3)
                    AVKeyCode.CUSTOM4.value ->
                        Triple(R.drawable.icon_tv, false, R.string.tv_operation_custom_4)
                    else -> Triple(R.drawable.icon_tv, false, R.string.tv_operation_prime)
                }
            }

            binding.tvIcon.setImageResource(icon)

            // Only the POWER key sets the flag, so the extra image is visible for power and gone
            // for every other key.
            if (show) {
                binding.batchOperationDetailDialogContentsTvOperationImage.visibility = View.VISIBLE
            } else if (!show) {
                binding.batchOperationDetailDialogContentsTvOperationImage.visibility = View.GONE
            }

            // チャンネル番号の場合は放送波の種別を前に付ける
            val tvOperationText = if (
                batchInfo.tvKeyId in listOf(
                    AVKeyCode.NUMBER_1.value, AVKeyCode.NUMBER_2.value, AVKeyCode.NUMBER_3.value,
                    AVKeyCode.NUMBER_4.value, AVKeyCode.NUMBER_5.value, AVKeyCode.NUMBER_6.value,
                    AVKeyCode.NUMBER_7.value, AVKeyCode.NUMBER_8.value, AVKeyCode.NUMBER_9.value,
                    AVKeyCode.NUMBER_0_10.value, AVKeyCode.NUMBER_11.value, AVKeyCode.NUMBER_12.value
                )
            ) {
                // Works out which broadcast type to prefix to a channel-number key by parsing
                // tvCodeNumX and matching it against the terrestrial, BS and CS key values; an
                // unmatched or null value yields 0.
                val tvText = runCatching {
                    when (batchInfo.tvCodeNumX?.toInt()) {
                        AVKeyCode.TERRESL.value -> R.string.tv_operation_terrestrial
                        AVKeyCode.BS.value -> R.string.tv_operation_bs
                        AVKeyCode.CS.value -> R.string.tv_operation_cs
                        else -> 0
                    }
                }.getOrElse { e ->
                    Timber.e(e)
                    0
                }

                // With BS found, the result is the BS label followed by the channel label in
                // parentheses; with resource ID 0, getString throws Resources.NotFoundException
                // and the catch below shows the channel label alone.
                try {
                    context?.getString(tvText) + "(" + context?.getString(text) + ")"
                } catch (e: Resources.NotFoundException) {
                    context?.getString(text) ?: ""
                }
            } else {
                // Keys that are not channel numbers show their label as-is, or an empty string if
                // the fragment has no context.
                context?.getString(text) ?: ""
            }

            binding.batchOperationDetailDialogContentsTvOperationText.text = tvOperationText

            binding.batchOperationDetailDialogContentsTvArea.visibility = View.VISIBLE
        } else {
            binding.batchOperationDetailDialogContentsTvArea.visibility = View.GONE
        }

        /** 照明設定 */
        val lightingCodeNum = state.selectedDevice?.lightingInfo?.codeNum
        // Same gating as the other sections, using lightingInfo and lightingEnable.
        if (lightingCodeNum != null && batchInfo.lightingEnable == true) {
            // Lighting keys reuse AVKeyCode values; POWER alone sets the image flag, and night
            // light, power on and power off get their own icons; unknown keys use the prime label.
            val (icon, show, text) = batchInfo.lightingKeyId.let {
                when (it) {
                    AVKeyCode.POWER.value -> Triple(R.drawable.icon_light, true, R.string.lighting_operation_power)
                    AVKeyCode.NIGHTLIGHT.value -> Triple(R.drawable.icon_light_night, false, R.string.lighting_operation_nightlight)
                    AVKeyCode.DIM_PLUS.value -> Triple(R.drawable.icon_light, false, R.string.lighting_operation_dim_plus)
                    AVKeyCode.DIM_MINUS.value -> Triple(R.drawable.icon_light, false, R.string.lighting_operation_dim_minus)
                    AVKeyCode.COLOR_PLUS.value -> Triple(R.drawable.icon_light, false, R.string.lighting_operation_color_plus)
                    AVKeyCode.COLOR_MINUS.value -> Triple(R.drawable.icon_light, false, R.string.lighting_operation_color_minus)
                    AVKeyCode.PWR_ON.value -> Triple(R.drawable.icon_light_all_day, false, R.string.lighting_operation_power_on)
                    AVKeyCode.PWR_OFF.value -> Triple(R.drawable.icon_light_off, false, R.string.lighting_operation_power_off)
                    AVKeyCode.CUSTOM1.value -> Triple(R.drawable.icon_light, false, R.string.lighting_operation_custom_1)
                    AVKeyCode.CUSTOM2.value -> Triple(R.drawable.icon_light, false, R.string.lighting_operation_custom_2)
                    AVKeyCode.CUSTOM3.value -> Triple(R.drawable.icon_light, false, R.string.lighting_operation_custom_3)
                    AVKeyCode.CUSTOM4.value -> Triple(R.drawable.icon_light, false, R.string.lighting_operation_custom_4)
                    else -> Triple(R.drawable.icon_light, false, R.string.lighting_operation_prime)
                }
            }

            binding.lightingIcon.setImageResource(icon)

            if (show) {
                binding.batchOperationDetailDialogContentsLightingOperationImage.visibility = View.VISIBLE
            } else if (!show) {
                binding.batchOperationDetailDialogContentsLightingOperationImage.visibility = View.GONE
            }

            // The label is set without the empty-string fallback used in the TV section, so a
            // missing context leaves the text null.
            binding.batchOperationDetailDialogContentsLightingOperationText.text = context?.getString(text)

            binding.batchOperationDetailDialogContentsLightingArea.visibility = View.VISIBLE
        } else {
            binding.batchOperationDetailDialogContentsLightingArea.visibility = View.GONE
        }

        // Wraps the inflated layout in an AlertDialog styled with AppDialog; the background
        // drawable is applied after create() so the dialog's window exists when it is set.
        return AlertDialog.Builder(requireActivity(), R.style.AppDialog)
            .setView(binding.root)
            .create()
            .apply {
                window?.setBackgroundDrawableResource(R.drawable.background_dialog)
            }
    }
}
