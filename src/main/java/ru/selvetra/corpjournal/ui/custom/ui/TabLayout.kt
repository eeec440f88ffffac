/*
 * A horizontal row of TabView children, built from Tab models, that keeps exactly one tab selected
 * and in step with an optional ViewPager. `setup` stores the pager and listener and subscribes to
 * page changes. `setTabs` then fills the row once and selects the first tab. A tab click and a
 * pager page change both follow the same steps: unselect the child at `selectedTabIndex`, store
 * the new index, then select the new tab. Because that index is used both as a child position and
 * as a list position, `tabs` and the child views must stay in the same order.
 */
package ru.selvetra.corpjournal.ui.custom.ui

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import ru.selvetra.corpjournal.ui.custom.ui.model.Tab
import ru.selvetra.corpjournal.ui.custom.ui.model.TabMode

class TabLayout : LinearLayout {

    /**
     * Holds the same TabView objects as the child views, in the same order, because `addTab` adds
     * each to both at the same position.
     */
    val tabs = arrayListOf<TabView>()
    private var selectedListener: OnTabSelectedListener? = null
    private var pagerAdapter: PagerAdapter? = null
    private var selectedTabIndex: Int = 0
    private var viewPager: ViewPager? = null

    interface OnTabSelectedListener {

        /**
         * Called when a tab enters the selected state.
         *
         * @param tab The tab that was selected
         */
        fun onTabSelected(tab: Tab)

        /**
         * Called when a tab exits the selected state.
         *
         * @param tab The tab that was unselected
         */
        fun onTabUnselected(tab: Tab)

        /**
         * Called when a tab that is already selected is chosen again by the user.
         * Some applications may use this action to return to the top level of a category.
         *
         * @param tab The tab that was reselected.
         */
        fun onTabReselected(tab: Tab)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle)

    fun setup(viewPager: ViewPager?, pagerAdapter: PagerAdapter?, selectedListener: OnTabSelectedListener?) {
        this.viewPager = viewPager
        this.pagerAdapter = pagerAdapter
        this.selectedListener = selectedListener
        // Animates layout changes, such as tabs being added or removed.
        layoutTransition = LayoutTransition()
        orientation = LinearLayout.HORIZONTAL
        if (null != viewPager) {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // `position` indexes `tabs`, so the pager must not have more pages than tabs were
                // created. After a tab click, setCurrentItem can fire this callback with the index
                // already stored, and the same tab is unselected and then selected again.
                override fun onPageSelected(position: Int) {
                    val tabView = getChildAt(selectedTabIndex) as TabView
                    tabView.unselect()
                    selectedTabIndex = tabs[position].index
                    tabs[position].select()
                }
            })
        }
    }

    fun updateIndicator(newValue: Int, tabPosition: Int) {
        tabs[tabPosition].updateIndicator(newValue)
    }

    fun updateIcon(newValue: Drawable, tabPosition: Int) {
        tabs[tabPosition].updateIcon(newValue)
    }

    fun setTabs(tabs: ArrayList<Tab>, isSmall: Boolean = false) {
        // The tabs are built only once; any later call returns without changing anything.
        if (this.tabs.isNotEmpty()) return
        this.tabs.clear()
        removeAllViews()
        var tabMode = TabMode.START
        for (i in 0 until tabs.size) {
            // Position decides the mode. Three tabs become START, CENTER and END; two become START
            // and END; a single tab gets START because index 0 is checked first.
            tabMode = if (i == 0) {
                TabMode.START
            } else if (i == tabs.size - 1) {
                TabMode.END
            } else {
                TabMode.CENTER
            }
            val tab = tabs.get(i)
            addTab(createTab(tab, i, tabMode, isSmall), i)
        }
        selectedTabIndex = 0
        // An empty `tabs` argument throws here, since no first tab exists to select.
        this.tabs[0].select()
    }

    private fun createTab(tab: Tab, index: Int, tabMode: TabMode, isSmall: Boolean): TabView {
        val tabView = TabView(context).apply {
            // An `indicatorValue` of -1 marks a tab whose indicator is hidden.
            val indicatorIsVisible = tab.indicatorValue != -1
            init(indicatorIsVisible, tab, index, tabMode, isSmall)
            setOnClickListener {
                // Clicking the tab that is already selected does nothing, so no reselect happens.
                if (this.index == selectedTabIndex) return@setOnClickListener
                val tabViewTemp = this@TabLayout.getChildAt(selectedTabIndex) as TabView
                tabViewTemp.unselect()
                selectedTabIndex = this.index
                // Without a pager only the row changes; with one, the page scrolls smoothly to the
                // clicked tab.
                viewPager?.setCurrentItem(selectedTabIndex, true)
                this.select()
            }
        }
        return tabView
    }

    private fun addTab(view: TabView, position: Int) {
        tabs.add(view)
        addView(view, position)
    }

    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
