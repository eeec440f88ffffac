/*
 * An item exposing an availability flag and an optional HrServiceType.
 */
package ru.selvetra.corpjournal.services

import ru.selvetra.corpjournal.ui.profile.HrServiceType

interface IHrItem {
    val available: Boolean
    val serviceType: HrServiceType?
}
