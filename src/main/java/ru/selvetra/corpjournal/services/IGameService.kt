package ru.selvetra.corpjournal.services

import com.google.gson.JsonPrimitive
import io.reactivex.Single

/**
 * The count arrives as a raw JSON primitive that callers convert themselves.
 */
interface IGameService {

    /**
     * Получение кол-ва новых нотификаций, количество сигналов для индикации доступности новых игровых бонусов
     * @return данные
     */
    fun getNotificationCount(action: String, login: String): Single<JsonPrimitive>

}
