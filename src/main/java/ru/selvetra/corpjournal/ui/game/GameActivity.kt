/*
 * Hosts the game page in a WebView inside a fragment and sends the auth service's access token as
 * a Bearer header on top-level loads. onCreateView inflates the binding and injects authService
 * before loadWebView sets up the WebView. A single WebViewClient switches between the web view,
 * the error view and pull-to-refresh, reloads with a refreshed token after an HTTP 401, and
 * applies any pending game deep link when a page finishes. Popup windows opened by the page live
 * in newView until onBack tears them down, and a layout listener registered between onResume and
 * onPause sizes a spacer for the on-screen keyboard.
 */
package ru.selvetra.corpjournal.ui.game

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Rect
import android.net.MailTo
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebView.WebViewTransport
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.ActivityGameBinding
import ru.selvetra.corpjournal.utils.Deeplink.DeepLinkManager
import ru.selvetra.corpjournal.utils.Deeplink.GameDeepLinkRoute
import ru.dranerex.auth.IAuthService

/**
 * Implements IOnBackPressed so the host can send back presses to onBack, which only closes a popup
 * window.
 */
class GameActivity : Fragment(), IOnBackPressed {
    lateinit var binding: ActivityGameBinding

    companion object {
        fun newInstance() = GameActivity()
    }

    @Inject
    lateinit var authService: IAuthService
    /**
     * Holds the popup WebView for window requests from the page; it is null when no popup is
     * shown, and onBack relies on it being reset to null.
     */
    var newView: WebView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init must run first because it assigns binding and injects authService, and loadWebView
        // and the listeners read both.
        init(inflater, container)
        loadWebView()
        return binding.root
    }

    fun loadGameUrl() {
        // This may run before onCreateView; the isInitialized guard makes the call do nothing
        // then.
        if (!::binding.isInitialized) return
        // Once a page is loaded, a second call does not reload; it only applies any pending deep
        // link query.
        if (binding.webView.url.isNullOrEmpty().not()) {
            checkDeepLink()
            return
        }
        Log.d("FirebaseScreens: ", "loadGameUrl")
        val headers = if ("prod" != "alpha") {
            mapOf("Authorization" to "Bearer ${authService.accessToken}")
        } else {
            mapOf()
        }
        // The header map applies only to this request; navigations that overrideUrlLoading loads
        // with view.loadUrl(url) carry no extra headers.
        binding.webView.loadUrl(getUrl(), headers)
    }

    // Shows a spacer under the web view as tall as the on-screen keyboard
    private val keyboardLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // getIdentifier returns 0 when the system dimension is missing, and the > 0 checks
            // turn that into a height of zero.
            val resourceNavigationBar =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val heightNavigationBar =
                if (resourceNavigationBar > 0) resources.getDimensionPixelSize(
                    resourceNavigationBar
                ) else 0

            val resourceStatusBar =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            val heightStatusBar =
                if (resourceStatusBar > 0) resources.getDimensionPixelSize(
                    resourceStatusBar
                ) else 0

            val r = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
            // The web view is pinned to the root's current height so it does not shrink with the
            // visible frame; the spacer below it takes up the keyboard's room.
            binding.webView.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, binding.root.height)
            // For example, a 2000 px root with a 60 px status bar, a 120 px navigation bar and an
            // 1820 px visible frame gives 0 and hides the spacer; with the keyboard up and an 1100
            // px frame it gives 720 and shows a 720 px spacer.
            val keyboardHeight: Int =
                binding.root.height - (heightStatusBar + heightNavigationBar + r.height())
            if (keyboardHeight <= 0) {
                onHideKeyboard()
            } else {
                onShowKeyboard(keyboardHeight)
            }
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // From API 21, third-party cookies are switched on per WebView; older versions only have
        // the global cookie switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        } else {
            CookieManager.getInstance().setAcceptCookie(true)
        }
        binding.webView.settings.javaScriptEnabled = true
        // Multiple-window support with automatic window opening sends the page's window-open
        // requests to onCreateWindow below instead of replacing the current page.
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Each popup request builds a new WebView and stores it in newView so onBack can
                // find and destroy it.
                newView = WebView(requireContext())
                newView?.settings?.javaScriptEnabled = true
                newView?.settings?.setSupportMultipleWindows(true)
                newView?.settings?.javaScriptCanOpenWindowsAutomatically = true
                newView?.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        // Any navigation inside the popup hides the main web view and loads the
                        // URL in the popup itself, which then fills the layout.
                        binding.webView.visibility = View.GONE
                        view.loadUrl(url)
                        return true
                    }
                }

                newView?.webChromeClient = object : WebChromeClient() {
                    override fun onCloseWindow(window: WebView?) {
                        super.onCloseWindow(window)
                        // When the page's script closes the popup, the same teardown as a back
                        // press runs.
                        onBack()
                    }
                }

                newView?.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                binding.layout.addView(newView)

                // Giving the new WebView to the WebViewTransport and sending the message completes
                // the window request; returning true tells WebView that a window was created.
                val transport: WebViewTransport = resultMsg?.obj as WebViewTransport
                transport.webView = newView
                resultMsg.sendToTarget()
                return true
            }
        })

        binding.webView.webViewClient = object : WebViewClient() {
            // wasError carries the error state from the error callbacks to the next
            // onPageFinished, which reads it and then clears it.
            private var wasError = false
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.refreshLayout.isRefreshing = false
                // Pull-to-refresh stays enabled only after a failed load, so the user can retry
                // from the error view.
                binding.refreshLayout.isEnabled = wasError
                binding.webView.visibility = if (wasError) View.GONE else View.VISIBLE
                binding.error.visibility = if (wasError) View.VISIBLE else View.GONE
                wasError = false
                // Deep links are checked after every finished page, error pages included.
                checkDeepLink()
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                binding.refreshLayout.isRefreshing = false
                wasError = true
                if (errorCode == 401) {
                    authService.refreshAccessToken().blockingGet()
                    Log.i("gametoken", "token refreshed")
                    loadGameUrl()
                }
                // Every error reaching this overload is reported to Crashlytics with the error
                // code as the message.
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(errorCode.toString()))
            }

            // HTTP error statuses (such as 401) arrive here; network failures reach the overload
            // above.
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, error)
                // Only main-frame failures mark the page as failed; a failing image or script does
                // not hide the page.
                if (request.isForMainFrame)
                    wasError = true
                if (error.statusCode == 401 && request.isForMainFrame) {
                    // The token refresh blocks, so it runs on a background thread; the reload is
                    // posted back to the view because WebView methods must be called on the UI
                    // thread.
                    Thread {
                        try {
                            authService.refreshAccessToken().blockingGet()
                            Log.i("gametoken", "token refreshed")
                            view.post {
                                // This loads the base game URL, not request.url, with the freshly
                                // refreshed token in the header.
                                view.loadUrl(getUrl(), mapOf("Authorization" to "Bearer ${authService.accessToken}"))
                            }
                        } catch (e: Throwable) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }.start()
                }
                // Every HTTP error status, whether main-frame or not, is sent to Crashlytics.
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(error.statusCode.toString()))
            }

            // Both overloads delegate to overrideUrlLoading, so old and new API levels share one
            // path.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return overrideUrlLoading(view, request.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return overrideUrlLoading(view, url)
            }

            private fun overrideUrlLoading(view: WebView, url: String): Boolean {
                // A mailto link becomes a send intent carrying the to, cc, subject and body
                // fields, and the message/rfc822 type marks it as an email message.
                if (url.startsWith("mailto:")) {
                    val mailTo = MailTo.parse(url)
                    val i = Intent(Intent.ACTION_SEND)
                    i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
                    i.putExtra(Intent.EXTRA_TEXT, mailTo.body)
                    i.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                    mailTo.cc?.let { i.putExtra(Intent.EXTRA_CC, arrayOf(it)) }
                    i.type = "message/rfc822"
                    startActivity(i)
                } else {
                    // Other URLs load in the same view, and returning true in both branches stops
                    // WebView from handling the navigation itself.
                    view.loadUrl(url)
                }
                return true
            }
        }
        // The spinner stays on until the first onPageFinished or error callback turns it off.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            binding.error.visibility = View.GONE
            binding.webView.visibility = View.GONE
            // A refresh always reloads the base URL with the current token and hides both views
            // until onPageFinished decides which one to show.
            binding.webView.loadUrl(getUrl(), mapOf("Authorization" to "Bearer ${authService.accessToken}"))
        }
    }

    private fun checkDeepLink() {
        // The route lives in the shared DeepLinkManager, and only GameDeepLinkRoute values are
        // handled here.
        val route = DeepLinkManager.shared.route
        if (route is GameDeepLinkRoute) {
            val query = route.query ?: return
            // reset runs before the blank and loaded checks, so those routes are consumed without
            // navigating; a null query returns before reset and leaves the route pending.
            DeepLinkManager.shared.reset()

            if (query.isBlank()) return
            if (binding.webView.url != null) {
                var url = getUrl()
                if ("prod" != "alpha") {
                    url = url.replace("default", "game")
                }
                // Any existing query string is cut off so the deep-link query replaces it:
                // base?x=1 with query y=2 becomes base?y=2.
                if (url.contains("?")) {
                    val index = url.indexOf("?")
                    url = url.substring(0, index)
                }
                val headers = mapOf("Authorization" to "Bearer ${authService.accessToken}")
                binding.webView.loadUrl("$url?$query", headers)
            }
        }
    }

    private fun getUrl(): String {
        // The URL joins two string resources through getString, which needs the fragment to be
        // attached to a context.
        return getString(R.string.game) + getString(R.string.game_url_html_prefix)
    }

    private fun init(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_game, container, false)
        // The cast requires the host activity's Application to be App, and the injection fills
        // authService.
        val app = activity?.application as App
        app.getMainComponent().inject(this)
    }

    private fun onShowKeyboard(keyboardHeight: Int) {
        // The scroll is posted so it runs after the current layout pass, bringing the bottom of
        // the content above the keyboard.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
        binding.holder.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, keyboardHeight)
        binding.holder.visibility = View.VISIBLE
    }

    private fun onHideKeyboard() {
        binding.holder.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only while the fragment is resumed, and onPause must remove
        // this same instance.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
    }

    /**
     * With no popup open this does nothing; otherwise it shows the main view again, which popup
     * navigation hid, then detaches the popup before destroying it.
     */
    override fun onBack() {
        if (newView != null) {
            binding.webView.visibility = View.VISIBLE
            binding.layout.removeView(newView)
            newView?.removeAllViews()
            newView?.destroy()
            newView = null
        }
    }
}
