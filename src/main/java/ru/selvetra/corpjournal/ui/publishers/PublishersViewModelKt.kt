/*
 * Extensions that empty a list LiveData or append items, with a null value counting as empty.
 */
@file:JvmName("PublishersViewModelKt")

package ru.selvetra.corpjournal.ui.publishers

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<List<T>>.clear() {
    this.value = emptyList()
}

fun <T> MutableLiveData<List<T>>.add(value: List<T>) {
    this.value = (this.value.orEmpty() + value)
}
