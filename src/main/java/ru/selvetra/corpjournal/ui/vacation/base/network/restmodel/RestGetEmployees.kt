package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

class RestGetEmployees {

    @SerializedName("Group")
    internal var Group: ArrayList<Employee>? = null

    @SerializedName("GroupName")
    internal var GroupName: String? = null

    var listEmployees: List<Employee> = ArrayList<Employee>()


    /**
     * get indexes listEmployees, not Group, and throws for an index outside its size.
     */
    internal operator fun get(i: Int): Employee {
        return listEmployees[i]
    }


}
