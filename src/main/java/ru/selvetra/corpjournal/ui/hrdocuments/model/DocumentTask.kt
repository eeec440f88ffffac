package ru.selvetra.corpjournal.ui.hrdocuments.model

object DocumentTask {
    /**
     * This sentinel sits below the task codes 1 to 6, so it never matches one.
     */
    const val NO_TYPE: Int = -1

    //"Заявка на справку о доходах";
    const val NDFL: Int = 1

    //"Справка о месте работы";
    const val WORK: Int = 2

    //"Справка о начисленных взносах на ОПС";
    const val SOCIAL_SECURITY: Int = 3

    //"Справка об отсутствии выплаченных отпускных";
    const val NO_VACATION: Int = 4

    //"Справка на получения детского пособия"
    const val CHILD_BENEFIT: Int = 5

    //"Выписка по трудовой книжке";
    const val WORK_BOOK: Int = 6
}
