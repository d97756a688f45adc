package jp.co.norrinex.remotecontroller.screen.batchoperation.detail.dialog

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ControllerBaseBinding
import app.rennevo.BatchOperationState

/*
 * The views of fragment_batch_operation_detail_dialog under their layout-id names. The binding
 * (BatchOperationDetailDialogBinding) keeps them in the generic fields of ControllerBaseBinding;
 * the pairs follow the order in which it passes its bindings slots to that base.
 */

/** batch_operation_detail_dialog_close */
val ControllerBaseBinding.closeButton: ImageButton get() = firstImageButton

/** batch_operation_detail_dialog_title */
val ControllerBaseBinding.batchOperationDetailDialogTitle: TextView get() = fourthTextView

/** batch_operation_detail_dialog_contents_ac_area / _ac_image / _ac_operation_text */
val ControllerBaseBinding.batchOperationDetailDialogContentsAcArea: ConstraintLayout get() = firstLayout
val ControllerBaseBinding.acIcon: ImageButton get() = secondImageButton
val ControllerBaseBinding.batchOperationDetailDialogContentsAcOperationText: TextView get() = firstTextView

/** batch_operation_detail_dialog_contents_tv_area / _tv_image / _tv_operation_image / _tv_operation_text */
val ControllerBaseBinding.batchOperationDetailDialogContentsTvArea: ConstraintLayout get() = thirdLayout
val ControllerBaseBinding.tvIcon: ImageButton get() = fourthImageButton
val ControllerBaseBinding.batchOperationDetailDialogContentsTvOperationImage: ImageView get() = secondImageView
val ControllerBaseBinding.batchOperationDetailDialogContentsTvOperationText: TextView get() = thirdTextView

/** batch_operation_detail_dialog_contents_lighting_area / _lighting_image / _lighting_operation_image / _lighting_operation_text */
val ControllerBaseBinding.batchOperationDetailDialogContentsLightingArea: ConstraintLayout get() = secondLayout
val ControllerBaseBinding.lightingIcon: ImageButton get() = thirdImageButton
val ControllerBaseBinding.batchOperationDetailDialogContentsLightingOperationImage: ImageView get() = firstImageView
val ControllerBaseBinding.batchOperationDetailDialogContentsLightingOperationText: TextView get() = secondTextView

/**
 * The static members of BatchOperationState as one Kotlin value, so that the dialog can hold the
 * state in a local.
 */
object BatchOperationStateAccess {
    val batchInfo get() = BatchOperationState.batchInfo
    val selectedDevice get() = BatchOperationState.selectedDevice
}
