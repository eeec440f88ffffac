/*
 * Lets a plain object act as a data-binding Observable: callbacks are kept in a lazily created
 * PropertyChangeRegistry, and the notify methods forward each change to all of them.
 */
package ru.selvetra.corpjournal.utils

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * наблюдатель для биндинга
 * (можно использовать, когда нет доступа к ViewModel - например в DialogFragment)
 */
abstract class BindingObservable : Observable {

	private val mCallBacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

	override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
		mCallBacks.add(callback)
	}

	override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
		mCallBacks.remove(callback)
	}

	/**
	 * Field id 0 tells data binding that every property changed, so all bound expressions are
	 * re-evaluated.
	 */
	fun notifyPropertyChanged() {
		mCallBacks.notifyChange(this, 0)
	}

	fun notifyPropertyChanged(viewId: Int) {
		mCallBacks.notifyChange(this, viewId)
	}

}
