package ru.selvetra.corpjournal.utils

import com.squareup.picasso.RequestCreator

/**
 * A Picasso request with the size it was built for.
 */
class ImageRequest {
    var width: Int = 0
    var height: Int = 0
    var creator: RequestCreator? = null
}
