package ru.selvetra.corpjournal.ui.custom.ui

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView with no overlapping rendering, so alpha needs no offscreen buffer.
 */
class FastRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
