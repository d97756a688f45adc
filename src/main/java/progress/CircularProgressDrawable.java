/*
 * Draws an indeterminate circular spinner: an arc whose two ends come from RingState trim values,
 * turned by a ring rotation measured in turns and by a canvas rotation in degrees, with an
 * optional triangular arrow at its head. The constructor builds a ValueAnimator from 0 to 1 that
 * repeats forever, and hands this drawable and its ring to a ProgressUpdateListener and a
 * ProgressAnimatorListener. applyAnimation and updateRingColor turn a progress value into trim,
 * rotation and color on the ring, and draw only reads that state. start copies the current trim
 * and rotation into the Prev fields before the animator runs, and stop cancels it and zeroes the
 * state.
 */
package progress;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Objects;

import interpolator.MaterialInterpolator;
import math.InterpolationUtils;

/**
 * An indeterminate progress drawable which draws a rotating arc whose ends grow and shrink,
 * optionally with an arrow head at its end.
 *
 * <p>The animation has to be started and stopped explicitly by calling {@link #start()}
 * and {@link #stop()}.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator MATERIAL_INTERPOLATOR = new MaterialInterpolator();
    /**
     * There is only one color, so the blend in updateRingColor goes from black to black, and the
     * ring stays black unless colors is replaced.
     */
    public static final int[] COLORS = new int[] {
            0xff000000
    };

    /**
     * Full cycle length in milliseconds as passed to the animator; start uses half of it, 666,
     * when it resumes from an arc that has length.
     */
    private static final int ANIMATION_DURATION = 1332;

    public final RingState ring;
    public Resources resources;

    public Animator animator;

    /**
     * Set by start when the arc had a nonzero length, so that applyAnimation takes the shrinking
     * branch instead of the grow-and-shrink one.
     */
    public boolean restarting;
    /**
     * Canvas rotation in degrees, applied around the bounds' center in draw; it is separate from
     * ring.rotation, which is measured in turns.
     */
    public float rotation;
    public float rotationOffset;

    public CircularProgressDrawable(Context context) {
        resources = Objects.requireNonNull(context).getResources();
        ring = new RingState();
        // colors must be set before setColorIndex, which reads colors[index].
        ring.colors = COLORS;

        // Start with the first color.
        ring.setColorIndex(0);

        // This is a raw pixel width until setSize or setSizeParameters scales it by the screen
        // density.
        ring.strokeWidth = 2.5f;
        ring.strokePaint.setStrokeWidth(2.5f);
        invalidateSelf();

        // Values run from 0 to 1 with a linear interpolator and restart endlessly, so listeners
        // see a fresh 0 to 1 sweep every cycle; any easing comes from MATERIAL_INTERPOLATOR inside
        // applyAnimation.
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ProgressUpdateListener(this,ring));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(LINEAR_INTERPOLATOR);
        animator.addListener(new ProgressAnimatorListener(this,ring));
        this.animator = animator;
    }

    /**
     * lastFrame lets a progress of exactly 1 through the normal branch, which otherwise skips that
     * value; the restarting branch applies at any progress.
     */
    public void applyAnimation(float progress, RingState ring, boolean lastFrame) {
        if (restarting) {
            // Adjust the color, trim and rotation based on the progress within the
            // current interpolation cycle.
            updateRingColor(progress, ring);
            float targetRotation = (float) (Math.floor(ring.rotationPrev / (0.8f)) + 1);
            // The tail moves linearly from startTrimPrev to 0.01 short of endTrimPrev while the
            // head stays fixed, so the arc shrinks to a short sliver. Example: startTrimPrev 0.2,
            // endTrimPrev 0.7 and progress 0.5 give startTrim 0.445.
            ring.startTrim = (ring.endTrimPrev - 0.01f - ring.startTrimPrev) * progress + ring.startTrimPrev;
            ring.endTrim = ring.endTrimPrev;
            ring.rotation = InterpolationUtils.interpolate(targetRotation, ring.rotationPrev, progress, ring.rotationPrev);
        } else if (progress != 1f || lastFrame) {
            // Adjust the trim and rotation based on the progress within the current
            // interpolation cycle.
            float rotatingProgress = (progress + rotationOffset) * 216f;
            float minProgress = ring.startTrimPrev;
            float maxProgress = ring.startTrimPrev + 0.79f;
            // First half: the tail stays at startTrimPrev and the head is eased out toward
            // startTrimPrev + 0.8. Second half: the head stays at startTrimPrev + 0.79 and the
            // tail is eased after it. Together these make the arc grow and then shrink.
            if (progress < 0.5f) {
                maxProgress = ring.startTrimPrev + ((MATERIAL_INTERPOLATOR.getInterpolation(progress / 0.5f)) * 0.79f + 0.01f);
            } else{
                minProgress = ring.startTrimPrev + 0.79f - ((1f - MATERIAL_INTERPOLATOR.getInterpolation((progress - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // The ring adds about 0.21 of a turn per cycle on top of rotationPrev. Example:
            // rotationPrev 0 and progress 0.5 give 0.105 turns, which draw shows as 37.8 degrees.
            float rotation = 0.20999998f * progress + ring.rotationPrev;
            ring.startTrim = minProgress;
            ring.endTrim = maxProgress;
            ring.rotation = rotation;
            this.rotation = rotatingProgress;
        }
    }

    /**
     * Writes ring.currentColor. For the first three quarters of a cycle it is the color at
     * colorIndex. After that it is a per-channel linear blend toward the next color in the list,
     * wrapping to index 0 after the last.
     */
    public void updateRingColor(float progress, RingState ring) {
        // Calculate the color.
        int currentColor;
        if (progress > 0.75f) {
            // Maps 0.75..1 onto 0..1. Example: progress 0.875 gives 0.5, so a red channel going
            // from 0 to 200 comes out as 100.
            float colorProgress = (progress - 0.75f) / (1f - 0.75f);
            int currentIndex = ring.colorIndex;
            int start = ring.colors[currentIndex];
            int end = ring.colors[(currentIndex + 1) % ring.colors.length];
            int startA = (start >> 24) & 0xff;
            int startR = (start >> 16) & 0xff;
            int startG = (start >> 8) & 0xff;
            int startB = start & 0xff;
            int endA = (end >> 24) & 0xff;
            int endR = (end >> 16) & 0xff;
            int endG = (end >> 8) & 0xff;
            int endB = end & 0xff;
            // Each blended channel stays between its two end values, so it fits back into its 8
            // bits without masking.
            currentColor = ((startA + (int) (colorProgress * (endA - startA))) << 24) |
                    ((startR + (int) (colorProgress * (endR - startR))) << 16) |
                    ((startG + (int) (colorProgress * (endG - startG))) << 8) |
                    ((startB + (int) (colorProgress * (endB - startB))));
        } else {
            currentColor = ring.colors[ring.colorIndex];
        }
        ring.currentColor = currentColor;
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        // The saved count lets restoreToCount at the end undo this rotation and anything else
        // pushed during drawing.
        final int saveCount = canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());

        // Compute the arc bounds.
        final RingState ring = this.ring;
        final RectF arcBounds = ring.bounds;
        // With centerRadius set, the arc's outer edge lies at centerRadius plus half the stroke.
        float arcRadius = ring.centerRadius + ring.strokeWidth / 2f;
        // Example: bounds of 100 by 80, arrowWidth 10, arrowScale 1 and stroke 5 give a radius of
        // 40 minus max(5, 2.5), which is 35, leaving room for whichever sticks out further, the
        // arrow or the stroke.
        if (ring.centerRadius <= 0) {
            // If centerRadius is not set, fit the drawable inside the draw bounds.
            arcRadius = Math.min(bounds.width(), bounds.height()) / 2f
                    - Math.max((ring.arrowWidth * ring.arrowScale / 2f), ring.strokeWidth / 2f);
        }

        arcBounds.set(
                bounds.centerX() - arcRadius,
                bounds.centerY() - arcRadius,
                bounds.centerX() + arcRadius,
                bounds.centerY() + arcRadius);
        // Trims and rotation are fractions of a turn. Example: startTrim 0.1, endTrim 0.5 and
        // rotation 0.25 give a start of 126 degrees and a sweep of 144 degrees.
        final float startAngle = (ring.startTrim + ring.rotation) * 360f;
        final float endAngle = (ring.endTrim + ring.rotation) * 360f;
        final float sweepAngle = endAngle - startAngle;

        // setAlpha must come after setColor, because setColor replaces the paint's alpha with the
        // color's own.
        ring.strokePaint.setColor(ring.currentColor);
        ring.strokePaint.setAlpha(ring.alpha);
        final float inset = ring.strokeWidth / 2f;
        // The bounds are pulled in by half a stroke for the background circle and pushed back out
        // before the arc, so ring.bounds ends up as computed above.
        arcBounds.inset(inset, inset);
        // Draw the background circle.
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0f, ring.circlePaint);
        arcBounds.inset(-inset, -inset);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, ring.strokePaint);

        // Draw the arrow.
        if (ring.showArrow) {
            // The path is created once and reset on later frames, so each frame rebuilds the
            // triangle without allocating a new Path.
            if (ring.arrowPath == null) {
                ring.arrowPath = new Path();
                ring.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                ring.arrowPath.reset();
            }
            final float arrowRadius = Math.min(arcBounds.width(), arcBounds.height()) / 2f;
            final float arrowWidth = ring.arrowWidth * ring.arrowScale / 2f;
            // Builds a triangle with a base of arrowWidth*arrowScale along the x axis and its tip
            // arrowHeight*arrowScale below. The offset then centers the base on the arc's
            // rightmost point, half a stroke below the center.
            ring.arrowPath.moveTo(0,0);
            ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScale, 0);
            ring.arrowPath.lineTo((ring.arrowWidth * ring.arrowScale / 2f), ring.arrowHeight * ring.arrowScale);
            ring.arrowPath.offset(arcBounds.centerX() + arrowRadius - arrowWidth, arcBounds.centerY() + ring.strokeWidth / 2f);
            ring.arrowPath.close();
            ring.arrowPaint.setColor(ring.currentColor);
            ring.arrowPaint.setAlpha(ring.alpha);
            canvas.save();
            // Rotating by startAngle + sweepAngle carries that point from angle 0 to the arc's
            // head.
            canvas.rotate(startAngle + sweepAngle, arcBounds.centerX(), arcBounds.centerY());
            canvas.drawPath(ring.arrowPath, ring.arrowPaint);
            canvas.restore();
        }

        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getAlpha() {
        return ring.alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        ring.alpha = alpha;
        invalidateSelf();
    }

    /**
     * Only strokePaint gets the filter; arrowPaint and circlePaint draw without it.
     */
    @Override
    public void setColorFilter( ColorFilter colorFilter) {
        ring.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Cancelling first means the trim and rotation read next are the values the last frame
        // left, not values still changing.
        animator.cancel();
        ring.startTrimPrev = ring.startTrim;
        ring.endTrimPrev = ring.endTrim;
        ring.rotationPrev = ring.rotation;
        // A visible arc is shrunk away from where it is, by the restarting branch over half a
        // cycle. An empty arc starts from zero over the full duration.
        if (ring.endTrimPrev != ring.startTrimPrev) {
            restarting = true;
            animator.setDuration(ANIMATION_DURATION/2);
        } else {
            ring.setColorIndex(0);
            ring.startTrimPrev = 0;
            ring.endTrimPrev = 0;
            ring.rotationPrev = 0;
            ring.startTrim = 0;
            ring.endTrim = 0;
            ring.rotation = 0;
            animator.setDuration(ANIMATION_DURATION);
        }
        animator.start();
    }

    @Override
    public void stop() {
        // Resets everything the reset branch of start does, plus the canvas rotation and the
        // arrow, so the next start takes the zero-length path.
        animator.cancel();
        rotation = 0;
        ring.setShowArrow(false);
        ring.setColorIndex(0);
        ring.startTrimPrev = 0;
        ring.endTrimPrev = 0;
        ring.rotationPrev = 0;
        ring.startTrim = 0;
        ring.endTrim = 0;
        ring.rotation = 0;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    /**
     * Sizes are given in density-independent units and scaled by the display density, and the
     * arrow sizes are truncated to whole pixels. This method does not invalidate; setSize does.
     */
    public final void setSizeParameters(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        final RingState ring = this.ring;
        final float screenDensity = resources.getDisplayMetrics().density;

        ring.strokeWidth = (strokeWidth * screenDensity);
        ring.strokePaint.setStrokeWidth((strokeWidth * screenDensity));
        ring.centerRadius = (centerRadius * screenDensity);
        ring.setColorIndex(0);
        ring.arrowWidth = (int) (arrowWidth * screenDensity);
        ring.arrowHeight = (int) (arrowHeight * screenDensity);
    }

    /**
     * With density 2, size 0 gives a radius of 22 px, a stroke of 6 px and an arrow of 24 by 12
     * px.
     */
    public void setSize(int size) {
        // Size 0 selects the large ring, any other value the default one.
        if (size == 0) {
            setSizeParameters(11f, 3f, 12f, 6f);
        } else {
            setSizeParameters(7.5f, 2.5f, 10f, 5f);
        }
        invalidateSelf();
    }

    /**
     * Mutable state shared by the animation code and draw; every field is public and written in
     * place.
     */
    public static class RingState {

        public final RectF bounds = new RectF();
        public final Paint strokePaint = new Paint();
        public final Paint arrowPaint = new Paint();
        public final Paint circlePaint = new Paint();
        public float startTrim = 0.0f;
        public float endTrim = 0.0f;
        public float rotation = 0.0f;
        public float strokeWidth = 5.0f;
        public float centerRadius;
        public int[] colors;

        // Index into colors of the color the ring currently shows.
        public int colorIndex;

        // Color currently drawn; near the end of a cycle it is blended toward the next color.
        public int currentColor;

        /**
         * Values taken by start; each cycle computes trim and rotation from these rather than from
         * the previous frame.
         */
        public float startTrimPrev;
        public float endTrimPrev;
        public float rotationPrev;

        public Path arrowPath;
        /**
         * Multiplies arrowWidth and arrowHeight in draw, both for the arrow path and for the
         * fitted radius.
         */
        public float arrowScale = 1.0f;
        public int alpha = 255;

        // showArrow and arrow sizing variables.
        public boolean showArrow;
        public int arrowWidth;
        public int arrowHeight;

        public RingState() {
            // STROKE style makes drawArc draw an outline instead of a filled wedge. circlePaint
            // starts transparent, so the background circle is invisible until its color changes.
            strokePaint.setStrokeCap(Paint.Cap.SQUARE);
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);

            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);

            circlePaint.setColor(Color.TRANSPARENT);
        }

        /**
         * colors must be non-null and index must lie within it, or the array read throws.
         */
        public void setColorIndex(int index) {
            colorIndex = index;
            currentColor = colors[colorIndex];
        }


        /**
         * Only records the flag; the change shows at the next invalidation.
         */
        public void setShowArrow(boolean show) {
            if (showArrow != show) {
                showArrow = show;
            }
        }

    }

}
