/*
 * Contract for image upload and address building. Width and height default to 0, which FileService
 * leaves out of the built address.
 */
package ru.selvetra.corpjournal.services

import android.net.Uri
import io.reactivex.Single
import ru.selvetra.corpjournal.model.RestAccount

interface IFileService {
    fun sendJpeg(path: String): Single<FileService.Image>
    fun imageUri(uid: String, width: Int = 0, height: Int = 0): Uri
    fun imageUrl(uid: String, width: Int = 0, height: Int = 0): String
    fun updateMyPhoto(path: String, accountId: String): Single<RestAccount>
}
