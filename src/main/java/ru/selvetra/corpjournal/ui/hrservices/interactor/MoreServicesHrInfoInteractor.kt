/*
 * Singleton interactor exposing the publisher service's manager and responsible flags as
 * BehaviorSubjects, so each subscriber first receives the latest value and then every later
 * change.
 */
package ru.selvetra.corpjournal.ui.hrservices.interactor

import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import ru.selvetra.corpjournal.base.IHrDocumentsAPI
import ru.selvetra.corpjournal.services.IPublisherService

@Singleton
class MoreServicesHrInfoInteractor @Inject constructor(
    val hrApi: IHrDocumentsAPI,
    val publisherService: IPublisherService
) {

    /**
     * Values come only from whatever publisherService pushes into these subjects.
     */
    fun isManager(): BehaviorSubject<Boolean> {
        return publisherService.isManager
    }

    fun isResponsible(): BehaviorSubject<Boolean> {
        return publisherService.isResponsible
    }
}
