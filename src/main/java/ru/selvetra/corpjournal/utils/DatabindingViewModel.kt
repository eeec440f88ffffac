package ru.selvetra.corpjournal.utils

/**
 * The observable (@Bindable) ViewModel base: the same class as the sign-in library's.
 */
typealias DatabindingViewModel = ru.dranerex.auth.DatabindingViewModel
