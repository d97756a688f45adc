package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;

public abstract class TextGridBinding extends ViewDataBinding
{
    @NotNull
    public final TextView summaryView;
    
    /**
     * Only summaryView, the tenth view after the root, is stored. The other text views, layouts
     * and the guideline are accepted and dropped. This binding has no view model.
     */
    public TextGridBinding(final Object root, @NotNull final View view, final int n, @NotNull final TextView textView, @NotNull final TextView textView2, @NotNull final TextView textView3, @NotNull final TextView textView4, @NotNull final TextView textView5, @NotNull final TextView textView6, @NotNull final LinearLayout linearLayout, @NotNull final LinearLayout linearLayout2, @NotNull final Guideline guideline, @NotNull final TextView summaryView, @NotNull final TextView textView7, @NotNull final LinearLayout linearLayout3, @NotNull final LinearLayout linearLayout4, @NotNull final LinearLayout linearLayout5) {
        super(root, view, n);
        this.summaryView = summaryView;
    }

    /**
     * The panel's one clickable view, the trouble-shooting link, under the names that the
     * generated add-extender bindings use. Looked up in the root that the superclass has stored.
     */
    public final View troubleshootingButton = getRoot().findViewById(jp.co.norrinex.remotecontroller.R.id.trouble_shooting_link);
    public final View otherButton = troubleshootingButton;
}
