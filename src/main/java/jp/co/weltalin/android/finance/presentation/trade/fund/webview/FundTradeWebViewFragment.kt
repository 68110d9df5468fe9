/*
 * Hosts a fund-trading web page in a WebView and decides, for the first URL and for every
 * navigation, whether the page loads in place, opens in an external app, starts a login flow or
 * hands over to the asset-management screen. Each URI is classified by FundTradeUri.parse;
 * shouldInterceptUri turns that class into the load-or-block answer, while handleUri runs the side
 * effect for the same class. A hasError flag in the WebViewClient is reset when a page starts, set
 * by non-ignorable load errors, and read when the page finishes to switch between the WebView and
 * the error layout. Downloads go through DownloadManager: startDownload enqueues a request, a
 * receiver registered in onCreate and unregistered in onDestroy opens the finished PDF, and a
 * denied storage permission leads to a retry or settings dialog that can re-run the stored
 * request.
 */
package jp.co.weltalin.android.finance.presentation.trade.fund.webview

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.fragment.app.Fragment

import java.io.File

import javax.inject.Inject

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.android.finance.presentation.BaseFragment
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.AssetManagementFragment
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar
import jp.co.weltalin.android.finance.presentation.utils.commons.webview.IUserAgent
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface

import kotlinx.android.synthetic.main.fragment_fund_trade_web_view.*

import timber.log.Timber

/**
 * 投信 WebView Fragment
 */
class FundTradeWebViewFragment : BaseFragment(), Injectable {
    /**
     * Recognises login URIs in handleUri, starts the login flow, and is checked again in
     * onActivityResult; being lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginViewInterface: LoginViewInterface

    /**
     * Its agent string is copied into the WebView settings before the first loadUrl, so even the
     * initial page is requested with it.
     */
    @Inject
    lateinit var userAgent: IUserAgent

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.fragment_fund_trade_web_view,
            container,
            false
        )
    }

    /**
     * The order here matters: settings, client and download listener are all set before the first
     * load, so the initial page already gets JavaScript, the user agent and the URL routing rules.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ActionBar の設定
        activity?.let {
            (it as AppCompatActivity).let {
                // The cast throws ClassCastException if the host activity is not an
                // AppCompatActivity; the toolbar from the layout then becomes the action bar.
                it.setSupportActionBar(toolbarFundTrade)
                it.supportActionBar?.setHomeButtonEnabled(true)
                // The up arrow shown here arrives in onOptionsItemSelected as android.R.id.home.
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }

        // WebView の設定
        webViewFundTrade.let { webView ->
            // Cookie の設定
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

            webView.settings.javaScriptEnabled = true
            // Together with useWideViewPort, pages are laid out at their viewport width and zoomed
            // out to fit the screen on first display.
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            // UA を設定する
            webView.settings.userAgentString = userAgent.agent
            // WebViewClient の設定
            webView.webViewClient = fundTradeWebViewClient
            // Download処理の設定
            webView.setDownloadListener(downloadListener)

            // 指定されたURLをロードする
            val initialUri  = parseUrl(arguments?.getString(FUND_TRADE_URL))
            // The starting URL goes through the same rule as later navigations. A missing argument
            // becomes emptyUri; if the URI is classed as one to open externally, it is handed to
            // another app and the WebView loads nothing.
            if (shouldInterceptUri(initialUri)) {
             openInBrowser(this, initialUri)
            } else {
             webView.loadUrl(initialUri.toString())
            }
        }
    }

    /**
     * The back callback is bound to viewLifecycleOwner, so the dispatcher drops it when the view
     * is destroyed and a recreated view registers a fresh one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // オプションメニューを利用する
        setHasOptionsMenu(true)

        // 戻るボタン処理をWebViewが戻れる履歴がある場合はWebViewの「戻る」を実行
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Each back press first steps back through WebView history. Only when history is
                // empty is the callback disabled, which makes the dispatcher skip it for the rest
                // of this view's life, and the screen is left through navigateBack.
                override fun handleOnBackPressed() {
                    if (webViewFundTrade.canGoBack()) {
                        isEnabled = true
                        // WebViewが戻れる履歴がある場合は1つ戻る
                        webViewFundTrade.goBack()
                    } else {
                        // イベントを無効にしてから画面を戻る
                        isEnabled = false
                        navigateBack()
                    }
                }
            }
        )
    }

    /**
     * The receiver is registered on the activity here and unregistered in onDestroy, so it lives
     * as long as the fragment instance, not just its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ダウンロード完了の通知を受け取る
        activity?.registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    @Inject
    lateinit var presenter: FundTradeWebViewPresenter

    /**
     * The up arrow follows the same rule as the back callback. activity?.onBackPressed goes
     * through the back dispatcher, so with empty history it reaches that callback, which then
     * leaves the screen. Returning true marks the item handled; false lets other handlers see it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (webViewFundTrade.canGoBack()) {
                    // WebView の履歴が残っている場合は一つ戻る
                    webViewFundTrade.goBack()
                } else {
                    // WebView の履歴がないので Activity の戻る処理を行う
                    activity?.onBackPressed()
                }
                return true // オプションItemのタップイベントの処理を終わらせる
            }
            else -> return false
        }
    }

    override fun onResume() {
        super.onResume()
        // Pauses and resumes the WebView's own processing together with the fragment.
        webViewFundTrade.onResume()
    }

    override fun onPause() {
        super.onPause()
        webViewFundTrade.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls are used because the synthetic view lookup may yield null once the view is
        // gone. Loading is stopped and the chrome client cleared before destroy, and the receiver
        // registered in onCreate is released last.
        webViewFundTrade?.stopLoading()
        webViewFundTrade?.webChromeClient = null

        webViewFundTrade?.destroy() // WebView の破棄
        activity?.unregisterReceiver(downloadCompleteReceiver)
    }

    /**
     * Holds a download request so it can be enqueued again after the storage permission is granted
     * in onRequestPermissionsResult; null there means there is nothing to retry.
     */
    var downloadRequest: DownloadManager.Request? = null

    /**
     * Built when the fragment is constructed and given this fragment so it can call back into it;
     * it is attached to the WebView in onViewCreated.
     */
    private val downloadListener = FundTradeDownloadListener(this)

    /**
     * 投信取引画面用の WebViewClient
     */
    private val fundTradeWebViewClient = object : WebViewClient() {
        // WebViewでエラーが発生したかどうかのフラグ
        // エラー時はエラー画面を表示し、エラーでない時は WebView を表示する
        private var hasError = false

        /**
         * ページの読み込みが完了した後の処理
         * 注意: ページにエラーが発生した場合であっても、処理が呼び出されます。
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            // The WebView calls this even for pages that failed, so the error state set during
            // loading is applied here rather than in the error callbacks.
            super.onPageFinished(view, url)

            // A detached fragment has no activity to update, so nothing is changed then.
            val activity = activity ?: return
            val view = view ?: return

            // Title and visibility are only touched when this fragment is the first one in the
            // activity's fragment manager; the is-check also smart-casts the activity so
            // supportActionBar can be read.
            if (activity.supportFragmentManager.fragments.first() == this@FundTradeWebViewFragment && activity is AppCompatActivity) {
                val supportActionBar = activity.supportActionBar
                // On error the app name is shown. Otherwise the page title is cut at its first
                // full-width colon: "口座：ABC：X" becomes "口座", a title without that colon is kept
                // whole, and a null title gives an empty string.
                supportActionBar?.title = if (hasError) {
                    getString(R.string.app_name)
                } else {
                    // タイトルの「：」より前の部分だけを残す
                    view.title?.let { rawTitle ->
                        Regex("^(.*?)：").find(rawTitle)?.groupValues?.get(1) ?: rawTitle
                    } ?: ""
                }
                // The WebView and the error layout are always shown opposite to each other, driven
                // by the same flag.
                view.visibility = if (hasError) View.GONE else View.VISIBLE
                constraintLayoutError.visibility = if (hasError) View.VISIBLE else View.GONE
            }
        }

        /**
         * ページの読み込み開始時の処理
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Reset at each page start so an error from the previous page does not hide the next
            // one; errors reported during this load set it again before onPageFinished reads it.
            hasError = false
        }

        /**
         * Web リソースの読み込みでエラーが発生した時に呼び出される。
         * @param view WebView
         * @param request Webリソースのリクエスト
         * @param error 受信した Web リソースのエラー
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // This callback also fires for failing sub-resources such as images or frames, not
            // only the main page, so any non-ignorable failure hides the whole page. A null
            // request is classified as emptyUri.
            val uri = request?.url ?: emptyUri
            if (isIgnorableError(FundTradeUri.parse(uri))) {
                // 無視すべきエラーなので、そのまま何もしないで return します。
                return
            }

            // Ignorable errors return before this point, leaving hasError untouched so the page
            // stays visible.
            super.onReceivedError(view, request, error)
            hasError = true
        }

        /**
         * Web リソースの読み込みでエラーが発生した時に呼び出される。
         * @param view WebView
         * @param errorCode 受信した Web リソースのエラーコード
         * @param description エラーの説明
         * @param failingUrl エラーが発生した URL
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            // Older overload that receives the URL as a string; a null failingUrl is classified as
            // emptyUri, as in the newer overload.
            val uri = parseUrl(failingUrl)
            if (isIgnorableError(FundTradeUri.parse(uri))) {
                // 無視すべきエラーなので、そのまま何もしないで return します。
                return
            }

            super.onReceivedError(view, errorCode, description, failingUrl)
            hasError = true
        }

        /**
         * SSL証明書の検証エラーが発生した時に呼び出されます。
         * proceed() を呼ばないため、エラーのあったページは読み込まれません。
         * @param view WebView
         * @param handler SslErrorHandler
         * @param error SslError
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        /**
         * 指定されたURLをすべてのページ内コンテンツのロードの代わりにクライアントでオーバーライドします。
         * 対象バージョン：24未満
         * @param view WebView
         * @param url URL
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null URL returns false, which lets the WebView load it as usual.
            val originUrl = url ?: return false
            val uri = parseUrl(originUrl)

            // The side effect in handleUri runs first, then the return value decides the load:
            // true stops the WebView from loading the URL, so for external URIs the page stays
            // where it was while another app opens.
            view?.let {
              handleUri(it, FundTradeUri.parse(uri))
            }

            // 独自処理が必要ない場合は、WebViewに処理を任せる
            return shouldInterceptUri(uri)
        }

        /**
         * 指定されたURLをすべてのページ内コンテンツのロードの代わりにクライアントでオーバーライドします。
         * 対象バージョン：24以上
         * @param view WebView
         * @param request Webリソースのリクエスト
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Same flow as the string overload; a request without a URL is left to the WebView.
            val uri = request?.url ?: return false

            view?.let {
                handleUri(it, FundTradeUri.parse(uri))
            }

            // 独自処理が必要ない場合は、WebViewに処理を任せる
            return shouldInterceptUri(uri)
        }

        /**
         * 無視してよいエラーかを判定する。
         */
        private fun isIgnorableError(uri: FundTradeUri): Boolean {
            // Errors on the PROSPECTUS path, and on every URI of the type whose ASSET_LIST path
            // opens the asset screen, are treated as ignorable; any other class counts as a real
            // error. The enum whens have no else, so a new path value must be added here or the
            // code does not compile.
            return when (uri) {
                is YahooFundTradeWeb -> {
                    when (uri.path) {
                        YahooFundTradeWeb.YahooFundTradeWebPath.PROSPECTUS -> true
                        YahooFundTradeWeb.YahooFundTradeWebPath.UNKNOWN_YAHOO_FUND_TRADE_WEB_PATH -> false
                    }
                }
                is YahooFundTrade -> true
                else -> false
            }
        }

        /**
         * URI の種類ごとの遷移処理
         */
        private fun handleUri(view: WebView, uri: FundTradeUri) {
            // Performs the action for each URI class. Classes that open another app here must also
            // return true from shouldInterceptUri, or the WebView would load the same URL as well.
            when (uri) {
                is YahooLoginWeb -> {
                    // Only URIs that loginViewInterface confirms as login pages are taken over;
                    // the WebView stops loading and the login flow starts with request code
                    // FROM_WEB_LOGIN. The first callback receives a URL string and loads it in the
                    // same WebView; the second shows the login snackbar and leaves the screen.
                    if (loginViewInterface.isLoginUri(uri.uri)) {
                        view.stopLoading()
                        // When detached, loading has already been stopped but no login starts, so
                        // the page simply stays as it was.
                        val activity = activity ?: return
                        loginViewInterface.startLogin(
                            activity,
                            LoginRequestCode.FROM_WEB_LOGIN,
                            uri.uri.toString(),
                            { view.loadUrl(it) },
                            {
                                LoginAlertSnackBar.createLoginSnackBar(activity).show()
                                navigateBack()
                            }
                        )
                    }
                }
                is JnbWeb -> {
                    // Known authorization and login paths stay in the WebView (shouldInterceptUri
                    // returns false for them); only the unknown path is handed to an external app.
                    when (uri.path) {
                        JnbWeb.JnbWebPath.AUTHORIZATION -> Unit // do nothing
                        JnbWeb.JnbWebPath.AUTHORIZATION_INVEST_TRANS -> Unit // do nothing
                        JnbWeb.JnbWebPath.JNB_LOGIN -> Unit // do nothing
                        JnbWeb.JnbWebPath.UNKNOWN_JNB_PATH -> openInBrowser(this@FundTradeWebViewFragment, uri.uri)
                    }
                }
                is PayPayBankWeb -> {
                    when (uri.path) {
                        PayPayBankWeb.PayPayBankWebPath.AUTHORIZATION -> Unit // do nothing
                        PayPayBankWeb.PayPayBankWebPath.AUTHORIZATION_INVEST_TRANS -> Unit // do nothing
                        PayPayBankWeb.PayPayBankWebPath.PAYPAYBANK_LOGIN -> Unit // do nothing
                        PayPayBankWeb.PayPayBankWebPath.UNKNOWN_PAYPAYBANK_PATH -> openInBrowser(this@FundTradeWebViewFragment, uri.uri)
                        // クエリの値によって外部ブラウザで開くかを決める
                        PayPayBankWeb.PayPayBankWebPath.PayPayBank_LOGIN_WITH_QUERY -> {
                            // The query parameter named by the object's name is mapped by
                            // findParam: a WHITE_LIST value keeps the page in the WebView, while
                            // NON_WHITE_LIST opens it externally and shouldInterceptUri returns
                            // true for it.
                            when (PayPayBankWeb.PayPayBankWebPath.PayPayLoginWithQuery.YJapptoExternalBrowser.findParam(
                                uri.uri.getQueryParameter(PayPayBankWeb.PayPayBankWebPath.PayPayLoginWithQuery.YJapptoExternalBrowser.name)
                            )) {
                                PayPayBankWeb.PayPayBankWebPath.PayPayLoginWithQuery.YJapptoExternalBrowser.Param.WHITE_LIST -> Unit // do nothing
                                PayPayBankWeb.PayPayBankWebPath.PayPayLoginWithQuery.YJapptoExternalBrowser.Param.NON_WHITE_LIST -> openInBrowser(this@FundTradeWebViewFragment, uri.uri)
                            }
                        }
                    }
                }
                is JnbTradeWeb -> {
                    when (uri.path) {
                        JnbTradeWeb.JnbTradeWebPath.TRADE_AUTHORIZATION -> Unit // do nothing
                        JnbTradeWeb.JnbTradeWebPath.TRADE_AUTHORIZATION_INVEST_TRANS -> Unit // do nothing
                        JnbTradeWeb.JnbTradeWebPath.TRADE_JNB_LOGIN -> Unit // do nothing
                        JnbTradeWeb.JnbTradeWebPath.TRADE_UNKNOWN_JNB_PATH -> openInBrowser(this@FundTradeWebViewFragment, uri.uri)
                    }
                }
                is PayPayBankTradeWeb -> {
                    when (uri.path) {
                        PayPayBankTradeWeb.PayPayBankTradeWebPath.TRADE_AUTHORIZATION -> Unit // do nothing
                        PayPayBankTradeWeb.PayPayBankTradeWebPath.TRADE_AUTHORIZATION_INVEST_TRANS -> Unit // do nothing
                        PayPayBankTradeWeb.PayPayBankTradeWebPath.TRADE_PayPayBank_LOGIN -> Unit // do nothing
                        PayPayBankTradeWeb.PayPayBankTradeWebPath.TRADE_UNKNOWN_PAYPAYBANK_PATH -> openInBrowser(this@FundTradeWebViewFragment, uri.uri)
                    }
                }
                is YahooFundTradeWeb -> {
                    // Both paths load normally in the WebView.
                    when (uri.path) {
                        // ここでの処理はありません。
                        YahooFundTradeWeb.YahooFundTradeWebPath.PROSPECTUS -> Unit
                        YahooFundTradeWeb.YahooFundTradeWebPath.UNKNOWN_YAHOO_FUND_TRADE_WEB_PATH -> Unit
                    }
                }
                is RedirectForYahoo -> Unit
                is RedirectExceptYahoo -> Unit
                is FinanceWeb -> {
                    // The FINANCE_MT_PATH value stays in the WebView; the other value is opened
                    // externally.
                    when (uri.path) {
                        FinanceWeb.FinanceWebPath.FINANCE_MT_PATH -> Unit
                        FinanceWeb.FinanceWebPath.FINANCE_NO_WHITE_LIST_PATH -> openInBrowser(this@FundTradeWebViewFragment, uri.uri)
                    }
                }
                is UnknownWeb -> openInBrowser(this@FundTradeWebViewFragment, uri.uri)
                is YahooFundTrade -> {
                    when (uri.path) {
                        // The selected-tab query value chooses the asset-management tab: RETENTION
                        // to RETENTION, PERIODIC to PERIODIC_STATE, ORDER_LIST to ORDER_HISTORY,
                        // TRADE_HISTORY to TRADE_HISTORY. The when has no else, so findParam must
                        // yield one of these four.
                        YahooFundTrade.YahooFundTradePath.ASSET_LIST -> {
                            // クエリで指定されたタブで資産管理画面を開く
                            val tab = when (YahooFundTrade.YahooFundTradePath.AssetList.SelectedTab.findParam(uri.uri.getQueryParameter(YahooFundTrade.YahooFundTradePath.AssetList.SelectedTab.queryKey))) {
                                YahooFundTrade.YahooFundTradePath.AssetList.SelectedTab.Param.RETENTION -> AssetManagementFragment.AssetManagementTab.RETENTION
                                YahooFundTrade.YahooFundTradePath.AssetList.SelectedTab.Param.PERIODIC -> AssetManagementFragment.AssetManagementTab.PERIODIC_STATE
                                YahooFundTrade.YahooFundTradePath.AssetList.SelectedTab.Param.ORDER_LIST -> AssetManagementFragment.AssetManagementTab.ORDER_HISTORY
                                YahooFundTrade.YahooFundTradePath.AssetList.SelectedTab.Param.TRADE_HISTORY -> AssetManagementFragment.AssetManagementTab.TRADE_HISTORY
                            }
                            replaceFragment(AssetManagementFragment.newInstance(tab), false)
                        }
                        YahooFundTrade.YahooFundTradePath.UNKNOWN_YAHOO_FUND_TRADE_PATH -> Unit
                    }
                }
                is UnknownScheme -> {
                    // URIs with any other scheme go to the system as ACTION_VIEW; if no app
                    // handles them, openInBrowser swallows the failure.
                    openInBrowser(this@FundTradeWebViewFragment, uri.uri)
                }
            }
        }
    }

    /**
     * WebView で読み込まずに外部で開く URI かを判定する
     */
    private fun shouldInterceptUri(uri: Uri): Boolean {
        // True means the URI is opened outside and must not be loaded by the WebView. This when is
        // an expression without else, so FundTradeUri must be sealed and every new subtype or path
        // value has to be given an answer here.
        return when (val fundTradeUri = FundTradeUri.parse(uri)) {
            is YahooFundTradeWeb -> false
            is YahooLoginWeb -> false
            is YahooFundTrade -> false
            is RedirectForYahoo -> false
            is RedirectExceptYahoo -> false
            is JnbWeb -> {
                when (fundTradeUri.path) {
                    JnbWeb.JnbWebPath.AUTHORIZATION -> false
                    JnbWeb.JnbWebPath.AUTHORIZATION_INVEST_TRANS -> false
                    JnbWeb.JnbWebPath.JNB_LOGIN -> false
                    JnbWeb.JnbWebPath.UNKNOWN_JNB_PATH -> true
                }
            }
            is PayPayBankWeb -> {
                when (fundTradeUri.path) {
                    PayPayBankWeb.PayPayBankWebPath.AUTHORIZATION -> false
                    PayPayBankWeb.PayPayBankWebPath.AUTHORIZATION_INVEST_TRANS -> false
                    PayPayBankWeb.PayPayBankWebPath.PAYPAYBANK_LOGIN -> false
                    PayPayBankWeb.PayPayBankWebPath.UNKNOWN_PAYPAYBANK_PATH -> true
                    PayPayBankWeb.PayPayBankWebPath.PayPayBank_LOGIN_WITH_QUERY -> {
                        when (PayPayBankWeb.PayPayBankWebPath.PayPayLoginWithQuery.YJapptoExternalBrowser.findParam(
                            fundTradeUri.uri.getQueryParameter(PayPayBankWeb.PayPayBankWebPath.PayPayLoginWithQuery.YJapptoExternalBrowser.name)
                        )) {
                            PayPayBankWeb.PayPayBankWebPath.PayPayLoginWithQuery.YJapptoExternalBrowser.Param.WHITE_LIST -> false
                            PayPayBankWeb.PayPayBankWebPath.PayPayLoginWithQuery.YJapptoExternalBrowser.Param.NON_WHITE_LIST -> true
                        }
                    }
                }
            }
            is JnbTradeWeb -> {
                when (fundTradeUri.path) {
                    JnbTradeWeb.JnbTradeWebPath.TRADE_AUTHORIZATION -> false
                    JnbTradeWeb.JnbTradeWebPath.TRADE_AUTHORIZATION_INVEST_TRANS -> false
                    JnbTradeWeb.JnbTradeWebPath.TRADE_JNB_LOGIN -> false
                    JnbTradeWeb.JnbTradeWebPath.TRADE_UNKNOWN_JNB_PATH -> true
                }
            }
            is PayPayBankTradeWeb -> {
                when (fundTradeUri.path) {
                    PayPayBankTradeWeb.PayPayBankTradeWebPath.TRADE_AUTHORIZATION -> false
                    PayPayBankTradeWeb.PayPayBankTradeWebPath.TRADE_AUTHORIZATION_INVEST_TRANS -> false
                    PayPayBankTradeWeb.PayPayBankTradeWebPath.TRADE_PayPayBank_LOGIN -> false
                    PayPayBankTradeWeb.PayPayBankTradeWebPath.TRADE_UNKNOWN_PAYPAYBANK_PATH -> true
                }
            }
            is FinanceWeb -> {
                when (fundTradeUri.path) {
                    FinanceWeb.FinanceWebPath.FINANCE_MT_PATH -> false
                    FinanceWeb.FinanceWebPath.FINANCE_NO_WHITE_LIST_PATH -> true
                }
            }
            is UnknownWeb -> true
            is UnknownScheme -> true
        }
    }

    /**
     * ブラウザで開く
     */
    private fun openInBrowser(fragment: Fragment, uri: Uri) {
        // runCatching swallows every throwable, including ActivityNotFoundException when no app
        // handles the URI and IllegalStateException when the fragment is detached, so a failed
        // launch produces no visible reaction.
        runCatching {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * 文字列URLをUriにパースする。 nullの場合emptyUriが返ってくる。
     */
    private fun parseUrl(str: String?): Uri {
        // Uri.parse does no validation, so malformed strings still yield a Uri and classification
        // is left to FundTradeUri.parse; null maps to the shared emptyUri.
        return str?.let { Uri.parse(it) } ?: emptyUri
    }

    /**
     * ダウンロードの開始
     */
    fun startDownload(request: DownloadManager.Request, context: Context) {
        // The toast and the page event are sent before the enqueue. evaluateJavascript runs
        // asynchronously and reports to PdfDownloadCallback; completion of the download itself
        // arrives later through downloadCompleteReceiver.
        Toast.makeText(context, R.string.fund_trade_web_view_pdf_downloading, Toast.LENGTH_SHORT).show()
        webViewFundTrade.evaluateJavascript(
            "(function() { window.dispatchEvent(window.pdfDownloadEvent); })();",
            PdfDownloadCallback
        )
        // DownloadManagerを取得。
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // ダウンロード開始。
        downloadManager.enqueue(request)
    }

    /**
     * ダウンロード完了後の処理
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        // Suppressed because getColumnIndex may return -1, which lint flags when the index is
        // passed to a cursor getter.
        @SuppressLint("Range")
        override fun onReceive(context: Context?, intent: Intent?) {
            // ダウンロード完了が通知されたかチェック
            // 必要なものがnullの場合は、回復不可能なエラーのため、何もしない
            intent ?: return
            context ?: return
            // ダウンロードが完了したかどうかのブロードキャストが来てなかったら処理を終了
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE != intent.action) return
            // -1 is the default used when the extra is absent, so a broadcast without a download
            // id is ignored.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id == -1L) return

            // The cursor is limited to this download id and closed by use; if the entry no longer
            // exists, moveToFirst fails and nothing is shown.
            val query = DownloadManager.Query()
            query.setFilterById(id)
            val manager = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            manager.query(query).use { cursor ->
                if (cursor.moveToFirst()) {
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status = cursor.getInt(statusIndex)
                    val statusText = cursor.getString(statusIndex)
                    // ダウンロード完了のログを出力
                    Timber.d("Download Complete.\u3000id:" + id + " status:" + statusText + "}")

                    // Only STATUS_SUCCESSFUL opens the file; every other status is reported as a
                    // failed download.
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            Toast.makeText(context, R.string.fund_trade_web_view_pdf_download_success, Toast.LENGTH_SHORT).show()
                            val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)

                            val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                val uri = Uri.parse(cursor.getString(uriIndex))
                                val pdfFile: File = uri.toFile()
                                FileProvider.getUriForFile(context, "jp.co.weltalin.android.finance", pdfFile)
                            } else {
                                Uri.parse(cursor.getString(uriIndex))
                            }
                            // The read-permission flag lets the receiving PDF viewer open the
                            // content URI.
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(contentUri, "application/pdf")
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }

                            runCatching {
                                // This calls the fragment's startActivity. Only
                                // ActivityNotFoundException, meaning no PDF viewer, shows a toast;
                                // other failures, such as a detached fragment, are swallowed
                                // without feedback.
                                startActivity(intent)
                            }.onFailure {
                                if (it is ActivityNotFoundException) {
                                    Toast.makeText(context, R.string.fund_trade_web_view_pdf_display_failed, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        else -> {
                            Toast.makeText(context, R.string.fund_trade_web_view_pdf_download_failed, Toast.LENGTH_SHORT).show()
                            // ダウンロードに失敗した場合
                            val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                            // The reason column is logged to help diagnose why the download did
                            // not succeed.
                            Timber.d("Download Failed.\u3000id:" + id + " reason:" + cursor.getString(reasonIndex) + "}")
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the web-login request code is acted on; every other code falls through to Unit.
        when (LoginRequestCode.fromCode(requestCode)) {
            LoginRequestCode.FROM_WEB_LOGIN -> {
                // If the user comes back from the web login still logged out, the screen is left
                // instead of staying on a page that needs login.
                if (!loginViewInterface.isLoggedIn) {
                    // ログインしていない場合は前の画面に戻る
                    navigateBack()
                }
            }
            else -> Unit
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 0 is the only one handled; results for other codes are ignored.
        when (requestCode) {
            0 -> {
                // The return statements inside let are non-local because let is inline, so they
                // end onRequestPermissionsResult itself. An empty grantResults array, which
                // happens when the request is interrupted, leaves everything as it is.
                context?.let { context ->
                    if (grantResults.isEmpty()) return
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // パーミッションダイアログでOKが押されたので再度ダウンロード開始
                        // リクエストがない場合は何もしない
                        downloadRequest?.let {
                            // The request kept in downloadRequest is enqueued again with the
                            // current context.
                            startDownload(it, context)
                        }
                    } else {
                        // パーミッションが拒否された場合はダイアログを表示
                        val activity = activity as? AppCompatActivity ?: return
                        // When the system will not show the permission prompt again, the dialog
                        // sends the user to settings; otherwise it offers another request. Both
                        // dialogs are non-cancelable, so one of the two buttons must be chosen.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // 再度許可を求めることはできないので設定からの変更を促す
                            AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                                .setTitle(R.string.fund_trade_web_view_storage_permission_title)
                                .setMessage(R.string.fund_trade_web_view_storage_permission_message_from_config)
                                .setCancelable(false)
                                .setPositiveButton(R.string.fund_trade_web_view_storage_permission_positive, OpenSettingsClickListener(this))
                                .setNeutralButton(R.string.fund_trade_web_view_storage_permission_neutral, PermissionDismissListener(this))
                                .create()
                                .show()
                        } else {
                            // 再度許可を求めるダイアログを出す
                            AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                                .setTitle(R.string.fund_trade_web_view_storage_permission_title)
                                .setMessage(R.string.fund_trade_web_view_storage_permission_message)
                                .setCancelable(false)
                                .setPositiveButton(R.string.fund_trade_web_view_storage_permission_retry, PermissionRetryListener(this))
                                .setNeutralButton(R.string.fund_trade_web_view_storage_permission_neutral, PermissionDenyListener(this))
                                .create()
                                .show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The URI is stored as a string in the arguments, which survive fragment recreation;
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(webUri: Uri): FundTradeWebViewFragment {
            val fragment = FundTradeWebViewFragment()
            val args = Bundle()
            args.putString(FUND_TRADE_URL, webUri.toString())

            fragment.arguments = args
            return fragment
        }

        private const val FUND_TRADE_URL = "fund_trade_url"
        /**
         * Shared result of parseUrl for null input and of a request without a URL in
         * onReceivedError, so those cases are classified like any other URI.
         */
        private val emptyUri = Uri.parse("")

        object NonLoginLp {
            object CptC {
                val cpt = "cpt_c"
                val entry = "app_top_button"
            }

            object CptM {
                val cpt = "cpt_m"
                val entry = "android"
            }

            object CptN {
                val cpt = "cpt_n"
                val entry = "normal_entry"
            }

            object CptS {
                val cpt = "cpt_s"
                val entry = "finance"
            }

            object CptK {
                val cpt = "cpt_k"
                val entry = "transaction"
            }
        }
    }
}
