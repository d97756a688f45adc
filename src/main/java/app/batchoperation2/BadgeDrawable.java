/*
 * Draws a badge: a red filled circle with a white number centred in it. The constructor reads the
 * colour and the text and radius sizes from the Context's resources once. draw then places the
 * circle near the top-right of the bounds and shifts the text baseline so the digits sit
 * vertically centred. Nothing is drawn when the number is zero or negative.
 */
package app.batchoperation2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import jp.co.norrinex.remotecontroller.R;

/**
 * バッジ描画用クラス
 */
public final class BadgeDrawable extends Drawable {

  /**
   * 丸部分の半径
   */
  public final float radius;

  /**
   * バッジに表示する数値
   */
  public final int badgeNumber;

  /**
   * {@link #badgeNumber}(文字列)
   */
  public final String numberText;

  /**
   * 丸部分をレンダリングするオブジェクト
   */
  public final Paint backgroundPaint;

  /**
   * 数値部分をレンダリングするオブジェクト
   */
  public final Paint textPaint;

  /**
   * 数値部分の文字列の大きさを計算するために使うオブジェクト
   */
  public final Rect textBounds;

  /**
   * @param context     色・寸法の取得に使うContext
   */
  public BadgeDrawable(Context context, int badgeNumber) {

    this.badgeNumber = badgeNumber;
    numberText = String.valueOf(badgeNumber);

    backgroundPaint = new Paint();
    backgroundPaint.setColor(ContextCompat.getColor(context,R.color.red));
    backgroundPaint.setAntiAlias(true);
    backgroundPaint.setStyle(Paint.Style.FILL);

    textPaint = new Paint();
    textPaint.setColor(Color.WHITE);
    textPaint.setTypeface(Typeface.DEFAULT);
    textPaint.setTextSize(context.getResources().getDimension(R.dimen.badge_text_size));
    textPaint.setAntiAlias(true);
    textPaint.setTextAlign(Paint.Align.CENTER);

    radius = context.getResources().getDimension(R.dimen.badge_radius);

    textBounds = new Rect();
  }

  @Override public void draw(@NonNull Canvas canvas) {
    // A zero or negative count leaves the badge blank, so callers can keep the drawable attached
    // and simply pass 0.
    if (badgeNumber<=0) { return; }

    Rect bounds = getBounds();

    // Only the width of the bounds is used, not its left edge, so the circle sits relative to the
    // canvas origin. For example, width 100 and radius 15 give centerX = 100 - 15 + 20 = 105, and
    // centerY = 15 - 25 = -10, which places the circle partly above the top edge.
    float centerX = bounds.right - bounds.left - radius + 20;
    float centerY = radius - 25;

    canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

    // 文字列の高さ計算
    textPaint.getTextBounds(numberText, 0, numberText.length(), textBounds);
    // drawText takes the baseline as y. Adding half the measured text height lowers the baseline
    // so the glyphs straddle the circle centre: text 20 px tall moves the baseline 10 px down.
    centerY = centerY + (textBounds.bottom - textBounds.top) / 2f;

    // Two or more digits are nudged one pixel right and one pixel up.
    if (badgeNumber >= 10){
      centerX = centerX + 1f;
      centerY = centerY - 1f;
    }

    canvas.drawText(numberText, centerX, centerY, textPaint);
  }

  /**
   * Alpha and colour filters are ignored; both paints keep their fixed colours.
   */
  @Override public void setAlpha(int alpha) { }

  @Override public void setColorFilter(@Nullable ColorFilter colorFilter) { }

  /**
   * Reported as translucent because only the circle and text cover the bounds and the rest stays
   * see-through.
   */
  @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
