package ru.selvetra.corpjournal.ui.vacation.ganttchart.model

/**
 * Модель данных лимита выбранной харрактеристики
 */
data class ModelLimit(
    var quota: String?, // Максимально допустимое количество в группе
    var planned: String?, // Количество запланированных по всей выборке очередников
    var required: String?, // Количество запрошенных по всей выборке очередников
    var recommended: String? // Количество рекомендованных всей выборке очередников
)
