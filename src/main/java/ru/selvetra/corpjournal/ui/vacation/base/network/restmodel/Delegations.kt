/*
 * Wraps a mutable RestGetDelegations list so callers can read it as delegations[i].
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

class Delegations{

    val listDelegations: MutableList<RestGetDelegations> = ArrayList()

    internal operator fun get(i: Int): RestGetDelegations {
        // There is no bounds check, so an i outside the list throws IndexOutOfBoundsException.
        return listDelegations[i]
    }

}
