// Stand-in for androidx.lifecycle:lifecycle-reactivestreams(-ktx) <= 2.5 (the served 2.10.0 is a
// Kotlin facade that drags in KMP lifecycle): a LiveData fed by a Reactive Streams Publisher.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicReference
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

object LiveDataReactiveStreams {

    /**
     * The LiveData subscribes to the publisher while it has an active observer and cancels the
     * subscription when it becomes inactive. Values are posted to the main thread. An error is
     * rethrown on the main thread: LiveData has no error channel, so errors belong upstream.
     */
    @JvmStatic
    fun <T> fromPublisher(publisher: Publisher<T>): LiveData<T> = PublisherLiveData(publisher)

    private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {

        private val current = AtomicReference<LiveSubscriber?>()

        override fun onActive() {
            val subscriber = LiveSubscriber()
            current.set(subscriber)
            publisher.subscribe(subscriber)
        }

        override fun onInactive() {
            current.getAndSet(null)?.cancel()
        }

        inner class LiveSubscriber : Subscriber<T> {
            private val subscription = AtomicReference<Subscription?>()

            override fun onSubscribe(s: Subscription) {
                if (subscription.compareAndSet(null, s) && current.get() === this) {
                    s.request(Long.MAX_VALUE)
                } else {
                    s.cancel()
                }
            }

            override fun onNext(item: T) {
                postValue(item)
            }

            override fun onError(t: Throwable) {
                current.compareAndSet(this, null)
                Handler(Looper.getMainLooper()).post {
                    throw RuntimeException("Publisher behind a LiveData failed; handle errors upstream", t)
                }
            }

            override fun onComplete() {
                current.compareAndSet(this, null)
            }

            fun cancel() {
                subscription.getAndSet(CANCELLED)?.cancel()
            }
        }
    }

    private val CANCELLED = object : Subscription {
        override fun request(n: Long) {}
        override fun cancel() {}
    }
}

/** Kotlin form of [LiveDataReactiveStreams.fromPublisher]. */
fun <T> Publisher<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this)
