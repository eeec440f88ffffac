/*
 * A Material TabLayout that, before every measure pass, gives each tab a minimum width so that
 * together the tabs fill the measured width. Pixels left over from the division go one each to the
 * first tabs.
 */
package ru.selvetra.corpjournal.ui.custom.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

/**
 * Отрисовка вкладок/страниц на экране.
 */
class ScalableTabLayout : com.google.android.material.tabs.TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        /**
         * Растягивать вкладки на всю ширину экрана.
         */
        val slidingTabStrip = getChildAt(0) as ViewGroup
        // This relies on the first child being the tab strip ViewGroup; its child count is the
        // number of tabs.
        val wideWidth = slidingTabStrip.childCount

        if (wideWidth > 0) {
            var amendedWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            val tabWidth = amendedWidth / wideWidth
            // For example, 1080 px over 7 tabs gives 154 px each with a remainder of 2, so the
            // first two tabs get 155 px and the other five 154 px.
            var remainder = amendedWidth % wideWidth

            slidingTabStrip.children.forEach { view ->
                if (remainder > 0) {
                    view.minimumWidth = tabWidth + 1
                    remainder -= 1
                } else {
                    view.minimumWidth = tabWidth
                }
            }
        }
        // The minimum widths must be set before the superclass measures, or this pass would not
        // use them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
