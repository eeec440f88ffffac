/*
 * Alignment choices that TabView maps to gravity for its content.
 */
package ru.selvetra.corpjournal.ui.custom.ui.model

enum class TabMode {
    START, CENTER, END
}
