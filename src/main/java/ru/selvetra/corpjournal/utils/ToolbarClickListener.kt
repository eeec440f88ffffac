/*
 * Callback contract that tells an implementer a toolbar was clicked, passing no arguments.
 */
package ru.selvetra.corpjournal.utils

interface ToolbarClickListener {

    fun onToolbarClicked()

}
