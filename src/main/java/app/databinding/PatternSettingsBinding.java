/*
 * Binds a settings panel of buttons, labels and five GradientSeekBars to text properties, one
 * Boolean flag, five Integer values and three click listeners held by ControlPanelBinding. Each
 * setter stores its value, ORs its own bit into dirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits, clears them and updates only the views whose masks match.
 * Bit 0x800000 means a full refresh, and every mask includes it. Five inverse listeners feed seek
 * bar progress back through the Integer setters, so the seek bars bind both ways. The constructor
 * has to end with invalidateAll so that the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.BindingUtils;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.views.GradientSeekBar;

/**
 * The view fields and the bound property fields read and written here are not declared in this
 * class, so they come from ControlPanelBinding. This class adds only the logic that moves values
 * into and out of those views.
 */
public class PatternSettingsBinding extends ControlPanelBinding  {

    /**
     * Maps a layout view ID to its slot in the array built by mapBindings. The constructor reads
     * slots 21 to 30 from these entries; for example, the view with R.id.header_area lands in
     * bindings[21] and reaches the superclass as a ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.header_area, 21);
        viewIds.put(R.id.pattern_area, 22);
        viewIds.put(R.id.header_line, 23);
        viewIds.put(R.id.constraintLayout, 24);
        viewIds.put(R.id.divider_1, 25);
        viewIds.put(R.id.divider_2, 26);
        viewIds.put(R.id.divider_3, 27);
        viewIds.put(R.id.divider_4, 28);
        viewIds.put(R.id.divider_5, 29);
        viewIds.put(R.id.divider_6, 30);
        
    }

    /**
     * Set of properties still waiting to be written to views. The initial -1 marks every bit as
     * pending only until the constructor's invalidateAll replaces it with the single full-refresh
     * bit 0x800000.
     */
    public long dirtyFlags = -1;

    public PatternSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // An array of size 31 covers slots 0 to 30. Slot 0 is the root layout, slots 1 to 20 are
        // the views that receive values, and slots 21 to 30 are the viewIds entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIds));
    }

    private PatternSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which is why
        // onFieldChange has no cases. The remaining arguments hand each array slot to the
        // superclass as a typed view field.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[24],
                (View) bindings[25],
                (View) bindings[26],
                (View) bindings[27],
                (View) bindings[28],
                (View) bindings[29],
                (View) bindings[30],
                (AppCompatButton) bindings[2],
                (TextView) bindings[3],
                (AppCompatButton) bindings[4],
                (ConstraintLayout) bindings[21],
                (View) bindings[23],
                (AppCompatButton) bindings[1],
                (ConstraintLayout) bindings[22],
                (GradientSeekBar) bindings[11],
                (GradientSeekBar) bindings[12],
                (GradientSeekBar) bindings[13],
                (GradientSeekBar) bindings[14],
                (GradientSeekBar) bindings[15],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20]);
        // Clears the tag of each view that receives values, once the mapping step has located the
        // views.
        this.primaryButton.setTag(null);
        this.titleView.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tertiaryButton.setTag(null);
        this.redSeekBar.setTag(null);
        this.greenSeekBar.setTag(null);
        this.blueSeekBar.setTag(null);
        this.alphaSeekBar.setTag(null);
        this.brightnessSeekBar.setTag(null);
        this.valueLabel1.setTag(null);
        this.valueLabel2.setTag(null);
        this.valueLabel3.setTag(null);
        this.valueLabel4.setTag(null);
        this.valueLabel5.setTag(null);
        this.valueLabel6.setTag(null);
        this.valueLabel7.setTag(null);
        this.valueLabel8.setTag(null);
        this.valueLabel9.setTag(null);
        this.valueLabel10.setTag(null);
        this.valueLabel11.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the same object can
        // be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Must run after every field is assigned. It sets the full-refresh bit and requests the
        // first pass, which writes all views and attaches the seek bar listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under one lock. A setter that runs on another thread after
        // the snapshot keeps its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each property is copied into a local once, so every view in this pass is written from
        // the same set of values.
        java.lang.String footerText = this.valueText;
        java.lang.String titleText = this.colorLabel;
        java.lang.String descriptionText = this.rightLabel;
        android.view.View.OnClickListener secondaryButtonListener = this.onSecondaryClick;
        java.lang.Integer stepValue = this.stepValue;
        android.view.View.OnClickListener primaryButtonListener = this.onPrimaryClick;
        java.lang.String centerLabel = this.buttonText;
        android.view.View.OnClickListener tertiaryButtonListener = this.onTertiaryClick;
        java.lang.String descriptionHint = this.titleText;
        java.lang.Boolean showDescription = this.enabled;
        java.lang.Integer defaultValue = this.defaultValue;
        java.lang.String titleHint = this.hintText;
        java.lang.String label = this.leftLabel;
        java.lang.String buttonLabel = this.descriptionText;
        java.lang.String footerHint = this.statusText;
        java.lang.String leftLabel = this.footerText;
        java.lang.String holderType = this.summaryText;
        java.lang.Integer currentValue = this.currentValue;
        java.lang.Integer minValue = this.minValue;
        java.lang.Integer maxValue = this.maxValue;
        java.lang.String hintText = this.centerLabel;
        java.lang.String titleLabel = this.subtitleText;
        java.lang.String valueText = this.statusLabel;

        // Unboxed values start at 0 or false and are computed only under the same mask that later
        // uses them. When a bit is clean, the matching view is not touched, so these defaults
        // never reach a view.
        int androidxDatabindingViewDataBindingSafeUnboxStepValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDefaultValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowDescription = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDescription1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMinValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMaxValue = 0;
        // Each mask pairs one setter's bit with the full-refresh bit. For example, setStepValue
        // sets 0x10, and 0x800010 matches either that bit or a full refresh.
        if ((dirtyFlags & 0x800010L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxStepValue = BindingUtils.safeUnboxInt(stepValue);
        }
        if ((dirtyFlags & 0x800400L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxDefaultValue = BindingUtils.safeUnboxInt(defaultValue);
        }
        if ((dirtyFlags & 0x800200L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowDescription1 = BindingUtils.safeUnboxBoolean(showDescription);
            if((dirtyFlags & 0x800200L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowDescription1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            // False maps to INVISIBLE rather than GONE, so the hidden views keep their space in
            // the layout.
            androidxDatabindingViewDataBindingSafeUnboxShowDescription = androidxDatabindingViewDataBindingSafeUnboxShowDescription1 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxCurrentValue = BindingUtils.safeUnboxInt(currentValue);
        }
        if ((dirtyFlags & 0x840000L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMinValue = BindingUtils.safeUnboxInt(minValue);
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMaxValue = BindingUtils.safeUnboxInt(maxValue);
        }
        if ((dirtyFlags & 0x800008L) != 0) {
            this.primaryButton.setOnClickListener(secondaryButtonListener);
        }
        if ((dirtyFlags & 0x900000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, hintText);
        }
        // The single Boolean drives both the enabled state and the visibility of these two views.
        // A false value leaves them unclickable and invisible at the same time.
        if ((dirtyFlags & 0x800200L) != 0) {
            this.titleView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxShowDescription1);
            this.titleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDescription);
            this.secondaryButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxShowDescription1);
            this.secondaryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDescription);
        }
        if ((dirtyFlags & 0x800080L) != 0) {
            this.secondaryButton.setOnClickListener(tertiaryButtonListener);
        }
        if ((dirtyFlags & 0x804000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, footerHint);
        }
        if ((dirtyFlags & 0x800020L) != 0) {
            this.tertiaryButton.setOnClickListener(primaryButtonListener);
        }
        if ((dirtyFlags & 0x800004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryButton, descriptionText);
        }
        // Each Integer property reaches one seek bar as its progress. Here minValue, unboxed above
        // under the same 0x840000 mask, goes to redSeekBar only when setMinValue or a full refresh
        // is pending.
        if ((dirtyFlags & 0x840000L) != 0) {
            app.databinding.adapter.SeekBarBindingAdapter.setProgress(this.redSeekBar, androidxDatabindingViewDataBindingSafeUnboxMinValue);
        }
        // Seek bar change listeners are attached only under the full-refresh bit, which means the
        // first pass after the constructor or any pass after a later invalidateAll.
        if ((dirtyFlags & 0x800000L) != 0) {
            app.databinding.adapter.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.redSeekBar, null, null, null, red1Listener);
            app.databinding.adapter.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.greenSeekBar, null, null, null, green2Listener);
            app.databinding.adapter.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.blueSeekBar, null, null, null, blue3Listener);
            app.databinding.adapter.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.alphaSeekBar, null, null, null, alpha4Listener);
            app.databinding.adapter.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.brightnessSeekBar, null, null, null, brightness5Listener);
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            app.databinding.adapter.SeekBarBindingAdapter.setProgress(this.greenSeekBar, androidxDatabindingViewDataBindingSafeUnboxMaxValue);
        }
        if ((dirtyFlags & 0x800010L) != 0) {
            app.databinding.adapter.SeekBarBindingAdapter.setProgress(this.blueSeekBar, androidxDatabindingViewDataBindingSafeUnboxStepValue);
        }
        if ((dirtyFlags & 0x800400L) != 0) {
            app.databinding.adapter.SeekBarBindingAdapter.setProgress(this.alphaSeekBar, androidxDatabindingViewDataBindingSafeUnboxDefaultValue);
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            app.databinding.adapter.SeekBarBindingAdapter.setProgress(this.brightnessSeekBar, androidxDatabindingViewDataBindingSafeUnboxCurrentValue);
        }
        // Text properties go through TextViewBindingAdapter.setText, each under its own bit plus
        // 0x800000; setTitleText sets 0x100, and 0x800100 selects valueLabel1.
        if ((dirtyFlags & 0x800100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel1, descriptionHint);
        }
        if ((dirtyFlags & 0xA00000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel2, titleLabel);
        }
        if ((dirtyFlags & 0x802000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel3, buttonLabel);
        }
        if ((dirtyFlags & 0x800040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel4, centerLabel);
        }
        // 0xC00000 is 0x400000 | 0x800000. A call to setStatusLabel alone therefore rewrites
        // valueLabel5 and nothing else.
        if ((dirtyFlags & 0xC00000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel5, valueText);
        }
        if ((dirtyFlags & 0x800001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel6, footerText);
        }
        if ((dirtyFlags & 0x800002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel7, titleText);
        }
        if ((dirtyFlags & 0x800800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel8, titleHint);
        }
        if ((dirtyFlags & 0x810000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel9, holderType);
        }
        if ((dirtyFlags & 0x808000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel10, leftLabel);
        }
        if ((dirtyFlags & 0x801000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel11, label);
        }
    }
    /**
     * Overwrites rather than ORs the flags, because the full-refresh bit lies in every mask of
     * executeBindings and already covers any pending bit. The next pass rewrites every view and
     * reattaches the seek bar listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set: from construction until the first pass, and again after
     * any setter until the next pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDefaultValue(java.lang.Integer defaultValue) {
        // A repeat call with the same value returns before setting 0x400 or requesting a rebind.
        // This matters because alpha4Listener calls this setter with the seek bar's own progress
        // after the pass has written it.
        if (java.util.Objects.equals(this.defaultValue, defaultValue)) return; // as WeekDaysBindingImpl's setters
        this.defaultValue = defaultValue;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        // Notifies property observers with id 30, then schedules the pass. The view itself is
        // updated later in executeBindings, not here.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setStepValue(java.lang.Integer stepValue) {
        if (java.util.Objects.equals(this.stepValue, stepValue)) return; // as WeekDaysBindingImpl's setters
        this.stepValue = stepValue;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Unlike the Integer setters, the text and listener setters have no equality check. Assigning
     * the same value still sets the bit and schedules a pass.
     */
    @Override
    public void setTitleText(java.lang.String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setMaxValue(java.lang.Integer maxValue) {
        if (java.util.Objects.equals(this.maxValue, maxValue)) return; // as WeekDaysBindingImpl's setters
        this.maxValue = maxValue;
        synchronized(this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setValueText(java.lang.String valueText) {
        this.valueText = valueText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCenterLabel(java.lang.String centerLabel) {
        this.centerLabel = centerLabel;
        synchronized(this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHintText(java.lang.String hintText) {
        this.hintText = hintText;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSummaryText(java.lang.String summaryText) {
        this.summaryText = summaryText;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x200 selects the enabled state and visibility of titleView and secondaryButton in the
     * next pass.
     */
    @Override
    public void setEnabled(java.lang.Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(java.lang.String descriptionText) {
        this.descriptionText = descriptionText;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFooterText(java.lang.String footerText) {
        this.footerText = footerText;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCurrentValue(java.lang.Integer currentValue) {
        if (java.util.Objects.equals(this.currentValue, currentValue)) return; // as WeekDaysBindingImpl's setters
        this.currentValue = currentValue;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setMinValue(java.lang.Integer minValue) {
        if (java.util.Objects.equals(this.minValue, minValue)) return; // as WeekDaysBindingImpl's setters
        this.minValue = minValue;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Stores into subtitleText, whose bit 0x200000, combined as 0xA00000, selects valueLabel2 in
     * executeBindings.
     */
    @Override
    public void setSubtitleLabel(java.lang.String subtitleLabel) {
        this.subtitleText = subtitleLabel;
        synchronized(this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setRightLabel(java.lang.String rightLabel) {
        this.rightLabel = rightLabel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setButtonText(java.lang.String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Stores into leftLabel with bit 0x1000. executeBindings writes that field to valueLabel11
     * under 0x801000.
     */
    @Override
    public void setUnitText(java.lang.String unitText) {
        this.leftLabel = unitText;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setStatusLabel(java.lang.String statusLabel) {
        this.statusLabel = statusLabel;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Listener setters only mark their bit. The listener is attached to its button in the next
     * executeBindings pass, not here.
     */
    @Override
    public void setOnTertiaryClick(android.view.View.OnClickListener    tertiaryButtonListener) {
        this.onTertiaryClick = tertiaryButtonListener;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnSecondaryClick(android.view.View.OnClickListener    secondaryButtonListener) {
        this.onSecondaryClick = secondaryButtonListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setColorLabel(java.lang.String colorLabel) {
        this.colorLabel = colorLabel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setOnPrimaryClick(android.view.View.OnClickListener    primaryButtonListener) {
        this.onPrimaryClick = primaryButtonListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setStatusText(java.lang.String statusText) {
        this.statusText = statusText;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * No observable fields are registered, so no field change ever marks a bit or asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }

    /**
     * When redSeekBar reports a change, its progress goes to setMinValue, which stores it, marks
     * 0x40000 and schedules a pass that writes the same progress back. If a further callback
     * brings the same value, the equality check in setMinValue ends the cycle there.
     */
    public  androidx.databinding.InverseBindingListener red1Listener = new  androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                Integer progress = redSeekBar.getProgress();
                Integer minValue = PatternSettingsBinding.this.minValue;
            if (PatternSettingsBinding.this != null) {
                    PatternSettingsBinding.this.setMinValue(progress);
            }
            }
        };
    /**
     * Feeds greenSeekBar progress to setMaxValue, which uses bit 0x80000 and the same equality
     * guard.
     */
    public  androidx.databinding.InverseBindingListener green2Listener = new  androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                Integer progress = greenSeekBar.getProgress();
                Integer maxValue = PatternSettingsBinding.this.maxValue;
            if (PatternSettingsBinding.this != null) {
                    PatternSettingsBinding.this.setMaxValue(progress);
            }
            }
        };
    /**
     * Feeds blueSeekBar progress to setStepValue, which uses bit 0x10.
     */
    public  androidx.databinding.InverseBindingListener blue3Listener = new  androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                Integer progress = blueSeekBar.getProgress();
                Integer stepValue = PatternSettingsBinding.this.stepValue;
            if (PatternSettingsBinding.this != null) {
                    PatternSettingsBinding.this.setStepValue(progress);
            }
            }
        };
    /**
     * Feeds alphaSeekBar progress to setDefaultValue, which uses bit 0x400.
     */
    public  androidx.databinding.InverseBindingListener alpha4Listener = new  androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                Integer progress = alphaSeekBar.getProgress();
                Integer defaultValue = PatternSettingsBinding.this.defaultValue;
            if (PatternSettingsBinding.this != null) {
                    PatternSettingsBinding.this.setDefaultValue(progress);
            }
            }
        };
    /**
     * Feeds brightnessSeekBar progress to setCurrentValue, which uses bit 0x20000 and is written
     * back under mask 0x820000.
     */
    public  androidx.databinding.InverseBindingListener brightness5Listener = new  androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                Integer progress = brightnessSeekBar.getProgress();
                Integer currentValue = PatternSettingsBinding.this.currentValue;
            if (PatternSettingsBinding.this != null) {
                    PatternSettingsBinding.this.setCurrentValue(progress);
            }
            }
        };
}
