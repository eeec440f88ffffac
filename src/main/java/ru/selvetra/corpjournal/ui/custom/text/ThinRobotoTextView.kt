package ru.selvetra.corpjournal.ui.custom.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView in the thin font from assets. Size and colour come from the layout.
 */
class ThinRobotoTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/thin.ttf")
    }

    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
