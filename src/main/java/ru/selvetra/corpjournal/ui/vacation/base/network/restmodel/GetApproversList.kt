/*
 * Wraps a replaceable RestGetApprovers list, which starts empty and is read as approvers[i].
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

class GetApproversList {
    var listApprovers: List<RestGetApprovers> = ArrayList()

    internal operator fun get(i: Int): RestGetApprovers {
        // Reads whichever list is currently assigned and throws IndexOutOfBoundsException for an
        // out-of-range i.
        return listApprovers[i]
    }

}
