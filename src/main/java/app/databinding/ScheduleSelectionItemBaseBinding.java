/*
 * Abstract base holding the views of a schedule selection row; subclasses pass the row's views in
 * positional order and read them through these public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for schedule edit selection rows.
 */
public abstract class ScheduleSelectionItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView imageAc;
    public final ImageView imageLight;
    public final ImageView imageTv;
    public final TextView titleView;
    public final Space spaceLightBefore;
    public final Space spaceTvBefore;
    public final SwitchCompat switchView;
    public final TextView runTimeView;
    public final TextView repeatView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * imageArea, lightImageSpace and afterTitleSpace are accepted but not stored, so subclasses
     * cannot reach them here. localFieldCount is passed on as the number of observed local fields.
     */
    public ScheduleSelectionItemBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , ImageView chevronRightView
            , ConstraintLayout imageArea
            , ImageView acImageView
            , ImageView tvImageView
            , TextView titleView
            , Space lightImageSpace
            , Space titleSpace
            , Space afterTitleSpace
            , Space tvSpaceBefore
            , SwitchCompat selectionSwitch
            , TextView runTimeView
            , TextView repeatView
            ) {
        super(_bindingComponent, _root, localFieldCount);
        // Field names do not follow parameter names: imageAc gets chevronRightView, imageLight
        // gets acImageView and imageTv gets tvImageView, so a subclass must pass views in the
        // position each field reads, not by parameter name.
        this.imageAc = chevronRightView;
        this.imageLight = acImageView;
        this.imageTv = tvImageView;
        this.titleView = titleView;
        // spaceLightBefore takes titleSpace, the second of the four Space parameters, and
        // spaceTvBefore the fourth.
        this.spaceLightBefore = titleSpace;
        this.spaceTvBefore = tvSpaceBefore;
        this.switchView = selectionSwitch;
        this.runTimeView = runTimeView;
        this.repeatView = repeatView;
    }
}
