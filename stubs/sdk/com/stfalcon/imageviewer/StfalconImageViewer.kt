// Stand-in for StfalconImageViewer (not served here): a full-screen Dialog that pages through the
// given images, each shown in an ImageView filled by the caller's ImageLoader. Back closes it.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.imageviewer.loader.ImageLoader

class StfalconImageViewer<T> private constructor(builder: Builder<T>) {

    private val dialog: Dialog = Dialog(
        builder.context,
        if (builder.hiddenStatusBar) android.R.style.Theme_Black_NoTitleBar_Fullscreen
        else android.R.style.Theme_Black_NoTitleBar
    )

    init {
        val pager = RecyclerView(builder.context).apply {
            setBackgroundColor(Color.BLACK)
            layoutManager = LinearLayoutManager(builder.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ImagesAdapter(builder.images, builder.imageLoader)
        }
        PagerSnapHelper().attachToRecyclerView(pager)
        dialog.setContentView(
            pager,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    private class ImagesAdapter<T>(
        private val images: List<T>,
        private val loader: ImageLoader<T>
    ) : RecyclerView.Adapter<ImagesAdapter.Holder>() {

        class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.imageView.setImageDrawable(null)
            loader.loadImage(holder.imageView, images[position])
        }

        override fun getItemCount(): Int = images.size
    }

    class Builder<T>(
        internal val context: Context,
        internal val images: List<T>,
        internal val imageLoader: ImageLoader<T>
    ) {
        internal var hiddenStatusBar = true

        fun withHiddenStatusBar(value: Boolean): Builder<T> = apply { hiddenStatusBar = value }

        /** Builds the viewer and shows it. */
        fun show(): StfalconImageViewer<T> = StfalconImageViewer(this).also { it.show() }
    }
}
