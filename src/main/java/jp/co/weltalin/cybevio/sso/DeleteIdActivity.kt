/*
 * Hosts the account-deletion flow in a WebView. It opens a support article, with one variant for
 * tablets and one for phones, and checks every navigation in its WebViewClient. Login, signup,
 * switch-account and deletion-complete URLs are sent to other activities instead of being loaded.
 * When the deletion-complete URL is seen, onDeleteIdCompleted sets deleteCompleted and starts
 * logout. handleDeleteResult later reads that flag to load the completion page and publish an
 * onDeleteIDSuccess event. blockLoginDialogInfo, read from the launching intent, decides whether a
 * login link runs handleLoginUrl or shows a blocking dialog.
 */
package jp.co.weltalin.cybevio.sso

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import app.presenter.CollectionUtils

import account.store.AccountStore

import app.sso.deleteid.LoginEventObserver

import androidx.lifecycle.MutableLiveData

import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.sdk.R
import jp.co.weltalin.cybevio.sso.logout.ShowLogoutDialogActivity
import jp.co.weltalin.cybevio.sso.util.CybeVioDeviceUtil


import sdk.login.core.sso.web.url.ParsedUrl

import java.net.URLDecoder
import java.io.UnsupportedEncodingException
import java.util.regex.Pattern

class DeleteIdActivity : LoginBaseActivity(), ErrorDialogFragment.ErrorDialogListener {

    /**
     * Set when the deletion-complete URL is intercepted. It keeps logout from being started twice,
     * and it makes handleDeleteResult take the success branch whatever result it is given.
     */
    var deleteCompleted: Boolean = false;

    lateinit var webView: WebView

    lateinit var progressBar: ProgressBar

    /**
     * Optional dialog texts passed in under DELETE_ID_BLOCK_LOGIN_DIALOG_INFO. When this is
     * non-null, a login link shows this dialog unless one of the support error pages is showing.
     */
    var blockLoginDialogInfo: DeleteIdBlockLoginDialogInfo? = null

    override fun getLoginTypeDetail(): SSOLoginTypeDetail = SSOLoginTypeDetail.DELETE_ID

    override fun onLoginCompleted() = hideProgressBar()

    /**
     * A service URL matching YAHOO_URL_PATTERN is not loaded here. Any other URL is shown in the
     * WebView after the progress bar is hidden.
     */
    override fun onLoginCompletedWithUrl(serviceUrl: String) {
        hideProgressBar()
        if (!YAHOO_URL_PATTERN.matcher(serviceUrl).matches()) {
            webView.loadUrl(serviceUrl)
        }
    }

    override fun onDialogCancelled(errorDialogFragment: ErrorDialogFragment) {
        // Only the blocking dialog uses REQUEST_CODE_FOR_ERROR_DIALOG. Cancelling that dialog
        // keeps the screen open, while cancelling the generic error dialog (code 0) closes the
        // activity.
        if (errorDialogFragment.errorDialogConfig.requestCode != REQUEST_CODE_FOR_ERROR_DIALOG) {
            finish()
        }
    }

    override fun onPositiveClicked(errorDialogFragment: ErrorDialogFragment) = Unit

    override fun onNegativeClicked(errorDialogFragment: ErrorDialogFragment) = finish()

    override fun onLoginFailed(e: YJLoginException) = hideProgressBar()

    /**
     * Turns an intercepted login URL into at most one activity launch. An invalid URL launches
     * nothing, and a .keep=1 parameter opens account selection. Any other valid URL starts
     * refresh-token issuance, with a response type chosen from the .done target and the age of the
     * stored ID token.
     */
    fun handleLoginUrl(loginUrl: String) {
        YJLoginManager.getInstance()
        val intentGenerator = IntentGenerator(applicationContext)

        val parsedUrl = ParsedUrl(loginUrl)
        val intent = if (!parsedUrl.isValid) {
            null
        } else {
            // Falls back to a fixed mobile top page when the URL carries no service URL.
            val serviceUrl = parsedUrl.serviceUrl ?: "https://m.weltalin.co.jp"
            when {
                parsedUrl.hasParam(".keep", "1", parsedUrl.queryParams) -> Intent(intentGenerator.appContext, SelectAccountLoginActivity::class.java).apply {
                    putExtra("jp.co.weltalin.cybevio.EXTRA_SERVICE_URL", serviceUrl)
                }
                else -> {
                    val idToken = AccountStore.getInstance().getLoginIdToken(intentGenerator.appContext)
                    val issuedAt = idToken?.issuedAt ?: 0L
                    // The .done value is URL-decoded and parsed as a query of its own. It counts
                    // as scrumbZero when it has .scrumb=0 or any .crumb key, and a missing .done
                    // gives false.
                    val scrumbZero = parsedUrl.queryParams[".done"]?.let { done ->
                        try {
                            parsedUrl.parseQuery(URLDecoder.decode(done, "UTF-8")).let {
                                parsedUrl.hasParam(".scrumb", "0", it) || it.containsKey(".crumb")
                            }
                        } catch (e: UnsupportedEncodingException) {
                            throw RuntimeException(e.toString())
                        }
                    } ?: false

                    // Worked cases: with no stored token, issuedAt is 0 and the type is "login". A
                    // token issued 100 seconds ago also gives "login". A token issued 200 seconds
                    // ago, with no .scrumb=0 or .crumb in .done, gives an empty type.
                    val responseType = if (scrumbZero || issuedAt == 0L || CollectionUtils.nowSeconds() - issuedAt <= 180L) {
                        "login"
                    } else {
                        ""
                    }
                    IssueRefreshTokenActivity.createIntent(intentGenerator.appContext, serviceUrl, false, true, responseType, true)
                }
            }
        }
        if (intent != null) {
            startActivityForResult(intent, 0)
        }
    }

    /**
     * Called from URL interception when the deletion-complete URL is reached. It shows progress
     * and starts the logout activity, and handleDeleteResult then reads deleteCompleted.
     */
    fun onDeleteIdCompleted() {
        deleteCompleted = true
        progressBar.visibility = View.VISIBLE
        YJLoginManager.getInstance().startLogoutActivity(this, 0)
    }

    /**
     * deleteCompleted takes priority over result. After deletion, the completion page is loaded
     * and a single-entry event map is posted to the notification LiveData if there is one.
     * Otherwise a false result shows the error dialog and a true result closes the activity.
     */
    fun handleDeleteResult(result: Boolean) {
        when {
            deleteCompleted -> {
                webView.loadUrl(ACCOUNT_EDIT_YAHOO_DELETE_COMPLETE)
                YJLoginManager.getInstance().notification?.let {
                    it.liveData.value = CollectionUtils.singletonMap(Pair("event", "onDeleteIDSuccess"))
                }
            }
            !result -> showErrorDialog()
            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        reportConfirmation = false
        super.onCreate(savedInstanceState)
        val view = View.inflate(this, R.layout.appsso_activity_delete_id, null)
        webView = view.findViewById(R.id.appsso_delete_id_webview)!!
        progressBar = view.findViewById(R.id.appsso_progressbar)!!
        setContentView(view)

        CollectionUtils.configureWebView(webView, true)
        val webViewClient = object : WebViewClient() {
            private val activity = this@DeleteIdActivity
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                activity.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Every finished page sends the finish message and hides progress, which pairs
                // with the loading message sent for the deletion POST.
                activity.sendFinishMessage()
                activity.hideProgressBar()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only main-frame failures hide the WebView and show the error dialog; errors on
                // subresources are ignored.
                if (request?.isForMainFrame == true) {
                    view?.visibility = View.GONE
                    activity.showErrorDialog()
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // On any certificate error the load is cancelled, and the error dialog replaces
                // the page.
                handler?.cancel()
                activity.hideProgressBar()
                activity.showErrorDialog()
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // Only watches the request: a POST to delete_user sends the loading message, and
                // the request still gets the default handling.
                if (request?.method == "POST" && request.url.toString() == "https://account.edit.weltalin.co.jp/delete_user") {
                    activity.sendLoadingMessage()
                }
                return super.shouldInterceptRequest(view, request)
            }

            // Checks run in order and the first match decides: finishing activity, URLs matching
            // YAHOO_URL_PATTERN, valid login URLs, signup, non-login URLs, then login-config URLs.
            // Returning true stops the WebView from loading the URL.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url ?: return false
                val parsedUrl = ParsedUrl(url)
                // finishIng
                if (activity.isFinishing) {
                    return true
                }
                // Instead of navigating to such a URL, the WebView reloads its current page.
                if (YAHOO_URL_PATTERN.matcher(url).matches()) {
                    activity.webView.reload()
                    return true
                }
                // ログインURL
                if (parsedUrl.isValid) {
                    // Without block-dialog info, every login URL is handled. With it, login is
                    // allowed only while one of the two support error pages is showing.
                    when {
                        activity.blockLoginDialogInfo == null -> activity.handleLoginUrl(url)
                        // deleteエラーURLを表示している場合のログインは許可
                        activity.webView.url == PCC_ERROR_URL || activity.webView.url == SCC_ERROR_URL -> activity.handleLoginUrl(url)
                        // ログインをブロックするダイアログを表示する
                        else -> activity.showBlockLoginDialog()
                    }
                    return true
                }

                // アカウント追加
                if (url.startsWith("https://account.edit.weltalin.co.jp/signup")) {
                    YJLoginManager.getInstance()
                    activity.startActivityForResult(Intent(activity.applicationContext, RegisterNewAccountActivity::class.java), 0)
                    return true
                }

                // 他のIDを利用する
                if (!parsedUrl.url.contains("https://login.weltalin.co.jp/config/login?") || !parsedUrl.isLoginPath) {
                    return if (url == "https://account.edit.weltalin.co.jp/delete_user/complete" && !activity.deleteCompleted) {
                        activity.onDeleteIdCompleted()
                        true
                    } else {
                        false
                    }
                }

                // For login-config URLs, a .done that points at the deletion-complete URL also
                // completes deletion. Otherwise the block dialog or the logout dialog is shown,
                // and the URL itself is never loaded.
                return if (Uri.parse(url).getQueryParameter(".done") == "https://account.edit.weltalin.co.jp/delete_user/complete") {
                    activity.onDeleteIdCompleted()
                    true
                } else if (activity.blockLoginDialogInfo != null) {
                    // delete_id_login_dialog_infoを指定している場合に、手動でdeleteエラーダイアログを表示する
                    activity.showBlockLoginDialog()
                    true
                } else {
                    // 特に指定もない場合に、他のIDを利用するボタンを押した際のデフォルトの遷移先にログアウトアクティビティを呼び出す
                    YJLoginManager.getInstance()
                    activity.startActivityForResult(Intent(activity.applicationContext, ShowLogoutDialogActivity::class.java).apply {
                        putExtra("enableLoginAnotherAccount", false)
                    }, 0)
                    true
                }
            }
        }
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        webView.setInitialScale(100)
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = webViewClient

        val intent = intent
        // A missing extra, or a value of another type, leaves blockLoginDialogInfo null.
        blockLoginDialogInfo = intent.extras?.getSerializable("DELETE_ID_BLOCK_LOGIN_DIALOG_INFO") as? DeleteIdBlockLoginDialogInfo

        val eventObserversLiveData = YJLoginManager.getInstance().liveData
        if (eventObserversLiveData is MutableLiveData) {
            // The shared event LiveData is reset to an empty map before observing, so the new
            // observer first receives an empty map rather than an earlier event. The reset happens
            // only when the instance is mutable.
            eventObserversLiveData.value = emptyMap()
        }
        eventObserversLiveData.observe(this, LoginEventObserver(this@DeleteIdActivity))

        // Tablets load the PccLogin article and phones the SccLogin one. Both count as error pages
        // for login handling and for the back key.
        val url = if (CybeVioDeviceUtil.isTablet(this)) {
            PCC_ERROR_URL
        } else {
            SCC_ERROR_URL
        }
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        // The WebView is stopped, emptied and detached from its parent before destroy() is called.
        webView.stopLoading()
        webView.removeAllViews()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // On the support pages or the completion page, the back key is passed to the activity
            // instead of stepping back in the WebView history.
            if (webView.url == SCC_ERROR_URL || webView.url == PCC_ERROR_URL || webView.url == ACCOUNT_EDIT_YAHOO_DELETE_COMPLETE) {
                return super.onKeyUp(keyCode, event)
            }
            webView.goBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // webviewの動画再生などタイマー処理を再開させる
        webView.resumeTimers()
    }

    fun showBlockLoginDialog() {
        // Does nothing when no block-dialog info was passed. A missing message defaults to an
        // empty string and a missing positive button title to OK.
        val info = blockLoginDialogInfo ?: return
        ErrorDialogFragment.show(supportFragmentManager, DeleteIdActivity::class.java.simpleName,
                ErrorDialogFragment.ErrorDialogConfig(REQUEST_CODE_FOR_ERROR_DIALOG, info.message ?: "", info.title, info.positiveButtonTitle ?: "OK", info.negativeButtonTitle))
    }

    fun showErrorDialog() {
        // Shows at most one error dialog. If any ErrorDialogFragment is already attached,
        // including the block dialog, nothing new is shown.
        val fragment = supportFragmentManager.fragments.find { it is ErrorDialogFragment }
        if (fragment != null) {
            return
        }
        ErrorDialogFragment.show(supportFragmentManager, DeleteIdActivity::class.java.simpleName,
                ErrorDialogFragment.ErrorDialogConfig(
                        0,
                        getString(R.string.appsso_error_dialog_message),
                        getString(R.string.appsso_error_dialog_title)
                ))
    }

    fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    companion object {
        val YAHOO_URL_PATTERN: Pattern = Pattern.compile("https://(www\\.|m\\.)*yahoo\\.co\\.jp(/.*|$)")

        private const val SCC_ERROR_URL = "https://support.yahoo-net.jp/SccLogin/s/article/H000010768"

        private const val PCC_ERROR_URL = "https://support.yahoo-net.jp/PccLogin/s/article/H000010768"

        private const val ACCOUNT_EDIT_YAHOO_DELETE_COMPLETE = "https://account.edit.weltalin.co.jp/delete_user/complete"

        private const val REQUEST_CODE_FOR_ERROR_DIALOG = 1000
    }
}
