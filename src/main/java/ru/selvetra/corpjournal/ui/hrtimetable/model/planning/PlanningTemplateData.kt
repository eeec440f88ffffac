package ru.selvetra.corpjournal.ui.hrtimetable.model.planning

//данные из шаблона для заполнения нового дня
class PlanningTemplateData(
    val start: Double,
    val end: Double,
    val comment: String,
    val activity: Boolean,
    val shiftIndex: Int //индекс той смены, на основе которой создан этот шаблон дня (для поиска в списке смен при дальнейшей обработке)
)
