package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for error screens. The message view and the trouble-shooting link are the views reachable
 * from it.
 */
public abstract class ErrorBaseBinding extends ViewDataBinding {

    public final TextView messageView;
    public final TextView troubleShootingLink;

    public ErrorBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView messageView,
            LinearLayout errorContent, LinearLayout errorOverview, Guideline guideline,
            TextView troubleShootingLink) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
        this.troubleShootingLink = troubleShootingLink;
    }


    /**
     * The panel's one clickable view, the support link, under the names that the generated
     * add-extender bindings use. Looked up in the root that the superclass has stored.
     */
    public final View supportButton = getRoot().findViewById(jp.co.norrinex.remotecontroller.R.id.support_link);
    public final View retryButton = supportButton;
}
