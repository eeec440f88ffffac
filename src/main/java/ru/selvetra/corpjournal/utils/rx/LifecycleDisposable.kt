/*
 * Lifecycle observer that disposes one Rx subscription when its owner reaches ON_DESTROY, tying
 * the subscription to that lifecycle.
 */
package ru.selvetra.corpjournal.utils.rx

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

class LifecycleDisposable constructor(private val disposable: Disposable) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
        super.onDestroy(owner)
    }
}
