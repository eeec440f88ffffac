package ru.selvetra.corpjournal.ui.hrdocuments.model

/**
 * Тип документа:
 * оригинал = 1,
 * копия = 2
 */
object DocumentType {
    const val DOCUMENT_ORIGINAL: Int = 1
    /**
     * The request classes here default DocSubId to this value.
     */
    const val DOCUMENT_COPY: Int = 2
}
