package app.keypad

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.norrinex.remotecontroller.R

/**
 * The four arrow keys of the TV remote's d-pad, found by id among this view's children.
 */
class ArrowKeysView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val rightSelect: KeyButtonView? get() = findViewById(R.id.tv_right_select)
    val leftSelect: KeyButtonView? get() = findViewById(R.id.tv_left_select)
    val topSelect: KeyButtonView? get() = findViewById(R.id.tv_top_select)
    val bottomSelect: KeyButtonView? get() = findViewById(R.id.tv_bottom_select)
}
