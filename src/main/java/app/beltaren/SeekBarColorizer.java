/*
 * One-argument callback that tints a seek bar according to whether its captured label is the
 * localized "off" string. A match paints the progress drawable gray, and any other label clears
 * the filters on both the thumb and the progress drawable. Nothing changes when the fragment has
 * no activity or the activity has no application context.
 */
package app.beltaren;

import android.app.Activity;
import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class SeekBarColorizer extends Lambda implements Function1 {
    public final BeltaRenDetailFragment.SeekBarHolder $seekBar;
    public final String $tempOffLabel;

    public SeekBarColorizer(BeltaRenDetailFragment.SeekBarHolder seekBarHolder, String str) {
        super(1);
        this.$seekBar = seekBarHolder;
        this.$tempOffLabel = str;
    }

    @Override
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        Activity activity = this.$seekBar.fragment.getActivity();
        // getActivity is null when the fragment is not attached; the callback then just returns
        // Unit.
        if (activity != null) {
            Context applicationContext = activity.getApplicationContext();
            if (applicationContext != null) {
                // The label is compared with the resource string in the current locale. A null
                // $tempOffLabel never equals it, so it takes the clearing branch.
                if (Intrinsics.areEqual(this.$tempOffLabel, applicationContext.getString(R.string.off))) {
                    int color = ContextCompat.getColor(applicationContext, R.color.gray);
                    // BlendModeColorFilter exists only from API 29. Older versions use the
                    // PorterDuff overload instead, and both paint the gray over the drawable with
                    // SRC_OVER.
                    if (Build.VERSION.SDK_INT >= 29) {
                        SeekBar seekBar = this.$seekBar.bar;
                        Intrinsics.checkNotNullExpressionValue(seekBar, "seekbar");
                        Drawable progressDrawable = seekBar.getProgressDrawable();
                        Intrinsics.checkNotNullExpressionValue(progressDrawable, "seekbar.progressDrawable");
                        progressDrawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_OVER));
                    } else {
                        SeekBar seekBar2 = this.$seekBar.bar;
                        Intrinsics.checkNotNullExpressionValue(seekBar2, "seekbar");
                        seekBar2.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_OVER);
                    }
                } else {
                    // Clearing both filters restores the default colors. The gray branch tints
                    // only the progress drawable, so the thumb's filter is left unchanged there.
                    SeekBar seekBar3 = this.$seekBar.bar;
                    Intrinsics.checkNotNullExpressionValue(seekBar3, "seekbar");
                    seekBar3.getThumb().clearColorFilter();
                    SeekBar seekBar4 = this.$seekBar.bar;
                    Intrinsics.checkNotNullExpressionValue(seekBar4, "seekbar");
                    seekBar4.getProgressDrawable().clearColorFilter();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
