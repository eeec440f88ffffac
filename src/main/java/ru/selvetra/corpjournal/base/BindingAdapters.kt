/*
 * Data-binding adapters that let layouts bind drawables, Picasso requests, tints, HTML bodies,
 * repeated child layouts and clickable hashtag lists directly onto views. Most adapters return
 * early on a null value and leave the view untouched; photoPreview hides the view instead, and
 * setEntries clears the group. The avatar adapters draw an initials drawable when there is no
 * Picasso request. Otherwise they convert a dp diameter with dpToPxAsInt and crop the image to a
 * circle, and the private getActivity helper supplies the Activity they need. Picasso exceptions
 * are caught and logged through Timber rather than thrown into the binding pass.
 */
package ru.selvetra.corpjournal.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.RequestCreator

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.custom.ui.AvatarView
import ru.selvetra.corpjournal.ui.posts.PostsActivity
import ru.selvetra.corpjournal.ui.posts.PostsFilter
import ru.selvetra.corpjournal.ui.posts.PostsFilter.Companion.EXCLUDE_TOPICS
import ru.selvetra.corpjournal.utils.CircleTransformation
import ru.selvetra.corpjournal.utils.dpToPxAsInt

import timber.log.Timber

object BindingAdapters {

    /**
     * Several srcCompat overloads exist, and data binding picks this one when the bound expression
     * is a Drawable. A null drawable keeps the current image.
     */
    @BindingAdapter("srcCompat")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, drawable: Drawable?) {
        if (drawable == null) {
            return
        }
        imageView.setImageDrawable(drawable)
    }

    /**
     * Requires a ListAdapter to be already attached to the RecyclerView, because the unchecked
     * cast throws for a missing or different adapter. A null list leaves the displayed items
     * unchanged.
     */
    @BindingAdapter("items")
    @JvmStatic
    fun submitList(view: RecyclerView, list: List<Any>?) {
        if (list == null) {
            return
        }
        (view.adapter as ListAdapter<Any, *>).submitList(list)
    }

    @BindingAdapter("icon")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, @DrawableRes resId: Int?) {
        if (resId == null) {
            return
        }
        imageView.setImageResource(resId)
    }

    /**
     * Without a request, an AvatarView drawable of MEDIUM type is built from the initials, and
     * null or empty initials leave the view as it was. With a request, Picasso resizes to the
     * converted diameter, only ever shrinking, then center-crops and clips to a circle.
     */
    @BindingAdapter("avatar", "imageDiameter", "initials")
    @JvmStatic
    fun avatar(view: ImageView, requestCreator: RequestCreator?, diameter: Int, initials: String?) {
        if (requestCreator == null) {
            if (initials == null || initials.isEmpty()) {
                return
            }
            // Requires the view to sit in an Activity: the !! throws here when the context chain
            // has none, whereas the request branch below just returns.
            val avatar = AvatarView(view.getActivity()!!, initials, AvatarView.Type.MEDIUM)
            view.setImageDrawable(avatar)
        } else {
            val activity = view.getActivity() ?: return
            try {
                val diameterPx = dpToPxAsInt(activity, diameter)
                requestCreator
                    .resize(diameterPx, diameterPx)
                    .onlyScaleDown()
                    .centerCrop()
                    .transform(CircleTransformation())
                    .into(view)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Same flow as avatar, except that the initials fallback uses the BIG AvatarView type.
     */
    @BindingAdapter("avatarBig", "imageDiameter", "initials")
    @JvmStatic
    fun avatarBig(
        view: ImageView,
        requestCreator: RequestCreator?,
        diameter: Int,
        initials: String?
    ) {
        if (requestCreator == null) {
            if (initials == null || initials.isEmpty()) {
                return
            }
            val avatar =
                AvatarView(view.getActivity()!!, initials ?: "AB", AvatarView.Type.BIG)
            view.setImageDrawable(avatar)
        } else {
            val activity = view.getActivity() ?: return
            try {
                val diameterPx = dpToPxAsInt(activity, diameter)
                requestCreator
                    .resize(diameterPx, diameterPx)
                    .onlyScaleDown()
                    .centerCrop()
                    .transform(CircleTransformation())
                    .into(view)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Same flow as avatar, except that the initials fallback uses the SMALL AvatarView type.
     */
    @BindingAdapter("avatarSmall", "imageDiameter", "initials")
    @JvmStatic
    fun avatarSmall(
        view: ImageView,
        requestCreator: RequestCreator?,
        diameter: Int,
        initials: String?
    ) {
        if (requestCreator == null) {
            if (initials == null || initials.isEmpty()) {
                return
            }
            val avatar =
                AvatarView(view.getActivity()!!, initials ?: "AB", AvatarView.Type.SMALL)
            view.setImageDrawable(avatar)
        } else {
            val activity = view.getActivity() ?: return
            try {
                val diameterPx = dpToPxAsInt(activity, diameter)
                requestCreator
                    .resize(diameterPx, diameterPx)
                    .onlyScaleDown()
                    .centerCrop()
                    .transform(CircleTransformation())
                    .into(view)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Unlike the avatar adapters, width and height go to Picasso without dp conversion, so they
     * are pixels, and no circle transform is applied.
     */
    @BindingAdapter("imageRequest", "imageWidth", "imageHeight")
    @JvmStatic
    fun loadImage(view: ImageView, requestCreator: RequestCreator?, width: Int, height: Int) {
        if (requestCreator == null) {
            return
        }

        try {
            requestCreator
                .resize(width, height)
                .onlyScaleDown()
                .centerCrop()
                .into(view)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Circular variant whose diameter is also passed through as pixels rather than being converted
     * from dp.
     */
    @BindingAdapter("imageRequest", "imageDiameter")
    @JvmStatic
    fun loadImage(view: ImageView, requestCreator: RequestCreator?, diameter: Int) {
        if (requestCreator == null) {
            return
        }

        try {
            requestCreator
                .resize(diameter, diameter)
                .onlyScaleDown()
                .centerCrop()
                .transform(CircleTransformation())
                .into(view)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A null request clears the bitmap and removes the view from layout. A request makes the view
     * visible, and fit() defers loading until the view is measured, then sizes the image to its
     * bounds.
     */
    @BindingAdapter("photoPreview")
    @JvmStatic
    fun photoPreview(view: ImageView, requestCreator: RequestCreator?) {
        if (requestCreator == null) {
            view.setImageBitmap(null)
            view.visibility = View.GONE
        } else {
            try {
                view.visibility = View.VISIBLE
                requestCreator
                    .fit()
                    .centerCrop()
                    .into(view)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Three tint overloads exist, and data binding chooses among them by the view's static type.
     * The value must be a resolved color int, which is applied as the view's color filter.
     */
    @BindingAdapter("tint")
    @JvmStatic
    fun setTint(imageView: ImageView?, @ColorInt colorRes: Int) {
        if (imageView == null) {
            return
        }
        imageView.setColorFilter(colorRes)
    }

    @BindingAdapter("tint")
    @JvmStatic
    fun setTint(imageView: AppCompatImageView?, @ColorInt colorRes: Int) {
        if (imageView == null) {
            return
        }
        imageView.setColorFilter(colorRes)
    }

    @BindingAdapter("tint")
    @JvmStatic
    fun setTint(imageButton: AppCompatImageButton?, @ColorInt colorRes: Int?) {
        if (imageButton == null) {
            return
        }
        if (colorRes == null) {
            return
        }
        imageButton.setColorFilter(colorRes)
    }

    /**
     * Only the left compound drawable (index 0) is tinted. SRC_IN keeps its shape and replaces its
     * colors, and the top, right and bottom drawables stay as they are.
     */
    @BindingAdapter("drawableTint")
    @JvmStatic
    fun setDrawableTint(textView: AppCompatTextView, @ColorInt colorRes: Int) {
        val drawables = textView.compoundDrawables
        if (drawables[0] != null) {
            drawables[0].setColorFilter(colorRes, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Resolves a drawable by its resource name within the app's package at runtime; getIdentifier
     * returns 0 for a name it cannot find.
     */
    @BindingAdapter("srcCompat")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, image: String?) {
        if (image == null) {
            return
        }
        val imgId =
            imageView.getResources().getIdentifier(
                image, "drawable",
                imageView.getContext().getPackageName()
            )

        imageView.setImageResource(imgId)
    }

    /**
     * Picasso variant that loads straight into the view with no resize or transform.
     */
    @BindingAdapter("srcCompat")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, requestCreator: RequestCreator?) {
        if (requestCreator != null) {
            requestCreator.into(imageView)
        }
    }

    /**
     * Sets only the left compound drawable at its intrinsic size, which clears any top, right or
     * bottom drawables.
     */
    @BindingAdapter("drawableLeft", "colors")
    @JvmStatic
    fun setDrawableLeftResource(view: TextView, res: Int, colors: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                view.context, res
            ), null, null, null
        )
    }

    /**
     * Renders an HTML fragment with JavaScript off and zoom on. Relative links and images resolve
     * against baseUrl with a slash appended, so a base of "a/b" becomes "a/b/".
     */
    @BindingAdapter("htmlBody", "baseUrl")
    @JvmStatic
    fun setHtmlToWebView(webView: WebView?, bodyHTML: String?, baseUrl: String?) {
        if (webView == null || bodyHTML == null) {
            return
        }

        val context = webView.getContext()
        val settings = webView.settings
        settings.javaScriptEnabled = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.useWideViewPort = true
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.loadsImagesAutomatically = true
        webView.isClickable = true
        // A transparent background lets the parent's background show behind the page.
        webView.setBackgroundColor(ContextCompat.getColor(webView.context, android.R.color.transparent))
        // The fragment is wrapped in a bare html/head/body skeleton. Literal backslash-n pairs
        // (two characters, not newline characters) are stripped first.
        val html = "<html><head></head><body>" + bodyHTML.replace("\\n", "") + "</body></html>"
        webView.loadDataWithBaseURL("$baseUrl/", html, "TEXT/html", "utf-8", null)
        webView.requestLayout()
    }


    /**
     * Clears the group on every rebind, then inflates layoutId once per entry, attached to the
     * group, and binds each entry to its variable. A null array leaves the group empty.
     */
    @BindingAdapter("entries", "layout")
    @JvmStatic
    fun <T> setEntries(viewGroup: ViewGroup, entries: Array<T>?, layoutId: Int) {
        viewGroup.removeAllViews()
        if (entries != null) {
            val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            for (entry: T in entries) {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, viewGroup, true)
                // generated binding variable id of the entry
                binding.setVariable(104, entry)
            }
        }
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches an Activity, and returns
     * null once the chain ends in a context that is not a wrapper.
     */
    private fun View.getActivity(): Activity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity)
                return context
            context = context.baseContext
        }
        return null
    }

    /**
     * Builds one line of "#tag" items and makes each one a clickable span, skipping empty tags,
     * tags containing "publisher" and tags in EXCLUDE_TOPICS. For example, ["news", "", "hr"]
     * gives "#news #hr", with spans at 0..6 and 6..9.
     */
    @BindingAdapter("tags")
    @JvmStatic
    fun tags(view: TextView, tags: List<String>?) {
        if (tags == null) {
            return
        }

        var tagText = ""
        (0 until tags.size)
            .filter { tags[it].isNotEmpty() && !tags[it].contains("publisher") && !EXCLUDE_TOPICS.contains(tags[it]) }
            .forEach {
                tagText += when (it) {
                    tags.size - 1 -> "#" + tags[it]
                    else -> "#" + tags[it] + " "
                }
            }

        val ss = SpannableString(tagText)

        var previousEnd = 0
        // This loop must apply exactly the same filter and length rule as the loop above, so that
        // previousEnd walks the built text in step with it. If the two diverge, spans land on the
        // wrong characters or run past the end of the text.
        for (i in 0 until tags.size) {
            if (tags[i].isEmpty() || tags[i].contains("publisher") || EXCLUDE_TOPICS.contains(tags[i])) {
                continue
            }
            val length =
                when (i) {
                    tags.size - 1 -> ("#" + tags[i]).length
                    else -> ("#" + tags[i] + " ").length
                }
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping the tag that the current PostsActivity is already filtered by does
                    // nothing; any other tag opens PostsActivity filtered by that tag.
                    val activity: PostsActivity? = widget.getActivity() as? PostsActivity
                    if (activity != null && activity.filter?.tag == tags[i]) {
                        return
                    }
                    PostsActivity.display(view.context, PostsFilter(tag = tags[i]))
                }

                // Spans draw in the active color with no underline, overriding the default link
                // styling.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(view.context, R.color.color_active)
                    ds.linkColor = ContextCompat.getColor(view.context, R.color.transparent)
                }
            }, previousEnd, previousEnd + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            previousEnd += length
        }

        // When every tag is filtered out, the text is empty and the view is hidden.
        if (ss.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = ss
            // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
            // hides the selection color shown on tap.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setHighlightColor(ContextCompat.getColor(view.context, R.color.transparent))
        }
    }
}
