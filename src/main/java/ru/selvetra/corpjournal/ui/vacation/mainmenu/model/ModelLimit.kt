package ru.selvetra.corpjournal.ui.vacation.mainmenu.model

/**
 * Holds four day counts for the vacation limit; every field is a mutable var.
 */
data class ModelLimit(
    // Среднегодовая квота
    var quota: Int,

    // Запланировано дней
    var planned: Int,

    // Дней в текущий год (обязательные)
    var required: Int,

    // Рекомендуемое количество
    var recommended: Int


)
