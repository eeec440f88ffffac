package ru.selvetra.corpjournal.utils

/**
 * Исключает поле из обработки Gson при использовании MySerializationExclusionStrategy
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonDeserialize
