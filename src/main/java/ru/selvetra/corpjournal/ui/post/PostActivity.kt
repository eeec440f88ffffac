/*
 * Displays one post: the post's HTML is loaded from PostViewModel into a WebView and reshaped by
 * injected scripts, with a comment list and comment input below it. onCreate builds the injection
 * component, sets every view model callback and the WebView client, and then calls viewModel.init
 * with the post id from the intent; swipe-to-refresh repeats that init. Each subresource the page
 * requests is fetched by the activity through replaceUrlAsProxy and shouldInterceptRequest. A
 * bearer token is added only when the target shares scheme, host and port with POST_BASE_URL.
 * display builds the intent whose extras onCreate reads.
 */
package ru.selvetra.corpjournal.ui.post

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import java.net.URL

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.ActivityPostBinding
import ru.selvetra.corpjournal.ui.profile.ProfileActivity
import ru.dranerex.auth.FirebaseScreens
import ru.dranerex.auth.custom_view.DialogTopMessage

class PostActivity: AppCompatActivity() {
    private lateinit var adapter: CommentListAdapter
    private lateinit var viewModel: PostViewModel
    /**
     * Focuses the comment input and shows the keyboard. After 300 ms it scrolls the ScrollView to
     * the bottom so the input sits above the keyboard, and 500 ms after that it requests focus
     * again, because fullScroll can move focus to another view.
     */
    fun showSoftKeyboard(context: Context) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.commentInput.requestFocus()
        imm.showSoftInput(binding.commentInput, InputMethodManager.SHOW_FORCED)
        Handler().postDelayed(
            {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
                Handler().postDelayed(
                    {
                        binding.commentInput.requestFocus()
                    }, 500
                )
            }, 300
        )
    }
    /**
     * Uses the given view's window token, so the view must be attached to a window for the
     * keyboard to be hidden.
     */
    fun hideSoftKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /**
     * Both scripts are built in onCreate before viewModel.init starts a load, so they are assigned
     * before the WebView client's callbacks read them.
     */
    private lateinit var scriptRemovePadding: String
    private lateinit var scriptToFitImage: String
    private lateinit var binding: ActivityPostBinding

    // The portal proxy on the homnet server, from the string resource.
    private val POST_BASE_URL by lazy { getString(R.string.homnet_server_url) + "/api/ourhome/proxy/" }
    private var fromNotify: Boolean = false
    /**
     * Read from ARG_SHOW_KEYBOARD; when true, onCreate posts showSoftKeyboard so it runs after the
     * input is laid out.
     */
    private var forceShowKeyboard: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist first, because every later step in onCreate goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post)

        // The view model is obtained before injection because the component injects into it as
        // well as into the activity.
        viewModel = ViewModelProviders.of(this).get(PostViewModel::class.java)

        // The same component is passed on to initAdapter, so the comment adapter is built from it
        // too.
        val component = (application as App).getMainComponent().plus(PostModule())
        component.inject(this)
        component.inject(viewModel)

        var displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Usable width in dp minus 40. For example, 1080 px at density 2.625 gives 411.43,
        // truncated to 411, minus 40 gives 371. It is stored on the view model and baked into
        // scriptToFitImage.
        val width = (displayMetrics.widthPixels / displayMetrics.density).toInt() - 40
        viewModel.screen_width = width

        // For each image whose natural size is known, the width is capped at `width` and smaller
        // widths are kept. The height is then set to width divided by the natural aspect ratio: an
        // 800x400 image with width 371 gets multiplier 2 and height 185.5. Images not yet loaded
        // report natural size 0 and are skipped, which is why onPageFinished runs this again. A
        // "pb" class name is also rewritten to "mb".
        scriptToFitImage =
                    " var images = document.getElementsByTagName('img'); " +
                " var width = " + width + "; " +
                " for(var i = 0; i < images.length; i++) { " +
                " if (images[i].naturalWidth == 0 || images[i].naturalHeight == 0) continue; " +
                " var multiplier = images[i].naturalWidth / images[i].naturalHeight; " +
                " var imageW = images[i].width; " +
                " if (imageW > width) { "  +
                " images[i].width = width; " +
                " images[i].style.width = width; " +
                "} " +
                " else { " +
                " images[i].width = imageW; " +
                " images[i].style.width = imageW; " +
                "} " +
                " var imgClass = images[i].className; " +
                " if (imgClass.includes(\"pb\")) { " +
                " imgClass = imgClass.replace(\"pb\", \"mb\"); " +
                "} " +
                " if (imgClass.includes(\"pt\")) { " +
                " imgClass = imgClass.replace(\"pt\", \"pt\"); " +
                "} " +
                " images[i].className = imgClass; " +
                " var height = images[i].width / multiplier; " +
                " images[i].height = height;" +
                " images[i].style.height = height; " +
                "}";


        // Makes every element with class container, col-lg-9 or row full width, with zero
        // horizontal padding and auto side margins, so the page's grid fits the WebView width.
        scriptRemovePadding = "var container = document.getElementsByClassName('container');\n" +
                "Array.from(container).forEach((el) => {\n" +
                "    console.log(el.tagName);\n" +
                "    el.style.width = '100%';\n" +
                "    el.style.paddingRight = '0px';\n" +
                "    el.style.paddingLeft = '0px';\n" +
                "    el.style.marginRight = 'auto';\n" +
                "    el.style.marginLeft = 'auto';\n" +
                "});\n" +
                "var col = document.getElementsByClassName('col-lg-9');\n" +
                "Array.from(col).forEach((el)=>{\n" +
                "    el.style.position = 'relative';\n" +
                "    el.style.width = '100%';\n" +
                "    el.style.minHeight = '1px';\n" +
                "    el.style.paddingRight = '0px';\n" +
                "    el.style.paddingLeft = '0px';\n" +
                "    el.style.marginRight = 'auto';\n" +
                "    el.style.marginLeft = 'auto';\n" +
                "});\n" +
                "var row = document.getElementsByClassName('row');\n" +
                "Array.from(row).forEach((el)=>{\n" +
                "    el.style.display = '-ms-flexbox';\n" +
                "    el.style.display = 'flex';\n" +
                "    el.style.flexWrap = 'wrap';\n" +
                "    el.style.marginRight = 'auto';\n" +
                "    el.style.marginLeft = 'auto';\n" +
                "});\n"

        binding.viewModel = viewModel

        viewModel.onNewComment = {
            showSoftKeyboard(this)
        }

        // Publisher navigation is wired only when the extra is set; it defaults to false here and
        // to true in display. A profile opens only when isLovoSign is false.
        if (intent.getBooleanExtra(ARG_ALLOW_PUBLISHER_DETAILS, false)) {
            viewModel.onShowPublisherDetails = { id, isLovoSign ->
                if (!isLovoSign) ProfileActivity.display(id, this)
            }
        }
        binding.backButton.setOnClickListener { finish() }

        forceShowKeyboard = intent.getBooleanExtra(ARG_SHOW_KEYBOARD, false)

        // Must run before onCommentsLoaded can fire, because that callback uses the lateinit
        // adapter.
        initAdapter(component)


        viewModel.onCommentsLoaded = {
            adapter.notifyDataSetChanged()
            binding.comments.invalidate()
        }

        // "\\n" is a backslash followed by n, so this removes literal escape sequences from the
        // body, not real newlines. A null body loads an empty page. The proxy base URL makes
        // relative links resolve against the proxy path that replaceUrlAsProxy rewrites.
        viewModel.onPostLoaded = {
            var resString =it.body?.replace("\\n", "")
            binding.htmlContainer.loadDataWithBaseURL(
                POST_BASE_URL, resString ?: "", "text/html", "utf-8", null
            )
            binding.htmlContainer.requestLayout()
        }

        // The flag picks the label: true logs removing the like, false logs adding it, together
        // with the title and post id.
        viewModel.clickLikePost = {
            FirebaseScreens.instance.putMatomoInteraction("Новость", if (it) "Убрать лайк" else "Поставить лайк", viewModel.title, "id: ${viewModel.postId}")
        }

        // The spinner is hidden at once, and the refresh reruns init with the same id; without an
        // id nothing reloads.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            val id = intent.getStringExtra(ARG_POST_ID)
            if (id != null)
                viewModel.init(id)
        }

        // JavaScript must be enabled for evaluateJavascript to run the two layout scripts.
        binding.htmlContainer.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.htmlContainer.settings.javaScriptEnabled = true
        binding.htmlContainer.settings.allowFileAccess = true
        binding.htmlContainer.settings.domStorageEnabled = true


        // Consumes moves that shift horizontally from the last down/up position
        binding.htmlContainer.setOnTouchListener(object: View.OnTouchListener{
            var x: Float ?= null
            var y: Float ?= null
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when(event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x = event?.x
                        y = event?.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The float comparison is exact, so any x change from the last down or up
                        // point consumes the move. Only moves with unchanged x reach the WebView.
                        if (event?.x != x) {
                            return true
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        x = event?.x
                        y = event?.y
                    }
                }
                return false
            }
        })

        // The client also implements ValueCallback, with an empty onReceiveValue.
        binding.htmlContainer.setWebViewClient(object: WebViewClient(), ValueCallback<String> {
            // This older overload passes the URL straight through, without the proxy rewrite.
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                return shouldInterceptRequest(url!!)
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // URLs containing "gameofhomes" are fetched as they are, and all others go through
                // replaceUrlAsProxy first. A null result lets the WebView load the resource
                // itself.
                var url: String = if(request?.url.toString().contains("gameofhomes")) {
                    request?.url.toString()
                } else {
                    replaceUrlAsProxy(request?.url.toString())
                }

                return shouldInterceptRequest(
                    url
                )
            }
            // http, https, mailto and tel links open in other apps. Returning true on every path,
            // including null and other schemes, keeps the WebView from navigating itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if(url == null) return true
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else if (url.startsWith("mailto:")) {
                    view?.context?.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } else if (url.startsWith("tel:")) {
                    view?.context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
                return true
            }

            // Same routing as the string overload, for the request-based callback.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request!!.url.toString()
                when {
                    url.startsWith("http:") || url.startsWith("https:") -> {
                        view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                    url.startsWith("mailto:") -> {
                        view?.context?.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                    }
                    url.startsWith("tel:") -> {
                        view?.context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    }
                    else -> {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
                return true
            }

            override fun onReceiveValue(value: String?) {
            }

            // Runs both scripts as soon as the page is first visible, before all images have
            // loaded; the fit script runs again in onPageFinished.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                binding.htmlContainer.evaluateJavascript(scriptRemovePadding) {
                }
                binding.htmlContainer.evaluateJavascript(scriptToFitImage) {
                    Log.d("1111111111111111", "есть")
                }
            }


            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            // The second pass sizes images that loaded after the commit, then clears the view
            // model's isBusy flag.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.htmlContainer.evaluateJavascript(scriptToFitImage) {
                }
                viewModel.isBusy = false
            }
        })

        fromNotify = intent.getBooleanExtra("fromNotify", false)

        // Each error is shown as a DialogTopMessage fragment built from the message and type.
        viewModel.showError = { msg, type ->
            val dialog = DialogTopMessage.newInstance(msg, type)
            dialog.show(supportFragmentManager, "DialogTopMessage")
        }

        // Hides the keyboard, then after 300 ms scrolls to the bottom of the comment list, giving
        // the layout time to resize.
        viewModel.onCommentSent = {
            hideSoftKeyboard(binding.commentInput, this)
            Handler().postDelayed(
                {
                    binding.scrollView.smoothScrollTo(0, binding.comments.bottom)
                }, 300

            )
        }

        // Copied text goes to the system clipboard as plain text.
        viewModel.onCopy = {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("correctImages", it)
            clipboard.setPrimaryClip(clip)
        }

        // post defers the call until the input is attached, since showing the soft input needs a
        // focused, attached view.
        if (forceShowKeyboard)
            binding.commentInput.post {
                showSoftKeyboard(this)
                binding.commentInput.requestFocus()
            }

        // init is called last so every callback is set before load results arrive.
        val id = intent.getStringExtra(ARG_POST_ID)

        if (id != null)
            viewModel.init(id)

    }



    private fun initAdapter(component: PostComponent) {
        adapter = CommentListAdapter(component, viewModel)
        val manager = LinearLayoutManager(this)
        binding.comments.layoutManager = manager
        // Nested scrolling is off so the list moves with the outer ScrollView instead of scrolling
        // on its own.
        ViewCompat.setNestedScrollingEnabled(binding.comments, false)
        binding.comments.adapter = adapter

        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Moves the cursor to the end of the text after every change.
                binding.commentInput.setSelection(s?.length ?: 0)
            }
        })

        adapter.onReply = { id, name, text -> viewModel.onReply(this, id, name, text) }

        // Null ids are ignored.
        adapter.onReplyCommentSelection = {
            if(it != null)
                ProfileActivity.display(it, this)
        }
    }

    // Routes intranet and SharePoint image requests through the matching proxy endpoint
    private fun replaceUrlAsProxy(url: String): String {
        // The checks are case-sensitive, and Intranet wins when both match. Each "proxy/" is
        // replaced, so ".../proxy/a/Intranet/b.jpg" becomes
        // ".../proxy/intranet?query=a/Intranet/b.jpg".
        return if (url.contains("Intranet"))
            url.replace("proxy/", "proxy/intranet?query=")
        else if (url.contains("ces_img.aspx"))
            url.replace("proxy/", "proxy/SP?query=")
        else
            url
    }

    override fun onPause() {
        super.onPause()
        binding.commentInput.clearFocus()
    }

    /**
     * Opens the URL directly, and the MIME type is guessed from the file extension; it is null for
     * unknown extensions. The charset is fixed to UTF-8, and response status and headers are not
     * passed on. Any exception returns null, which leaves the WebView to load the resource itself.
     */
    private fun shouldInterceptRequest(url: String): WebResourceResponse? {
        try {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            val url = URL(url)
            val connection = url.openConnection()
            if (isPortalUrl(url))
                connection.setRequestProperty("Authorization", "Bearer ${viewModel.accessToken}")
            return WebResourceResponse(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension), "UTF-8",
                connection.getInputStream()
            )
        } catch (e: Exception) {
            return null
        }
    }

    private fun isPortalUrl(url: URL): Boolean {
        val base = URL(POST_BASE_URL)
        val port = if (url.port == -1) url.defaultPort else url.port
        val basePort = if (base.port == -1) base.defaultPort else base.port
        return url.protocol.equals(base.protocol, ignoreCase = true) &&
                url.host.equals(base.host, ignoreCase = true) &&
                port == basePort
    }

    override fun onResume() {
        super.onResume()
        // The screen name is logged on every resume, not only on the first open.
        FirebaseScreens.instance.putScreen("Лента_Пост")
    }


    companion object {
        const val ARG_POST_ID = "postId"
        const val ARG_ALLOW_PUBLISHER_DETAILS = "alowNavigatePublisherDetails"
        private const val NEWS_DETAIL_RESULT_CODE: Int = 1002
        const val ARG_SHOW_KEYBOARD = "showKeyboard"

        /**
         * The activity starts for result with NEWS_DETAIL_RESULT_CODE, and the extras are the ones
         * onCreate reads. Publisher navigation is allowed unless the caller passes false.
         */
        fun display(showKeyboard: Boolean, source: Activity, postId: String, allowNavigatePublisherDetails: Boolean = true) {
            val intent = Intent(source, PostActivity::class.java)
            intent.putExtra(ARG_POST_ID, postId)
            intent.putExtra(ARG_SHOW_KEYBOARD, showKeyboard)
            intent.putExtra(ARG_ALLOW_PUBLISHER_DETAILS, allowNavigatePublisherDetails)
            source.startActivityForResult(intent, NEWS_DETAIL_RESULT_CODE)
        }
    }
}
