/*
 * Uploads local images and builds image addresses from a host prefix. Both upload methods decode
 * the file at path with Picasso on the io scheduler and re-encode it as JPEG into a sibling file
 * named path plus "-tmp". They then wrap that file as a multipart part and hand it to IHomnetAPI,
 * and neither adds observeOn. imageUri and imageUrl are pure string builders over host and uid.
 */
package ru.selvetra.corpjournal.services

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.squareup.picasso.Picasso
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.selvetra.corpjournal.base.IHomnetAPI
import ru.selvetra.corpjournal.model.RestAccount

class FileService(val host: String, val api: IHomnetAPI, val context: Context) : IFileService {

    override fun sendJpeg(path: String): Single<Image> {
        // This is filled inside the callable and read by the later map, which runs only after the
        // callable has succeeded, so the non-null assertions there hold. Each subscription decodes
        // the file again and overwrites it.
        var bitmap: Bitmap? = null
        return Single.fromCallable {
            // Picasso's get() loads synchronously, which is why it sits in fromCallable on the io
            // scheduler.
            bitmap = Picasso.with(context).load(File(path)).get()
            FileOutputStream("$path-tmp").use { bitmap!!.compress(Bitmap.CompressFormat.JPEG, 99, it) }

            File("$path-tmp").let { file ->
                MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/jpeg"), file))
            }
        }
            .subscribeOn(Schedulers.io())
            .flatMap { part ->
                api.uploadFileNew(part)
            }
            .map { file ->
                Image(file.id, file.url, file.uid, bitmap!!.width, bitmap!!.height)
            }
    }

    override fun updateMyPhoto(path: String, accountId: String): Single<RestAccount> {
        var bitmap: Bitmap? = null
        return Single.fromCallable {
            bitmap = Picasso.with(context).load(File(path)).get()
            FileOutputStream("$path-tmp").use { bitmap!!.compress(Bitmap.CompressFormat.JPEG, 99, it) }
            File("$path-tmp").let { file ->
                MultipartBody.Part.createFormData(
                    "picture",
                    file.name,
                    RequestBody.create(MediaType.parse("image/*"), file)
                )
            }
        }
            .subscribeOn(Schedulers.io())
            .flatMap { api.updatePhoto(accountId, it) }
    }

    override fun imageUri(uid: String, width: Int, height: Int): Uri =
        if (width > 0 && height > 0)
            Uri.parse("$host$uid?width=$width&height=$height")
        else if (width > 0)
            Uri.parse("$host$uid?width=$width")
        else
            Uri.parse("$host$uid")

    override fun imageUrl(uid: String, width: Int, height: Int): String =
        if (width > 0 && height > 0)
            "$host$uid?width=$width&height=$height"
        else if (width > 0)
            "$host$uid?width=$width"
        else
            "$host$uid"

    data class Image(val id: Long, val url: String, val uniqueName: String, val width: Int, val height: Int)
}
