package ru.selvetra.corpjournal.utils

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * ViewModel без Application, наблюдаемый для биндинга (@Bindable).
 */
abstract class DatabindingViewModel : ViewModel(), Observable {

	private val mCallBacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }
	private val compositeDisposable = CompositeDisposable()

	override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
		mCallBacks.add(callback)
	}

	override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
		mCallBacks.remove(callback)
	}

	fun notifyPropertyChanged(viewId: Int) {
		mCallBacks.notifyChange(this, viewId)
	}

	/**
	 * Subscriptions added here are disposed when the ViewModel is cleared.
	 */
	protected fun addDisposable(disposable: Disposable) {
		compositeDisposable.add(disposable)
	}

	override fun onCleared() {
		super.onCleared()
		compositeDisposable.clear()
	}
}
