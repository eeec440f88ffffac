package ru.selvetra.corpjournal.ui.hrtimetable.model.planning

class PlanningDay (
    var comment: String = "",
    var planned: Boolean = false, //признак что это плановые данные
    var activity: Boolean = false, //true - активность, false  - явка
    var itemId: Int = 0,
    var dayVariant: Double = 0.0, //признак что день был выставлен пользователем, хранится начальное время дня
    var error: String = "",

    //параметры, которые приходят в ответе сервера //////////////////////////////////////////////////////////
    var shiftId: Int = 0
) {

    //очистить данные этого дня
    fun clearData() {
        // dayVariant is not reset here, so a cleared day still keeps the user-set start time.
        comment = ""
        planned = false
        activity = false
        itemId = 0
        error = ""
        shiftId = 0
    }
}
