/*
 * Declares one callback, onBack, with no arguments and no result.
 */
package ru.selvetra.corpjournal.ui.game

interface IOnBackPressed {
    fun onBack()
}
