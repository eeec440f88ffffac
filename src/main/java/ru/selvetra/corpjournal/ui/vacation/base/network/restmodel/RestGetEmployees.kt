/*
 * Gson model of an employee group; the bracket operator reads listEmployees, which has no
 * SerializedName and is separate from the deserialized Group list.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

class RestGetEmployees {

    @SerializedName("Group")
    internal var group: ArrayList<Employee>? = null

    @SerializedName("GroupName")
    internal var groupName: String? = null

    var listEmployees: MutableList<Employee> = ArrayList<Employee>()


    internal operator fun get(i: Int): Employee {
        return listEmployees[i]
    }


}
