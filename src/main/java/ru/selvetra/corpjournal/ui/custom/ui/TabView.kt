/*
 * A horizontal tab cell that inflates one of three layouts into itself and binds a Tab's name,
 * icon and optional counter badge. It switches between a collapsed icon-only state and an expanded
 * title-only state with an animated transition. init must run first: it inflates the layout and
 * stores index and mode, then setInformation reads the children by position. select, unselect,
 * updateIcon and updateIndicator all rely on those fields being bound. After init the tab shows in
 * the unselected state.
 */
package ru.selvetra.corpjournal.ui.custom.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.transition.TransitionManager
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.custom.ui.model.Tab
import ru.selvetra.corpjournal.ui.custom.ui.model.TabMode
import ru.selvetra.corpjournal.utils.Animations

class TabView : LinearLayout {
    /**
     * Stays null when the tab's indicatorValue is negative, because setInformation then never
     * looks up child 2; updateIndicator's safe calls then do nothing.
     */
    private var indicator: TextView? = null
    private lateinit var icon: ImageView
    private lateinit var title: TextView
    lateinit var tab: Tab
        private set
    var index: Int = 0
    /**
     * Defaults to CENTER until init stores the caller's mode.
     */
    private var tabMode: TabMode = TabMode.CENTER

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    fun init(withIndicator: Boolean, tab: Tab, index: Int, tabMode: TabMode, isSmall:Boolean) {
        // isSmall overrides withIndicator: withIndicator=true and isSmall=false gives the
        // indicator layout, while isSmall=true always gives the small layout.
        var viewRes = if (withIndicator) R.layout.custom_tab_item_with_indicator else R.layout.custom_tab_item

        if(isSmall) {
            viewRes = R.layout.tab_item_small
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // setInformation reads children by position, so each layout must place a TextView at 0 and
        // an ImageView at 1, plus a TextView at 2 wherever an indicator value of zero or more is
        // used.
        inflater.inflate(viewRes, this, true)

        this.index = index
        // Must be stored before setInformation, whose gravity branch reads tabMode.
        this.tabMode = tabMode

        setInformation(tab)

        // Zero width with weight 1 makes unselected tabs share the parent's width equally;
        // unselect restores these same params.
        layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        icon.visibility = View.VISIBLE
        icon.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        icon.scaleType = ImageView.ScaleType.FIT_XY
        title.visibility = View.GONE
    }

    fun updateIcon(newIcon: Drawable) {
        tab.icon = newIcon
        // Writes into the shared Tab as well, so later reads of tab.icon see the new drawable.
        this.icon.setImageDrawable(tab.icon)
    }
    private fun setInformation(tab: Tab) {
        this.tab = tab

        title = getChildAt(0) as TextView
        title.text = tab.name

        when (tabMode) {
            TabMode.START -> gravity = GravityCompat.START or Gravity.CENTER_VERTICAL
            TabMode.CENTER -> gravity = Gravity.CENTER
            TabMode.END -> gravity = GravityCompat.END or Gravity.CENTER_VERTICAL
        }

        icon = getChildAt(1) as ImageView
        icon.setImageDrawable(tab.icon)

        // A positive count is shown, zero hides the badge, and a negative value leaves it
        // untouched; for example 3 shows "3".
        if (tab.indicatorValue > 0) {
            indicator = getChildAt(2) as TextView
            indicator?.visibility = View.VISIBLE
            indicator?.text = tab.indicatorValue.toString()
        } else if (tab.indicatorValue == 0) {
            indicator = getChildAt(2) as TextView
            indicator?.visibility = View.GONE
        }
    }

    fun updateIndicator(newValue: Int) {
        // Only zero hides the badge; any other value, including a negative one, is shown. The text
        // is still updated when hiding.
        if (newValue == 0) {
            indicator?.visibility = View.GONE
            indicator?.text = newValue.toString()
        } else {
            indicator?.visibility = View.VISIBLE
            indicator?.text = newValue.toString()
        }

    }

    fun select() {
        // Wrap-content width with weight 1 lets the selected tab take its content width plus a
        // share of the leftover space.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f)
        // The transition has to begin before the visibility changes so it captures the start state
        // and animates the swap from icon to title.
        TransitionManager.beginDelayedTransition(this, Animations.animationInSet)
        icon.visibility = View.GONE
        title.visibility = View.VISIBLE
    }

    fun unselect() {
        layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        TransitionManager.beginDelayedTransition(this, Animations.animationOutSet)
        icon.visibility = View.VISIBLE
        title.visibility = View.GONE
    }

    /**
     * Returning false lets Android apply alpha directly without an offscreen layer, which is
     * cheaper during the fade transitions.
     */
    override fun hasOverlappingRendering(): Boolean = false

}
