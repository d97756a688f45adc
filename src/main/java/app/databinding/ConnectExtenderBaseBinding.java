/*
 * Abstract data-binding base for the connect-extender dialog. It exposes one button under three
 * field names, so code written for connect, cancel or execute reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ConnectExtenderBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton connectButton;
    /** The same button (button_cancel) under the names the generated add-extender bindings use. */
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.appcompat.widget.AppCompatButton executeButton;

    public ConnectExtenderBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton connectButton
            , LinearLayout contentsArea
            , jp.co.norrinex.remotecontroller.views.ConnectExtenderView extenderView
            , Guideline titleDialogTitleArea
            , TextView contentsText
            ) {
        super(_bindingComponent, _root, localFieldCount);
        this.connectButton = connectButton;
        // All three fields hold the connectButton argument. A click listener set through one name
        // replaces the listener set through another.
        this.cancelButton = connectButton;
        this.executeButton = connectButton;
    }
}
