/*
 * Hosts a WebView in which every navigation, the first one included, goes through open. The
 * presenter checks the URI against a white list, and toContent turns the result into one of four
 * cases: load the page, start authorization, require a login before the connection check, or hand
 * the URI to an outside app. showError swaps the WebView for one of five error layouts, and
 * refresh reopens the URI the screen was created with. The title, subtitle and caption views get
 * the AggregationRefresh, AggregationAction and AggregationLogin click listeners.
 */
package jp.co.weltalin.android.finance.presentation.assets.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.assets.webview.listeners.AggregationActionClickListener
import app.assets.webview.listeners.AggregationLoginClickListener
import app.assets.webview.listeners.AggregationRefreshClickListener
import app.di.subcomponents.MainContentFragment
import app.ui.binding.WebViewBinding
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.assets.auth.authorize.AuthorizeFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface
import jp.co.weltalin.cybevio.YJLoginManager

/**
 * 連携サービスのWebView画面。遷移先URLをホワイトリストで判定し、閲覧・認証・ログイン付き認証に振り分ける。
 */
class AggregationWebViewFragment : MainContentFragment(), Injectable, AggregationWebViewContract.View {

    @Inject
    internal lateinit var presenter: AggregationWebViewPresenter

    @Inject
    lateinit var loginViewInterface: LoginViewInterface

    internal lateinit var binding: WebViewBinding

    /**
     * The activity this screen is attached to, or null once it is detached.
     */
    val hostActivity: FragmentActivity?
        get() = activity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aggregation_webview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // JavaScript and DOM storage are turned on before the client is set and before refresh
            // loads the first page.
            centerWebview.settings.javaScriptEnabled = true
            centerWebview.settings.domStorageEnabled = true
            centerWebview.webViewClient = object : WebViewClient() {
                // Returning true stops the WebView from following the link itself; open decides
                // what happens, and only the Browse case loads the page.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Every page goes through the white list before it is shown.
                    open(request.url)
                    return true
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    // Hides the spinner that open shows, once any page finishes.
                    progressBar.hide()
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Failures of sub-resources such as images or scripts are ignored; only a
                    // failed main page switches to the custom error layout.
                    if (request.isForMainFrame) showError(AggregationWebViewContract.ErrorViewType.WEB_VIEW_CUSTOM_ERROR)
                }
            }
            titleText.setOnClickListener(AggregationRefreshClickListener(this@AggregationWebViewFragment))
            subtitleText.setOnClickListener(AggregationActionClickListener(this@AggregationWebViewFragment))
            captionText.setOnClickListener(AggregationLoginClickListener(this@AggregationWebViewFragment))
        }
        // The first page goes through the same white-list check as every later link.
        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code of the token refresh started by the login button.
        if (requestCode == 1000) refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the presenter's pending work together with the fragment.
        presenter.cancel()
    }

    /**
     * Loads the page this screen was opened with again.
     */
    fun refresh() {
        // requireArguments and !! throw unless the screen was built by newInstance with a URI.
        open(requireArguments().getParcelable(KEY_URI)!!)
    }

    /**
     * Shows the error screen of the type and hides the page.
     */
    fun showError(type: AggregationWebViewContract.ErrorViewType) {
        with(binding) {
            progressBar.hide()
            centerWebview.visibility = View.GONE
            containerFrame.visibility = View.VISIBLE
            // Each layout matches exactly one error type, so one of them shows for those five
            // types and none for any other.
            bottomLayout.visibility = visibleIf(type == AggregationWebViewContract.ErrorViewType.WEB_VIEW_CUSTOM_ERROR)
            contentLayout.visibility = visibleIf(type == AggregationWebViewContract.ErrorViewType.MAINTENANCE_ERROR)
            headerLayout.visibility = visibleIf(type == AggregationWebViewContract.ErrorViewType.INTERNAL_SERVER_ERROR)
            footerLayout.visibility = visibleIf(type == AggregationWebViewContract.ErrorViewType.OFFLINE_ERROR)
            bannerLayout.visibility = visibleIf(type == AggregationWebViewContract.ErrorViewType.YID_LOGIN_ERROR)
        }
    }

    /**
     * Opens the connection check. With validate set, a logged-out user gets the login prompt
     * instead.
     */
    fun showConnectionCheck(connectionCheckFragment: Fragment, validate: Boolean) {
        // Without validate, the connection check opens even for a logged-out user.
        if (validate && !YJLoginManager.isLoggedIn(requireContext())) {
            AuthWithYjLoginSnackBar(this).invoke()
            return
        }
        replaceFragment(connectionCheckFragment, false)
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private fun open(uri: Uri) {
        with(binding) {
            // Clears any error layout and shows the spinner while the URI is being checked.
            containerFrame.visibility = View.GONE
            centerWebview.visibility = View.VISIBLE
            progressBar.show()
        }
        // The callback receives a pair of the checked result and the white list, destructured
        // here.
        presenter.checkUri(uri) { (checked, whiteList) ->
            when (val content = presenter.toContent(checked, whiteList)) {
                is WhiteListContent.Browse -> binding.centerWebview.loadUrl(content.uri.toString())
                is WhiteListContent.Auth -> {
                    val code = content.code.value
                    val state = content.state.value
                    // Authorization proceeds only when both code and state were found as query
                    // values; if either is missing, the internal server error layout is shown.
                    if (code is GetQuery.Query && state is GetQuery.Query) {
                        replaceFragment(AuthorizeFragment.newInstance(content.secId, code.value, state.value), false)
                    } else {
                        showError(AggregationWebViewContract.ErrorViewType.INTERNAL_SERVER_ERROR)
                    }
                }
                is WhiteListContent.AuthWithYJLogin -> if (YJLoginManager.isLoggedIn(requireContext())) {
                    // A logged-in user goes on to the connection check with this content;
                    // otherwise the spinner is hidden and the login prompt is shown.
                    AuthWithYjLoginConnectionCheck(this, content).invoke()
                } else {
                    binding.progressBar.hide()
                    AuthWithYjLoginSnackBar(this).invoke()
                }
                // Pages off the white list open in the browser.
                is WhiteListContent.Unknown -> {
                    binding.progressBar.hide()
                    // ACTION_VIEW lets the system choose which app opens the URI.
                    startActivity(Intent(Intent.ACTION_VIEW, content.uri))
                }
            }
        }
    }

    companion object {
        private const val KEY_URI = "key_uri"

        /**
         * The URI placed here is the one refresh reads back.
         */
        fun newInstance(uri: Uri): AggregationWebViewFragment = AggregationWebViewFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_URI, uri) }
        }
    }
}
