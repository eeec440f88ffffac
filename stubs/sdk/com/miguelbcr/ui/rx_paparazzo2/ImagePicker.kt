// Part of the RxPaparazzo 2.x stand-in (the library is not served here): launches the pick through
// the activity's result registry, then copies, crops and scales the picked image into app storage.
package com.miguelbcr.ui.rx_paparazzo2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size
import com.yalantis.ucrop.UCrop
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Builds the gallery and camera intents, launches one through the activity's result registry under
 * a fresh key, and turns the picked uri or camera bitmap into a file in app storage. Content with
 * no crop and no size limit is copied as is; otherwise it is decoded with a power-of-two sample,
 * cropped around the centre to any aspect ratio given, scaled to fit the limits and saved as JPEG.
 */
internal object ImagePicker {

    private const val JPEG_QUALITY = 90
    private val counter = AtomicInteger()

    fun galleryIntent(multiple: Boolean): Intent = Intent(Intent.ACTION_GET_CONTENT)
        .setType("image/*")
        .addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)

    /**
     * No EXTRA_OUTPUT is given, so the camera returns only its small preview bitmap, which goes to
     * fromBitmap; RxPaparazzo instead has the camera write a full image to a FileProvider uri.
     */
    fun cameraIntent(): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    /** Starts the intent for a result on the main thread; the activity must be a ComponentActivity. */
    fun launch(activity: Activity, intent: Intent): Single<ActivityResult> =
        Single.create<ActivityResult> { emitter ->
            val registry = (activity as? ComponentActivity)?.activityResultRegistry
                ?: throw IllegalArgumentException("RxPaparazzo needs a ComponentActivity, got ${activity.javaClass.name}")
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = registry.register(
                "rx_paparazzo_" + counter.incrementAndGet(),
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher.unregister()
                emitter.onSuccess(result)
            }
            emitter.setCancellable { launcher.unregister() }
            launcher.launch(intent)
        }.subscribeOn(AndroidSchedulers.mainThread())

    /** Copies picked content; it is decoded and re-encoded only when it must be cropped or scaled. */
    fun fromUri(context: Context, uri: Uri, crop: UCrop.Options?, size: Size?): File {
        val resolver = context.contentResolver
        if (crop == null && size == null) {
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
            val file = newFile(context, extension)
            val input = resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return file
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // Decode at no more than twice the largest side that will be kept.
        val limit = maxSide(crop, size)
        var sample = 1
        if (limit > 0) {
            while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= limit * 2) sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw FileNotFoundException("not an image: $uri")
        return save(context, transform(bitmap, crop, size))
    }

    fun fromBitmap(context: Context, bitmap: Bitmap, crop: UCrop.Options?, size: Size?): File =
        save(context, transform(bitmap, crop, size))

    private fun maxSide(crop: UCrop.Options?, size: Size?): Int {
        val sides = mutableListOf<Int>()
        crop?.optionBundle?.let {
            val x = it.getInt(UCrop.EXTRA_MAX_SIZE_X, 0)
            val y = it.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0)
            if (x > 0 && y > 0) sides.add(max(x, y))
        }
        if (size is CustomMaxSize && size.maxImageSize > 0) sides.add(size.maxImageSize)
        return sides.minOrNull() ?: 0
    }

    /**
     * The crop is made around the centre with no crop screen, unlike RxPaparazzo, which opens
     * uCrop's crop activity.
     */
    private fun transform(source: Bitmap, crop: UCrop.Options?, size: Size?): Bitmap {
        var bitmap = source
        crop?.optionBundle?.let {
            val ratioX = it.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
            val ratioY = it.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
            if (ratioX > 0f && ratioY > 0f) bitmap = centreCrop(bitmap, ratioX / ratioY)
            bitmap = fitInside(bitmap, it.getInt(UCrop.EXTRA_MAX_SIZE_X, 0), it.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0))
        }
        if (size is CustomMaxSize) bitmap = fitInside(bitmap, size.maxImageSize, size.maxImageSize)
        return bitmap
    }

    private fun centreCrop(bitmap: Bitmap, ratio: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        return if (width > height * ratio) {
            val newWidth = max(1, (height * ratio).roundToInt())
            Bitmap.createBitmap(bitmap, (width - newWidth) / 2, 0, newWidth, height)
        } else {
            val newHeight = max(1, min(height, (width / ratio).roundToInt()))
            Bitmap.createBitmap(bitmap, 0, (height - newHeight) / 2, width, newHeight)
        }
    }

    private fun fitInside(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        if (maxWidth <= 0 || maxHeight <= 0) return bitmap
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) return bitmap
        val scale = min(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        return Bitmap.createScaledBitmap(
            bitmap,
            max(1, (bitmap.width * scale).roundToInt()),
            max(1, (bitmap.height * scale).roundToInt()),
            true
        )
    }

    private fun save(context: Context, bitmap: Bitmap): File {
        val file = newFile(context, "jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file
    }

    private fun newFile(context: Context, extension: String): File {
        val app = RxPaparazzo.application ?: context.applicationContext
        val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, RxPaparazzo.fileProviderPath)
        dir.mkdirs()
        return File(dir, "IMG_" + System.currentTimeMillis() + "_" + counter.incrementAndGet() + "." + extension)
    }
}
