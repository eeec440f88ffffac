/*
 * Forwards a clicked menu task number from the bound view to the listener, which is passed in when
 * the handler is created.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view.main

import ru.selvetra.corpjournal.utils.BindingObservable

class DocumentsMainMenuHandler(val listener: DocumentMenuListener): BindingObservable() {

    fun onClick(task: Int) {
        listener.onClickTask(task)
    }

    interface DocumentMenuListener {
        fun onClickTask(task: Int) {}
    }
}
