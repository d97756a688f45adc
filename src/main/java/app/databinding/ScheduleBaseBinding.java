/*
 * Abstract data-binding base that takes the views of a schedule-style layout and exposes six of
 * them. Three of the six are also exposed under firmware-update names, and a
 * FirmwareUpdateViewModel field is kept for subclasses to bind. Code written for either set of
 * names reaches the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ScheduleBaseBinding extends ViewDataBinding {
    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public app.firmware.update.FirmwareUpdateViewModel viewModel;
    public final TextView headerTitle;
    public final TextView headerSubtitle;
    public final TextView emptyText;
    public final androidx.appcompat.widget.AppCompatButton addButton;
    public final ImageButton backButton;
    public final TextView footerText;
    /** The update button (slot 2), the close button (slot 1) and the version text (slot 4) of the firmware screen. */
    public final androidx.appcompat.widget.AppCompatButton updateButton;
    public final ImageButton closeButton;
    public final TextView versionText;

    public ScheduleBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , LinearLayout emptySchedule
            , LinearLayout filledSchedule
            , TextView headerTitle
            , TextView headerSubtitle
            , TextView emptyText
            , androidx.appcompat.widget.AppCompatButton addButton
            , LinearLayout emptyListAddButton
            , LinearLayout footerTopupp
            , TextView footerSelectionMethod
            , TextView footerSelectionExclusive
            , LinearLayout footer
            , TextView repeatNon
            , TextView runTime
            , TextView sun
            , ImageButton backButton
            , Guideline toolbarBottom
            , Guideline toolbarTop
            , androidx.appcompat.widget.LinearLayoutCompat toolbar
            , TextView exclusiveRule
            , Guideline titleDialogTitleArea
            , TextView footerText
            ) {
        super(_bindingComponent, _root, localFieldCount);
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.emptyText = emptyText;
        this.addButton = addButton;
        this.backButton = backButton;
        this.footerText = footerText;
        // These are aliases, not copies: updateButton is the same object as addButton, closeButton
        // as backButton, and versionText as footerText. A listener or text set through one name
        // shows through the other.
        this.updateButton = addButton;
        this.closeButton = backButton;
        this.versionText = footerText;
    }

    public abstract void setViewModel(app.firmware.update.FirmwareUpdateViewModel viewModel);
}
