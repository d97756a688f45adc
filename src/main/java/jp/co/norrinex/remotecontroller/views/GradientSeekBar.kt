/*
 * A SeekBar whose track drawable and thumb color follow the air-conditioner mode. Setting acMode
 * to the cool or heat string swaps in the matching gradient drawable and its three-color list. On
 * each draw, the thumb is tinted by interpolating that list at the current progress fraction. Both
 * ends of the range are painted gray instead.
 */
package jp.co.norrinex.remotecontroller.views

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import jp.co.norrinex.remotecontroller.R
import kotlin.math.round

/**
 * プログレスバーとシークコントロールのThumbCircleがグラデーションな四角形のSeekBar
 * プログレスバーの色はdrawableで指定したグラデーション色
 * シークコントロールの色は現在のバー位置に応じてグラデーション色補間
 */
class GradientSeekBar(context: Context, attrs: AttributeSet?) :
    AppCompatSeekBar(context, attrs, R.attr.seekBarStyle) {
    companion object {
        /**
         * Three stops per mode; the thumb's interpolation spans these and should match the
         * gradient drawables.
         */
        private val coolColors = intArrayOf(R.color.blue03, R.color.blue05, R.color.green02)
        private val warmColors = intArrayOf(R.color.green02, R.color.yellow, R.color.orange)
    }

    /**
     * Compared against localized strings; any other value is still stored but leaves the drawable
     * and colors as they were.
     */
    var acMode = ""
        set(value) {
            if (value == field) return

            field = value
            // A freshly loaded drawable has empty bounds, so the old bounds are copied here and
            // restored after the swap.
            val rect = progressDrawable.copyBounds()
            val isCool = value == context.getString(R.string.aircon_operation_cool)
            val colors = if (isCool) {
                progressDrawable = ContextCompat.getDrawable(context, R.drawable.seek_bar_gradation_cool)
                coolColors
            } else if (value == context.getString(R.string.aircon_operation_heat)) {
                progressDrawable = ContextCompat.getDrawable(context, R.drawable.seek_bar_gradation_warm)
                warmColors
            } else {
                return
            }
            gradientColors = colors.map { res -> ContextCompat.getColor(context, res) }
            progressDrawable.bounds = rect
            // At max progress the track is grayed to match the gray thumb drawn at the same
            // fraction.
            if (progress.toFloat() / max >= 1) {
                val gray = ContextCompat.getColor(context, R.color.gray)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    progressDrawable.colorFilter = BlendModeColorFilter(gray, BlendMode.SRC_OVER)
                } else {
                    @Suppress("DEPRECATION")
                    progressDrawable.setColorFilter(gray, PorterDuff.Mode.SRC_OVER)
                }
            }
        }

    /**
     * Starts with the cool colors until acMode selects heat.
     */
    private var gradientColors = coolColors.map { res -> ContextCompat.getColor(context, res) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val thumbCircle = thumb
        val per = progress.toFloat() / max
        thumbCircle.setTint(
            if (per <= 0 || 1 <= per) ContextCompat.getColor(context, R.color.gray) else {
                val ran = per * (gradientColors.size - 1)
                val divideIndex = ran.toInt()
                val lambda = ran - divideIndex
                val before = gradientColors[divideIndex]
                val next = gradientColors[divideIndex + 1]
                // Each 8-bit ARGB channel is pulled out by shifting and masking, then interpolated
                // separately.
                val a = interpolateChannel(
                    (before shr 24 and 0x000000FF),
                    (next shr 24 and 0x000000FF),
                    lambda
                )
                val r = interpolateChannel(
                    (before shr 16 and 0x000000FF),
                    (next shr 16 and 0x000000FF),
                    lambda
                )
                val g = interpolateChannel(
                    (before shr 8 and 0x000000FF),
                    (next shr 8 and 0x000000FF),
                    lambda
                )
                val b = interpolateChannel(
                    (before and 0x000000FF),
                    (next and 0x000000FF),
                    lambda
                )
                Color.argb(a, r, g, b)
            }
        )
    }

    fun interpolateChannel(before: Int, next: Int, lambda: Float): Int {
        // Example: before 32, next 160, lambda 0.5 gives 32 + round(64) = 96.
        return before + round(lambda * (next - before)).toInt()
    }

}
