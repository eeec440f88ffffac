package ru.selvetra.corpjournal.ui.vacation.mainmenu.model

import android.view.View
import ru.selvetra.corpjournal.ui.vacation.mainmenu.view.getPluralOfNumber

/**
 * Class that represents status of user's plan
 * @property remainingDaysTooltipText - text of tooltip that hints days status to user
 * @property remainingDaysTooltiVisibility - visibility of the tooltip object
 * @property remainingDaysCountText - text of second tooltip which displays number of remaining days
 * @property remainingDaysCountVisibility - visibility of the second tooltip object
 * @property confirmButtonEnabled - if true, user can send statement
 */
sealed class VacationPlanRequiredDaysState(
    val remainingDaysTooltipText: String = "",
    val remainingDaysTooltiVisibility: Int = View.INVISIBLE,
    val remainingDaysCountText: String = "",
    val remainingDaysCountVisibility: Int = View.GONE,
    val confirmButtonEnabled: Boolean = false
){
    // show the number of unplanned days
    class ThereAreUnplannedDays(unplannedDays: Int): VacationPlanRequiredDaysState(
        remainingDaysTooltipText = "Для отправки на согласование добавьте не менее ",
        remainingDaysTooltiVisibility = View.VISIBLE,
        remainingDaysCountText = "$unplannedDays ${getPluralOfNumber(unplannedDays)}",
        remainingDaysCountVisibility = View.VISIBLE,
    )

    // separate between planned days and other states
    sealed class AllRequiredDaysArePlanned {
        /**
         * AllRequiredDaysArePlanned only groups names: this class and NoDaysPlannedOrCancelled
         * extend VacationPlanRequiredDaysState directly. This is the only state here that enables
         * the confirm button.
         */
        class ThereArePlannedDays: VacationPlanRequiredDaysState(
            remainingDaysTooltipText = "Отпуск можно запланировать",
            remainingDaysTooltiVisibility = View.VISIBLE,
            remainingDaysCountVisibility = View.GONE,
            confirmButtonEnabled = true
        )
        /**
         * Same texts and visibilities as ThereArePlannedDays. Only confirmButtonEnabled differs,
         * so sending stays disabled when nothing is planned.
         */
        class NoDaysPlannedOrCancelled: VacationPlanRequiredDaysState(
            remainingDaysTooltipText = "Отпуск можно запланировать",
            remainingDaysTooltiVisibility = View.VISIBLE,
            remainingDaysCountVisibility = View.GONE,
            confirmButtonEnabled = false
        )
    }

}
