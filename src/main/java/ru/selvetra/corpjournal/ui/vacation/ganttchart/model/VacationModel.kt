/*
 * Holds a mutable list of Vacation entries and exposes its size and indexed access within the
 * module.
 */
package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

class VacationModel() : Cloneable{
    var list: MutableList<Vacation> = mutableListOf()

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies fields shallowly, so the copy shares this same list with the
        // original.
        return super.clone()
    }

    internal fun size(): Int{
        return list.size
    }

    internal operator fun get(index: Int): Vacation {
        return list[index]
    }
}
