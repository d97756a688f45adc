package app.databinding

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.lighting.operation.LightingOperationViewModel

/** The binding of the included item_ac_mode_selection row (AcModeItemBinding). */
typealias ItemAcModeSelectionBinding = TextItemBaseBinding

/** The binding of the included item_ac_temp_selection row (AcTempItemBinding). */
typealias ItemAcTempSelectionBinding = AcModeItemBaseBinding

/*
 * The views of the light operation dialog under the names LightOperationSelectionBinding uses. The
 * base keeps them as firstButton (close), secondButton (send), contentsArea (the operation row's
 * container) and titleBinding (the included operation row).
 */
val BatchOperationDetailDialogBaseBinding.closeButton: Button get() = firstButton
val BatchOperationDetailDialogBaseBinding.sendButton: Button get() = secondButton
val BatchOperationDetailDialogBaseBinding.operationLayout: ConstraintLayout get() = contentsArea
val BatchOperationDetailDialogBaseBinding.operationItem: TextButtonBinding get() = titleBinding

/** The view model held by the base's viewModel field. */
var BatchOperationDetailDialogBaseBinding.mViewModel: LightingOperationViewModel?
    get() = viewModel
    set(value) {
        viewModel = value
    }
