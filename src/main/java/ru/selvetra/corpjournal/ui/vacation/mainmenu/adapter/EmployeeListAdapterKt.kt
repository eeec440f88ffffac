/*
 * Declares an empty class with no members.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.adapter

class EmployeeListAdapterKt
