/*
 * Loads and keeps the signed-in user's account and derives HR role flags from it. fetchMe caches
 * the account in me, stores the SP channel flag and resyncs Firebase topics. It then starts three
 * HR lookups on the sapId, and their results can only raise isManager or isResponsible. These
 * lookups run detached, so the returned Single can emit me before the flags change, and callers
 * should observe the subjects. fetchMeDms caches the DMS account separately, and the other methods
 * pass straight through to the APIs.
 */
package ru.selvetra.corpjournal.services

import android.content.Context
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.Locale

import org.threeten.bp.LocalDateTime

import ru.selvetra.corpjournal.base.IDmsAPI
import ru.selvetra.corpjournal.base.IHomnetAPI
import ru.selvetra.corpjournal.base.IHrDocumentsAPI
import ru.selvetra.corpjournal.model.DmsAccount
import ru.selvetra.corpjournal.model.RestAccount
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.GetResponsibleRequest
import ru.selvetra.corpjournal.ui.hrdocuments.model.request.GetSapInfoRequest
import ru.selvetra.corpjournal.utils.PrefsUtil

class PublisherService(
        private val context: Context,
        private val api: IHomnetAPI,
        private val hrApi: IHrDocumentsAPI,
        private val dmsApi: IDmsAPI
) : IPublisherService {
    override var me: RestAccount? = null
    override var meDms: DmsAccount? = null
    /**
     * Both flags start false, and this class only ever pushes true, so once raised they stay true
     * here.
     */
    override var isManager: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override var isResponsible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * When not empty, it replaces the sapId of the test.user account in fetchMe; when empty, the
     * sapId is left as loaded.
     */
    override var spoofedSapID = ""

    private fun tagForSearchQuery(query: String): String {
        return "publisher-${query}"
    }

    override fun fetchMe(): Single<RestAccount> {
        return api.getMeNew()
                .doOnSuccess {
                    // Tags crash reports with the username before any test substitution changes
                    // the account.
                    FirebaseCrashlytics.getInstance().setUserId(it.username)
                    val username = it.username.lowercase(Locale.getDefault())
                    // Lowercasing makes the test-account check ignore capitalisation, so any
                    // spelling of test.user gets the fixed employ date and first name.
                    if (username == "test.user") {
                        if (spoofedSapID != "") {
                            it.sapId = spoofedSapID
                        }
                        it.employDate = LocalDateTime.parse("2010-05-18T11:30:00").toString()
                        it.firstName = "Тест"
                    }
                    me = it
                    me?.channels?.let { channels ->
                        val spoofedSpValue = channels.contains("SP")
                        PrefsUtil.setSpFlag(context, spoofedSpValue)
                    }
                    updateTopics(it)
                }.map {
                    // This map only starts the lookups and yields Unit; the following map swaps in
                    // the me cached above. The same request object serves both the HRB and manager
                    // lookups.
                    val hrbEmployeesInfo = GetSapInfoRequest(pernr = it.sapId.toString())
                    // Errors are logged and replaced by an empty list, so a failed lookup leaves
                    // isManager as it was; any non-empty result sets it true.
                    hrApi.getHrbEmployees(hrbEmployeesInfo)
                            .doOnError {
                                Log.e("hr_manager getHrb", it.localizedMessage)
                            }
                            .onErrorReturn { emptyList() }
                            .doOnSuccess {
                                if (it.isNotEmpty()) {
                                    isManager.onNext(true)
                                }
                            }.subscribe()

                    // This is a second, independent source for isManager: either list being
                    // non-empty is enough.
                    hrApi.getManagerEmployees(hrbEmployeesInfo)
                            .doOnError {
                                Log.e("hr_manager getManager", it.localizedMessage)
                            }
                            .onErrorReturn { emptyList() }
                            .doOnSuccess {
                                if (it.isNotEmpty()) {
                                    isManager.onNext(true)
                                }
                            }
                            .subscribe()

                    val responsibleInfo = GetResponsibleRequest(pernr = it.sapId.toString())
                    // Unlike the manager lookups, errors here are not turned into a value; after
                    // logging, the empty error handler in subscribe absorbs them.
                    hrApi.getResponsible(responsibleInfo)
                            .doOnError {
                                Log.e("hr_manager getResponsible", it.localizedMessage)
                            }
                            .doOnSuccess {
                                // Both conditions are required, so responsible with an empty
                                // respList does not raise isResponsible.
                                if (it.responsible && it.respList.isNotEmpty()) {
                                    isResponsible.onNext(true);
                                }
                            }
                            .subscribe({}, {})
                }.map { me!! }
    }

    override fun fetchMeDms(): Single<DmsAccount> {
        return dmsApi.getCurrentUser()
                .doOnSuccess {
                    // The account is cached only on success; a failed call keeps the previous
                    // meDms.
                    meDms = it
                }
    }

    override fun fetchAccount(id: String): Single<RestAccount> {
        return api.getAccount(id)
    }

    private fun updateTopics(account: RestAccount) {
        // Unsubscribes from every saved topic before subscribing to the new ones, so topics
        // dropped from the account stop delivering.
        val oldTopics = PrefsUtil.getTopicsList(context)!!
        for (topic in oldTopics) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        }

        // With no topics, the old ones are still unsubscribed, but the saved list is not
        // overwritten, so they are unsubscribed again on the next call.
        account.topics?.let { topics ->
            PrefsUtil.setTopicsList(context, topics.toSet())
            for (topic in topics) {
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
            }
        }
    }

    override fun fetchNext(query: String?, page: Int, size: Int): Single<List<RestAccount>> {
        // An empty query is sent as null: both "" and null reach the API as null.
        return api.getAccountsNew(query?.ifEmpty { null }, page, size)
    }
}
