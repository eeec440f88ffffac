/*
 * Combines an AndroidViewModel with data-binding Observable support so bound layouts can observe
 * the view model directly. Property callbacks live in a lazily created PropertyChangeRegistry and
 * the notify methods push changes to them. RxJava subscriptions are collected in a
 * CompositeDisposable that subclasses fill through addDisposable; nothing here clears it
 * automatically, since onCleared is not overridden, so subclasses call clearDisposables
 * themselves.
 */
package ru.selvetra.corpjournal.utils

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * объединение AndroidViewModel и наблюдателя для биндинга
 */
abstract class DatabindingObservable(app: Application) : AndroidViewModel(app), Observable {
	
	private val mCallBacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }
	
	override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
		mCallBacks.add(callback)
	}
	
	override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
		mCallBacks.remove(callback)
	}
	
	fun notifyPropertyChanged() {
		mCallBacks.notifyChange(this, 0)
	}
	
	fun notifyPropertyChanged(viewId: Int) {
		mCallBacks.notifyChange(this, viewId)
	}
	
	/**
	 * для клирования RxJavaDisposables
	 */
	private val compositeDisposable = CompositeDisposable()
	
	protected fun addDisposable(disposable: Disposable) {
		compositeDisposable.add(disposable)
	}
	
	/**
	 * clear disposes every added subscription but leaves the container usable, so new ones can be
	 * added afterwards.
	 */
	protected fun clearDisposables() {
		compositeDisposable.clear()
	}
}
