/*
 * MutableLiveData that gets a value when it is built. Its getter and its observe helper assert
 * that values are non-null and throw NullPointerException if a null ever gets in.
 */
package ru.selvetra.corpjournal.utils.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class NonNullMutableLiveData<T : Any>(initValue: T) : MutableLiveData<T>() {
    init {
        setValue(initValue)
    }

    override fun getValue(): T = super.getValue() !!

    override fun setValue(value: T) {
        super.setValue(value)
    }

    fun observe(owner: LifecycleOwner, body: (T) -> Unit) {
        super.observe(owner, Observer { body(it !!) })
    }

    override fun postValue(value: T) {
        super.postValue(value)
    }
}
