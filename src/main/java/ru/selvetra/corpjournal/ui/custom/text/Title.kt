/*
 * A text view for headings that applies the medium asset font at 28sp in fontBlack after super in
 * each of its three constructors, so XML values for these attributes are overridden.
 */
package ru.selvetra.corpjournal.ui.custom.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import ru.selvetra.corpjournal.R

class Title : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        // createFromAsset throws if fonts/medium.ttf is missing from assets.
        val typeFace = Typeface.createFromAsset(context.assets, "fonts/medium.ttf")
        typeface = typeFace
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        setTextColor(ContextCompat.getColor(context, R.color.fontBlack))
    }

    /**
     * Returning false avoids an offscreen layer when alpha changes.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
