/*
 * Base view model that is also a data-binding Observable, so subclasses can mark properties
 * @Bindable and fire change events. It also collects Rx subscriptions and disposes them when the
 * view model is cleared.
 */
package ru.dranerex.auth

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 *  ViewModel является полноценным Observable, можно использовать @Bindable
 */
abstract class DatabindingObservable(app: Application) : AndroidViewModel(app), androidx.databinding.Observable {

    /**
     * Created on first use, so a view model that is never bound never allocates it.
     */
    private val mCallBacks by lazy { PropertyChangeRegistry() }
    private val compositeDisposable = CompositeDisposable()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallBacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        mCallBacks.remove(callback)
    }

    fun notifyPropertyChanged() {
        // Field id 0 tells data binding that every property changed.
        mCallBacks.notifyChange(this, 0)
    }

    fun notifyPropertyChanged(viewId: Int) {
        mCallBacks.notifyChange(this, viewId)
    }

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun clearDisposables() {
        // clear() disposes every held subscription but leaves the container usable for new ones.
        compositeDisposable.clear()
    }

    override fun onCleared() {
        super.onCleared()
        clearDisposables()
    }
}
