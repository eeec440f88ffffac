/*
 * Base for persisted jobs that need network, grouped by JobGroup name and ranked by JobPriority;
 * only HTTP errors outside 400–499 are retried.
 */
package ru.selvetra.corpjournal.job

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import ru.selvetra.corpjournal.base.AppComponent
import ru.dranerex.auth.network.MyHttpException

abstract class BaseJob : Job {

    constructor(priority: JobPriority, group: JobGroup)
            : super(Params(priority.value).groupBy(group.name).also { it.requireNetwork() }
        .also { it.persist() })

    /**
     * Adds singleInstanceBy, which keeps one waiting job per id.
     */
    constructor(priority: JobPriority, group: JobGroup, singleInstanceId: String)
            : super(Params(priority.value).also { it.groupBy(group.name) }.also { it.requireNetwork() }
        .also { it.singleInstanceBy(singleInstanceId) }.also { it.persist() })

    abstract fun inject(component: AppComponent)

    override fun shouldReRunOnThrowable(
        throwable: Throwable,
        runCount: Int,
        maxRunCount: Int
    ): RetryConstraint {

        // Backoff starts at 1000 ms and grows with runCount; the delay applies to the whole group,
        // so later jobs in it wait too.
        val retryConstraint: RetryConstraint = RetryConstraint
            .createExponentialBackoff(runCount, 1000).also { it.setApplyNewDelayToGroup(true) }

        // Takes the HTTP error either thrown directly or as the cause of a RuntimeException. For
        // example, a wrapped 404 cancels, a wrapped 503 retries with backoff, and any non-HTTP
        // error cancels.
        val myHttpException = (throwable as? RuntimeException)
            ?.cause as? MyHttpException
            ?: (if (throwable is MyHttpException) throwable else null)

        return if (myHttpException != null) {
            if (myHttpException.code in 400..499) {
                RetryConstraint.CANCEL
            } else retryConstraint
        } else
            RetryConstraint.CANCEL
    }
}
