/*
 * Declares an empty ViewModel with no state or behavior of its own.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.viewmodel

import androidx.lifecycle.ViewModel

class VacationPlanViewModel : ViewModel()
