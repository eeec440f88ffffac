/*
 * Picks whether a details block renders as text or as a download button.
 */
package ru.selvetra.corpjournal.ui.hrinformation

enum class UsefulInfoDetailsBlockType {
    TEXT,
    BUTTON_SHOW
}
