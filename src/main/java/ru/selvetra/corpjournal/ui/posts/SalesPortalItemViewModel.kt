/*
 * Holds one post's title as a SpannableString for data binding. init assigns it through the
 * private setter, which calls notifyPropertyChanged(BR.title) so bound views refresh; the
 * constructor is filled by Dagger.
 */
package ru.selvetra.corpjournal.ui.posts

import android.content.Context
import android.text.SpannableString

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import javax.inject.Inject

import ru.selvetra.corpjournal.BR
import ru.selvetra.corpjournal.model.RestPostWithoutBody
import ru.selvetra.corpjournal.services.IPostService
import ru.selvetra.corpjournal.utils.ImageUtils

class SalesPortalItemViewModel @Inject constructor(
    val postService: IPostService,
    val imageUtils: ImageUtils,
    val context: Context
) : BaseObservable() {

    @get:Bindable
    var title: SpannableString? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }
        get() {
            return field
        }

    fun init(post: RestPostWithoutBody) {
        title = SpannableString(post.title)
    }

}
