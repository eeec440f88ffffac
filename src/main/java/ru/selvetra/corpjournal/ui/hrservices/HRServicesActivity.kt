/*
 * Shows a web portal in a WebView, sending the user's bearer token and an app-version user agent,
 * and connects the page to Android for links, downloads and file uploads. onCreate sets up the
 * WebView and installs a WebViewClient that puts a fixed path prefix in front of portal URLs,
 * sends other links to external apps and retries failed "files" requests with that prefix; it then
 * loads the "url" extra. A download listener asks for storage permission and passes the file to
 * DownloadManager, adding the access token for known hosts. The chrome client and onActivityResult
 * share uploadMsg to return a picked file to the page, setting authService.bypass around the
 * picker.
 */
package ru.selvetra.corpjournal.ui.hrservices

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics

import java.net.URL

import javax.inject.Inject

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.FragmentSapBinding
import ru.selvetra.corpjournal.ui.dms.view.dmsMain.DmsMainViewModel
import ru.selvetra.corpjournal.utils.ReactivePermissionService
import ru.dranerex.auth.IAuthService
import ru.dranerex.auth.custom_view.DialogTopMessage

class HRServicesActivity : AppCompatActivity() {
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen; the "url" extra
         * must be present because onCreate reads it with !!.
         */
        fun display(context: Context, url: String, title: String) {
            val intent = Intent(context, HRServicesActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * Request code that onActivityResult matches to tell the file-picker result apart from
         * other results.
         */
        const val FILECHOOSER_RESULTCODE = 1
    }

    @Inject
    lateinit var authService: IAuthService
    lateinit var binding: FragmentSapBinding
    lateinit var permissionService: ReactivePermissionService
    /**
     * Callback held while the picker is open; it gets one onReceiveValue and is then set back to
     * null.
     */
    var uploadMsg: ValueCallback<Array<Uri>>? = null
    val dmsMainViewModel: DmsMainViewModel by viewModels()
    /**
     * The start URL from the intent; processUrl branches on it and isPortalHost treats its host as
     * a portal host.
     */
    var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).getMainComponent().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_sap)
        permissionService = ReactivePermissionService()

        setSupportActionBar(binding.toolbar)
        val title = intent.getStringExtra("title")
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Сервисы HR")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title)
        FirebaseAnalytics.getInstance(this)
            .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        // The same user-agent text is sent again as an explicit header on the initial load and on
        // refresh.
        binding.webView.settings.userAgentString =
            "OurHome/${authService.version} (Android)"

        binding.webView.webViewClient = object : WebViewClient() {
            // Set by the error callbacks and read then reset by the next onPageFinished, so an
            // error only affects the load it happened in.
            private var wasError = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.refreshLayout.isRefreshing = false
                // After a failed load the page is hidden, the error view is shown and
                // pull-to-refresh is enabled so the user can retry; after a successful load
                // refresh is disabled.
                binding.refreshLayout.isEnabled = wasError
                binding.webView.isVisible = !wasError
                binding.error.isVisible = wasError
                wasError = false
            }

            // Older callback: a failing URL that contains "files" and lacks the prefix is rebuilt
            // with the same protocol, host and port, with the prefix placed directly before
            // url.file, which holds both path and query; port -1 keeps the default port.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                binding.refreshLayout.isRefreshing = false
                wasError = true
                if (failingUrl != null && failingUrl.contains("files") && !failingUrl.contains("5p-QY_ixMjJgH~6hPZg")) {
                    var correctUrl: String = failingUrl.toString()
                    if ("prod" == "prod") {
                        val url = URL(correctUrl)
                        correctUrl = URL(
                            url.protocol,
                            url.host,
                            url.port,
                            "5p-QY_ixMjJgH~6hPZg${url.file}"
                        ).toString()
                    }
                    binding.webView.loadUrl(correctUrl)
                }
            }

            // Only main-frame errors mark the page as failed, so a broken image does not hide the
            // page; the prefix retry, however, applies to any request whose URL contains "files"
            // or "info" and reloads the whole WebView with it.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                binding.refreshLayout.isRefreshing = false
                if (request.isForMainFrame) {
                    wasError = true
                }
                if (request.url.toString().contains("files") || request.url.toString()
                        .contains("info")
                ) {
                    // A rewritten URL already contains the prefix, so if it fails again it is not
                    // rewritten and retried a second time.
                    if (!request.url.toString().contains("5p-QY_ixMjJgH~6hPZg")) {
                        var correctUrl: String = request.url.toString()
                        if ("prod" == "prod") {
                            val url = URL(correctUrl)
                            correctUrl = URL(
                                url.protocol,
                                url.host,
                                url.port,
                                "5p-QY_ixMjJgH~6hPZg${url.file}"
                            ).toString()
                        }
                        binding.webView.loadUrl(correctUrl)
                    }
                }
            }

            // Both overloads go through one handler so link handling is the same on old and new
            // API levels.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return overrideUrlLoading(view, request.url.toString())
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return overrideUrlLoading(view, url)
            }

            // Always returns true, so the WebView never navigates by itself; each load is started
            // explicitly below or given to another app.
            private fun overrideUrlLoading(view: WebView, url: String): Boolean {
                // Portal links get the path prefix prepended when it is missing
                val correctUrl = if (!url.contains("5p-QY_ixMjJgH~6hPZg")) {
                    val rootUrl = resources.getString(R.string.hrportal_root)
                    // Only URLs under the hrportal_root string resource get the prefix; any other
                    // URL passes through unchanged.
                    if (url.startsWith(rootUrl) && "prod" == "prod") {
                        val parsedUrl = URL(url)
                        URL(
                            parsedUrl.protocol,
                            parsedUrl.host,
                            parsedUrl.port,
                            "5p-QY_ixMjJgH~6hPZg${parsedUrl.file}"
                        ).toString()
                    } else {
                        url
                    }
                } else url

                // mailto links open a mail app; if none is installed the link is ignored.
                if (correctUrl.startsWith("mailto:")) {
                    try {
                        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(correctUrl)))
                    } catch (ignored: ActivityNotFoundException) {
                    }
                } else if (!correctUrl.startsWith(getString(R.string.hrportal_root))) {
                    // These two hosts stay inside the WebView even though they are outside the
                    // portal; any other external link is passed to ACTION_VIEW.
                    if (correctUrl.startsWith("https://app.potok.io")) {
                        view.loadUrl(correctUrl)
                    } else if (correctUrl.startsWith("https://fs-1.files.example")) {
                        // Hack for fs requests
                        view.loadUrl(correctUrl)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(correctUrl))
                        try {
                            startActivity(intent)
                        } catch (ignored: ActivityNotFoundException) {
                        }
                    }
                } else {
                    // Portal URLs go to processUrl, which may close the screen instead of loading
                    // the link.
                    processUrl(view, correctUrl)
                }
                return true
            }
        }

        setListeners()
        // The permission request completes on grant, which enqueues the download, or errors, which
        // shows a toast.
        binding.webView.setDownloadListener { downloadUrl, _, contentDisposition, mimetype, _ ->
            permissionService
                .requestPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "Необходим доступ к хранилищу файлов"
                )
                .doOnComplete {
                    val decodedUri = downloadUrl.toUri()
                    // The token is appended only when the host matches the portal root, the start
                    // URL or the file host, so it is not sent to other hosts.
                    val requestUri = if (isPortalHost(decodedUri)) {
                        decodedUri
                            .buildUpon()
                            .appendQueryParameter("token", authService.accessToken)
                            .build()
                    } else {
                        decodedUri
                    }
                    val request = DownloadManager.Request(requestUri)
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype)
                    )
                    val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                    dm.enqueue(request)
                    Toast.makeText(this, "Скачиваем файл", Toast.LENGTH_LONG).show()
                }
                .doOnError {
                    Toast.makeText(this, "Нет прав для записи файлов", Toast.LENGTH_LONG).show()
                }
                .subscribe({}, {})
        }

        // The spinner stays on until the first onPageFinished or error callback clears it.
        binding.refreshLayout.isRefreshing = true
        url = intent.getStringExtra("url")!!
        // Refresh reloads the start URL rather than the current page, and hides both views until
        // onPageFinished decides which one to show.
        binding.refreshLayout.setOnRefreshListener {
            binding.error.isVisible = false
            binding.webView.isVisible = false
            binding.webView.loadUrl(
                url,
                mapOf(
                    "User-Agent" to "OurHome/${authService.version} (Android)",
                    "Authorization" to "Bearer ${authService.accessToken}"
                )
            )
        }
        // The token is read at this moment; only this load and refresh reloads carry the
        // Authorization header, while loads started from link handling use loadUrl without
        // headers.
        val headers = mapOf(
            "User-Agent" to "OurHome/${authService.version} (Android)",
            "Authorization" to "Bearer ${authService.accessToken}"
        )
        binding.webView.loadUrl(url, headers)
    }


    /**
     * Compares hosts only, ignoring case; a URI with no host gives false. For example, a link on
     * the same host as hrportal_root matches whatever its path is.
     */
    private fun isPortalHost(uri: Uri): Boolean {
        val host = uri.host ?: return false
        return listOf(getString(R.string.hrportal_root), url, "https://fs-1.files.example")
            .any { Uri.parse(it).host.equals(host, ignoreCase = true) }
    }

    /**
     * Branches on the screen's start URL, not the clicked link. When started on sap_documents, a
     * link containing sap_info closes the screen and any other link is not loaded at all, because
     * the caller has already returned true.
     */
    private fun processUrl(view: WebView, url: String) {
        when {
            this.url == getString(R.string.sap_documents) -> {
                if (url.contains(getString(R.string.sap_info))) {
                    finish()
                }
            }
            this.url == getString(R.string.sap_send_documents) -> {
                view.loadUrl(url)
            }
            else -> {
                view.loadUrl(url)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears bypass, which is set while the file picker is open, and resets the view model's
        // started flag each time the screen returns to the foreground.
        authService.bypass = false
        dmsMainViewModel.isStarted = false
    }


    private fun setListeners() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Saved so that onActivityResult can deliver the chosen file to the page.
                uploadMsg = filePathCallback

                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.type = "*/*"
                i.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(
                    Intent.createChooser(
                        i,
                        "Выберите файл"
                    ), FILECHOOSER_RESULTCODE
                )
                // Set after launching the picker; it is cleared in onActivityResult or in
                // onResume.
                authService.bypass = true
                // Returning true tells the WebView that the app will invoke filePathCallback
                // itself.
                return true
            }

        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, intent:
        Intent?
    ) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // With no pending callback the result cannot be delivered, so only an error is shown.
            if (null == uploadMsg) {
                showError("Не удалось загрузить выбранный файл")
                return
            }
            if (intent != null && resultCode == Activity.RESULT_OK) {
                val oneUri = intent.data
                // Only intent.data is read; if it is null the page receives null, the same as a
                // cancel.
                uploadMsg?.onReceiveValue(if (oneUri != null) arrayOf(oneUri) else null)
                uploadMsg = null
                authService.bypass = false
            } else {
                // Cancel or failure still delivers null so the page's file input is released and
                // can accept another pick.
                uploadMsg?.onReceiveValue(null)
                uploadMsg = null
                authService.bypass = false
                showError("При загрузке файла произошла ошибка")
            }
        }
    }

    /**
     * Shows the message in a DialogTopMessage fragment with the title "Error".
     */
    private fun showError(message: String) {
        DialogTopMessage.newInstance(message, "Error")
            .show(supportFragmentManager, "DialogTopMessage")
    }
}
