/*
 * Forwards the notification-count request straight to IGameAPI and adds no schedulers, so the
 * caller chooses the threads.
 */
package ru.selvetra.corpjournal.services

import com.google.gson.JsonPrimitive
import io.reactivex.Single
import javax.inject.Inject
import ru.selvetra.corpjournal.base.IGameAPI

class GameService @Inject constructor(private val api: IGameAPI): IGameService {
    override fun getNotificationCount(action: String, login: String): Single<JsonPrimitive > {
        return api.getNotificationCount(action, login)
    }
}
