/*
 * Builds Picasso requests for images served by the file service and opens a full-screen viewer.
 * Remote images load from a URL that the file service builds from an uid and a requested size. The
 * getImageRequest overloads turn a RestPicture into an ImageRequest holding the target width,
 * height and a ready RequestCreator. One overload scales to a given width and the other fits the
 * screen, and both return null when the picture has no uid.
 */
package ru.selvetra.corpjournal.utils

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.view.WindowManager
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.stfalcon.imageviewer.StfalconImageViewer
import java.io.File
import ru.selvetra.corpjournal.model.RestPicture
import ru.selvetra.corpjournal.services.IFileService
import timber.log.Timber

class ImageUtils(
    val picasso: Picasso,
    val fileService: IFileService,
    val context: Context
) {

    fun load(imageUid: String, width: Int = 0, height: Int = 0): RequestCreator =
        picasso.load(fileService.imageUrl(imageUid, width, height))

    fun load(imageFile: File): RequestCreator =
        picasso.load(imageFile)

    /**
     * The viewer shows a single image. The type picks the Picasso source: an uid value is parsed
     * as a Uri, a path value is opened as a File, and any other type leaves the view empty.
     */
    fun openImage(type: String, value: String, context: Context) {
        StfalconImageViewer.Builder<String>(context, listOf(value)) { view, s ->
            if (type == IMAGE_UID)
                picasso.load(Uri.parse(s)).into(view)
            else if (type == IMAGE_PATH)
                picasso.load(File(s)).into(view)
        }.withHiddenStatusBar(false)
            .show()
    }

    /**
     * Определяем размер изображения исходя из размеров экрана
     */
    private fun adjustToScreenSize(imageWidth: Int, imageHeight: Int, reduceHeight: Boolean = true): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        val targetSize = Point()
        targetSize.x = size.x
        // The width fills the screen and the height keeps the aspect ratio. A 1000x2000 image on a
        // 1080x2340 screen gets y = 2160, which is capped to 2340 / 2.5 = 936 when reduceHeight is
        // set.
        targetSize.y = size.x * imageHeight / imageWidth
        if (reduceHeight && targetSize.y > size.y / 2.5)
            targetSize.y = (size.y / 2.5).toInt()
        return targetSize
    }

    fun getImageRequest(obj: RestPicture, width: Int): ImageRequest? {
        if (obj.uid == null)
            return null
        return ImageRequest().apply {
            // Zero dimensions become 1 so the division below cannot fail. An 800x600 picture at
            // width 400 gets height 600 * 400 / 800 = 300.
            val w = if (obj.width == 0) 1 else obj.width
            val h = if (obj.height == 0) 1 else obj.height
            this.width = width
            this.height = h * width / w
            this.creator = obj.uid?.let {
                this@ImageUtils.load(it, this.width, this.height)
            }
        }
    }

    fun getImageRequest(obj: RestPicture, adjustToScreenSize: Boolean = true, reduceHeight: Boolean = true): ImageRequest? {
        if (obj.uid == null)
            return null
        return ImageRequest().apply {
            this.width = obj.width
            this.height = obj.height
            if (adjustToScreenSize) {
                try {
                    val targetSize = adjustToScreenSize(obj.width, obj.height, reduceHeight)
                    this.width = targetSize.x
                    this.height = targetSize.y
                } catch (ex: Exception) {
                    Timber.e(ex, "Can't adjust to screen size: ${obj.url}")
                }
            }
            this.creator = obj.uid?.let {
                if (adjustToScreenSize) this@ImageUtils.load(it, this.width, this.height)
                else this@ImageUtils.load(it)
            }
        }
    }


    companion object {
        const val IMAGE_UID = "uid"
        const val IMAGE_PATH = "path"
    }

}
