/*
 * Lets the user pick a photo from the camera or gallery through RxPaparazzo and returns the file
 * as a Maybe. getFile shows a bottom sheet bound to this object, and its camera and gallery
 * methods start the pick. The result goes into the emitter captured when the returned Maybe is
 * subscribed, so the caller must subscribe before a source is chosen. crop and maxSize are stored
 * on each getFile call.
 */
package ru.selvetra.corpjournal.utils

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize
import com.yalantis.ucrop.UCrop
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.SelectFileSourceSheetBinding

class PhotoDialog(private val activity: Activity) {
    private enum class Source {
        Camera,
        Gallery
    }

    private lateinit var dialog : BottomSheetDialog
    private lateinit var emitter: MaybeEmitter<File>

    private var crop = true
    private var maxSize = 500

    /**
     * Выбор множества изображений из галереи.
     */
    fun getFiles(): Observable<Response<Activity, List<FileData>>> {
        // Uses the current maxSize, which is 500 until a getFile call changes it.
        return RxPaparazzo.multiple(activity)
            .size(CustomMaxSize(this.maxSize))
            .usingGallery()
            .subscribeOn(Schedulers.io())
    }

    fun getFile(onDismiss: () -> Unit, crop: Boolean = true, maxSize: Int = 500): Maybe<File>  {
        this.crop = crop
        this.maxSize = maxSize
        this.dialog = BottomSheetDialog(activity)
        val layoutInflater = this.activity.layoutInflater
        val binding: SelectFileSourceSheetBinding = DataBindingUtil.inflate(layoutInflater, R.layout.select_file_source_sheet, null, false)
        this.dialog.setContentView(binding.root)
        binding.viewModel = this
        this.dialog.setOnDismissListener { onDismiss() }
        this.dialog.setOnCancelListener { onDismiss() }
        this.dialog.show()
        return Maybe.create {
            this.emitter =  it
        }
    }

    fun camera(view : View) {
        process(Source.Camera)
    }

    fun gallery(view : View) {
        process(Source.Gallery)
    }

    private fun process(source: Source) {
        // Dismissing runs the onDismiss callback set in getFile, so that callback fires on a pick
        // as well as on cancel.
        this.dialog.dismiss()
        val photoBuilder = RxPaparazzo.single(this.activity)
        if (this.crop) {
            // Cropping forces a square result of at most 500x500 px; maxSize applies only when
            // crop is off.
            photoBuilder.crop(UCrop.Options()
                .apply {
                    this.setToolbarTitle("Фото")
                    this.withAspectRatio(1f, 1f)
                    this.withMaxResultSize(500, 500)
                })
        }
        else {
            photoBuilder.size(CustomMaxSize(this.maxSize))
        }
        when(source) {
            Source.Camera -> photoBuilder.usingCamera()
            else -> photoBuilder.usingGallery()
        }.subscribeOn(Schedulers.io())
            .onErrorReturn {
                // The error is passed to the caller's Maybe. The placeholder Response has no
                // target UI, so the subscriber below skips onSuccess.
                this.emitter.onError(it)
                return@onErrorReturn Response<Activity, FileData>(null, null, 0)
            }
            .subscribe { response ->
                if(response.targetUI() != null) {
                    if (response.resultCode() == Activity.RESULT_OK) {
                        this.emitter.onSuccess(response.data().file)
                    }
                }
                // A Maybe ignores completion after onSuccess or onError, so this only ends it
                // empty when nothing was picked or the result code was not OK.
                this.emitter.onComplete()
            }
    }

}
