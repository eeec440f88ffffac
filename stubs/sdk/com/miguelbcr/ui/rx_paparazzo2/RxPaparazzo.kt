// Stand-in for RxPaparazzo 2.x (not served here, JitPack only): picks images from the gallery
// (ACTION_GET_CONTENT) or the camera (ACTION_IMAGE_CAPTURE) through the activity's result
// registry and copies them into app storage under the registered path. Crop options (aspect
// ratio, max result size from UCrop.Options) are applied as a centre crop and a scale-down, without
// uCrop's screen; a Size scales the image down. The camera gives its preview bitmap, as no
// FileProvider is needed for that.
package com.miguelbcr.ui.rx_paparazzo2

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size
import com.yalantis.ucrop.UCrop
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object RxPaparazzo {

    @Volatile
    internal var application: Application? = null

    /** Folder, under the app's files directory, that picked images are copied into. */
    @Volatile
    internal var fileProviderPath: String = "RxPaparazzo/"

    @JvmStatic
    fun register(application: Application): RegisterBuilder {
        this.application = application
        return RegisterBuilder()
    }

    @JvmStatic
    fun <T : Activity> single(activity: T): SingleSelectionBuilder<T> = SingleSelectionBuilder(activity)

    @JvmStatic
    fun <T : Activity> multiple(activity: T): MultipleSelectionBuilder<T> = MultipleSelectionBuilder(activity)

    class RegisterBuilder internal constructor() {
        fun withFileProviderPath(path: String): RegisterBuilder = apply { fileProviderPath = path }
    }

    /**
     * Picks one image. The Response carries the file with RESULT_OK, or no data with the result
     * code of a cancelled pick.
     */
    class SingleSelectionBuilder<T : Activity> internal constructor(private val ui: T) {
        private var crop: UCrop.Options? = null
        private var size: Size? = null

        fun crop(options: UCrop.Options): SingleSelectionBuilder<T> = apply { crop = options }

        fun size(size: Size): SingleSelectionBuilder<T> = apply { this.size = size }

        fun usingCamera(): Observable<Response<T, FileData>> =
            ImagePicker.launch(ui, ImagePicker.cameraIntent())
                .observeOn(Schedulers.io())
                .map { result ->
                    val bitmap = result.data?.extras?.getParcelable<Bitmap>("data")
                    if (result.resultCode != Activity.RESULT_OK || bitmap == null) {
                        Response<T, FileData>(ui, null, Activity.RESULT_CANCELED)
                    } else {
                        Response(ui, FileData(ImagePicker.fromBitmap(ui, bitmap, crop, size)), result.resultCode)
                    }
                }
                .toObservable()

        fun usingGallery(): Observable<Response<T, FileData>> =
            ImagePicker.launch(ui, ImagePicker.galleryIntent(false))
                .observeOn(Schedulers.io())
                .map { result ->
                    val uri = result.data?.data
                    if (result.resultCode != Activity.RESULT_OK || uri == null) {
                        Response<T, FileData>(ui, null, Activity.RESULT_CANCELED)
                    } else {
                        Response(ui, FileData(ImagePicker.fromUri(ui, uri, crop, size)), result.resultCode)
                    }
                }
                .toObservable()
    }

    /** Picks several images from the gallery; each is copied and scaled like a single pick. */
    class MultipleSelectionBuilder<T : Activity> internal constructor(private val ui: T) {
        private var size: Size? = null

        fun size(size: Size): MultipleSelectionBuilder<T> = apply { this.size = size }

        fun usingGallery(): Observable<Response<T, List<FileData>>> =
            ImagePicker.launch(ui, ImagePicker.galleryIntent(true))
                .observeOn(Schedulers.io())
                .map { result ->
                    val data = result.data
                    val uris = mutableListOf<Uri>()
                    val clip = data?.clipData
                    if (clip != null) {
                        for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
                    } else {
                        data?.data?.let { uris.add(it) }
                    }
                    if (result.resultCode != Activity.RESULT_OK || uris.isEmpty()) {
                        Response<T, List<FileData>>(ui, null, Activity.RESULT_CANCELED)
                    } else {
                        val files = uris.map { FileData(ImagePicker.fromUri(ui, it, null, size)) }
                        Response<T, List<FileData>>(ui, files, result.resultCode)
                    }
                }
                .toObservable()
    }
}
