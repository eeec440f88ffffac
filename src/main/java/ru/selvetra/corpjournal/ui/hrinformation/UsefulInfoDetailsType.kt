/*
 * Tags which topic a details view model covers; InfoDetailsActivity renders the blocks without
 * ever reading this value.
 */
package ru.selvetra.corpjournal.ui.hrinformation

enum class UsefulInfoDetailsType {
    RESOURCES_ACCESS,
    MEETING_ROOM_BOOKING,
    MISSION,
    SUBSCRIPTION,
    ILLNESS,
    PREGNANCY_VACATION,
    ONE_TIME_MEETING,
    CHILD_CARE_VACATION,
    MONTHLY_BENEFITS,
    ONE_TIME_FAMILY_BENEFIT,
    MATERNITY_CAPITAL,
    BENEFITS_HELP,
    DISSMISAL
}
