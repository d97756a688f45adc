/*
 * An image button that ignores touches landing on fully transparent pixels of its current bitmap.
 * Such touches are returned unhandled, so views underneath can receive them. Other touches get
 * normal button handling. The drawable must be a StateListDrawable whose current state is a
 * BitmapDrawable.
 */
package jp.co.norrinex.remotecontroller.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageButton

/**
 * 透明点部分のタップを無視するための検知クラス
 * [StateListDrawable]に設定しているbitmapを読み込んだDrawableを設定する
 * タップイベント時にタップ位置のbitmap色が[Color.TRANSPARENT]の場合、親Viewにイベントを伝搬し、透明色以外の場合はタップイベントのハンドルを行う
 */
class TapPointCheckUIImageView(context: Context, attr: AttributeSet?) :
    WordImageButton(context, attr, 0) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Throws IllegalStateException if the drawable is not a StateListDrawable showing a
        // BitmapDrawable.
        val drawable = getCurrentDrawable().bitmap
        val x = event.x.toInt()
        val y = event.y.toInt()
        // View coordinates are used directly as bitmap pixel coordinates; touches outside the
        // bitmap's size get normal handling.
        if (0 <= x && drawable.width > x && 0 <= y && drawable.height > y) {
            val pixel = drawable.getPixel(x, y)
            // Color.TRANSPARENT is 0, so only pixels with zero alpha count as transparent.
            if (Color.alpha(pixel) == Color.TRANSPARENT) {
                // Clears a pressed state left by a press that began on an opaque pixel and was
                // released on a transparent one.
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    isPressed = false
                    drawableStateChanged()
                }
                // Returning false leaves the event unhandled, so it propagates to the parent.
                return false
            }
        }
        return super.onTouchEvent(event)
    }
    // 現在表示中のDrawableを取得
    private fun getCurrentDrawable(): BitmapDrawable {
        return drawable.let { d ->
            (d as? StateListDrawable)
                ?.run {
                    (current as? BitmapDrawable) ?: throw IllegalStateException()
                } ?: throw IllegalStateException()
        }
    }
}
