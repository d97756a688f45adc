package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a button panel with a model list, typed to app.dialog.RemoteViewModel.
 */
public abstract class ButtonRecyclerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * guideline and listDescription are accepted but not stored. Only the six buttons and
     * modelList are reachable through this class.
     */
    public ButtonRecyclerBaseBinding(Object bindingComponent, View root, int valueCount,
                                        android.widget.Button firstButton,
                                        android.widget.Button secondButton,
                                        Guideline guideline,
                                        android.widget.Button thirdButton,
                                        androidx.recyclerview.widget.RecyclerView modelList,
                                        android.widget.Button fourthButton,
                                        android.widget.Button fifthButton,
                                        TextView listDescription,
                                        android.widget.Button sixthButton
    ) {
        // valueCount is passed on as the number of observed local fields.
        super(bindingComponent, root, valueCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.modelList = modelList;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
    }
    public abstract void setViewModel(app.dialog.RemoteViewModel ViewModel);
    public app.dialog.RemoteViewModel viewModel;
    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    public final android.widget.Button thirdButton;
    public final androidx.recyclerview.widget.RecyclerView modelList;
    public final android.widget.Button fourthButton;
    public final android.widget.Button fifthButton;
    public final android.widget.Button sixthButton;
}
