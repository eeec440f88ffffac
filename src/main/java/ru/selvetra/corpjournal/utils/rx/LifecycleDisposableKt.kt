/*
 * Extension that ties a subscription to a lifecycle by registering a LifecycleDisposable on it.
 */
@file:JvmName("LifecycleDisposableKt")

package ru.selvetra.corpjournal.utils.rx

import androidx.lifecycle.Lifecycle
import io.reactivex.disposables.Disposable

fun Disposable.autoDispose(lifecycle: Lifecycle) = lifecycle.addObserver(LifecycleDisposable(this))
