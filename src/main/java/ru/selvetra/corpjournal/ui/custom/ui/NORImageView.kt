package ru.selvetra.corpjournal.ui.custom.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView with no overlapping rendering, so alpha needs no offscreen buffer.
 */
class NORImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
