/*
 * Groups four condition rows under a title. The getItems override sets the display order, putting
 * the sum row before the time row, and builds a new list on each call.
 */
package ru.selvetra.corpjournal.ui.hrservices

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

data class CreditType(
    val name: String,
    private val workLevel: CreditConditionPair,
    private val condition: CreditConditionPair,
    val time: CreditConditionPair,
    private val sum: CreditConditionPair
) : ExpandableGroup<CreditConditionPair>(
    name,
    arrayListOf(workLevel, condition, time, sum)
) {
    override fun getItems(): ArrayList<CreditConditionPair> =
        arrayListOf(workLevel, condition, sum, time)
}
