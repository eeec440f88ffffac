/*
 * Turns one account into the bindable fields of a row: the name, the initials, the position and a
 * photo request built from the picture with 300. Every setter stores its value and then notifies
 * data binding with its property id, so the layout refreshes. init has to run before the model is
 * bound, and it fills photo, initials, name and position in that order.
 */
package ru.selvetra.corpjournal.ui.publishers

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.squareup.picasso.RequestCreator

import javax.inject.Inject

import ru.selvetra.corpjournal.model.RestAccount
import ru.selvetra.corpjournal.services.dialog.IDialogService
import ru.selvetra.corpjournal.utils.ImageUtils

// The numbers passed to notifyPropertyChanged are generated data binding property ids
class PublisherItemViewModel @Inject constructor(
    val dialogService: IDialogService,
    val imageUtils: ImageUtils
) : BaseObservable() {

    private var publisherId: String = ""

    @get:Bindable
    var name: SpannableStringBuilder? = null
        private set(value) {
            field = value
            notifyPropertyChanged(62)
        }

    @get:Bindable
    var publisherInitials: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(78)
        }

    @get:Bindable
    var position: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(74)
        }

    @get:Bindable
    var photoRequest: RequestCreator? = null
        set(value) {
            field = value
            notifyPropertyChanged(70)
        }

    fun init(publisher: RestAccount) {
        publisherId = publisher.publisher.id
        // Without a picture, photoRequest keeps its current value, which is null on a fresh model.
        publisher.picture?.let {
            photoRequest = imageUtils.getImageRequest(it, 300)?.creator
        }
        publisherInitials = publisher.publisher.initials

        setName(publisher)

        position = publisher.publisher.position
    }

    private fun setName(publisher: RestAccount) {
        val builder = SpannableStringBuilder(publisher.fullName)
        val span = TypefaceSpan("sans-serif-medium")
        // Only names of more than one word get the span. For "Ivan Petrov" the first word has
        // length 4, so the span covers indices 4 to 11, which is " Petrov" including its space.
        if (publisher.fullName.split(" ").size > 1) {
            // INCLUSIVE_INCLUSIVE means text inserted at either end of the range also takes the
            // span.
            builder.setSpan(
                span,
                publisher.fullName.split(" ")[0].length,
                publisher.fullName.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        name = builder
    }
}
