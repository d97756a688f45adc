package jp.co.norrinex.remotecontroller.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import jp.co.norrinex.remotecontroller.R

/**
 * An image key whose placeholder picture carries no word: it draws its content description on
 * itself, upright whatever the key's rotation, shrunk to fit it (split at spaces where it would
 * shrink below three quarters), under the picture where the key leaves room there, else over it;
 * dark with a white edge, so that it reads on any placeholder colour. Being the key itself, the
 * word hides and shows with it.
 */
open class WordImageButton : AppCompatImageButton {
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    private val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val word = contentDescription?.toString()?.takeIf { it.isNotBlank() } ?: return
        val dp = resources.displayMetrics.density
        val room = width - 4 * dp
        wordPaint.textSize = 12 * resources.displayMetrics.scaledDensity
        val lines = if (wordPaint.measureText(word) * 3 / 4 <= room) listOf(word) else word.split(' ')
        val widest = lines.maxOf { wordPaint.measureText(it) }
        if (widest > room) wordPaint.textSize *= room / widest
        val step = wordPaint.fontSpacing
        if (step * lines.size > height) wordPaint.textSize *= height / (step * lines.size)
        // The picture's reach from the key's centre, in any direction the key is turned.
        val reach = drawable?.let { RectF(it.bounds).also(imageMatrix::mapRect) }?.let { maxOf(it.width(), it.height()) / 2 }
        val block = wordPaint.fontSpacing * lines.size
        var y = if (reach != null && height / 2f - reach >= block) height / 2f + reach - wordPaint.ascent()
        else height / 2f - wordPaint.fontSpacing * (lines.size - 1) / 2 - (wordPaint.ascent() + wordPaint.descent()) / 2
        canvas.save()
        canvas.rotate(-rotation, width / 2f, height / 2f)
        for (line in lines) {
            wordPaint.style = Paint.Style.STROKE
            wordPaint.strokeWidth = 4 * dp
            wordPaint.color = ContextCompat.getColor(context, R.color.white)
            canvas.drawText(line, width / 2f, y, wordPaint)
            wordPaint.style = Paint.Style.FILL
            wordPaint.color = ContextCompat.getColor(context, R.color.gray01)
            canvas.drawText(line, width / 2f, y, wordPaint)
            y += wordPaint.fontSpacing
        }
        canvas.restore()
    }
}
