/*
 * Abstract data-binding base for a dialog with two buttons, a contents area and an included title
 * binding. It holds the LightingOperationViewModel that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lighting.operation.LightingOperationViewModel;

public abstract class BatchOperationDetailDialogBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Null until assigned; the constructor does not set it.
     */
    public LightingOperationViewModel viewModel;
    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout contentsArea;
    /**
     * Binding of the included title layout, so the title's views are reached through this object.
     */
    public final TextButtonBinding titleBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public BatchOperationDetailDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button firstButton
            , TextView titleDialogTitle
            , Button secondButton
            , ConstraintLayout titleDialogTitleArea
            , ConstraintLayout contentsArea
            , TextButtonBinding titleBinding
            , TextView titleReset
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentsArea = contentsArea;
        this.titleBinding = titleBinding;
    }

    public abstract void setViewModel(LightingOperationViewModel viewModel);
}
