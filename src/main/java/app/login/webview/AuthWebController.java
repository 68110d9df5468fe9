/*
 * Holds the state of one WebView login: the activity, WebView, layout, callback, a message handler
 * and a completed flag that the client classes read and set. LoginWebViewClient and the click
 * listeners call the static helpers here, passing the instance as the first argument. The helpers
 * open URLs outside the app, swap the WebView for an error panel, or end the login. completeLogin
 * and finishWithError report through the callback and then drop the callback, the rotate listener
 * and both activity references. Any helper that uses the activity must therefore run before either
 * of them.
 */
package app.login.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.sso.deleteid.AuthorizationController;
import app.sso.deleteid.LoginMessageHandler;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.R;
import jp.co.weltalin.cybevio.sso.LinearLayoutWithListener;
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationResult;

@SuppressLint("SetJavaScriptEnabled")
public class AuthWebController {
    /**
     * Error codes passed to showError; each one picks a title and, for some, a description and a
     * button.
     */
    public static final int ERROR_TYPE_NETWORK = 0;
    public static final int ERROR_TYPE_OTP_NOT_INSTALLED = 1;
    public static final int ERROR_TYPE_DATE_INVALID = 2;

    /**
     * Chosen by the load-error hooks when CybeVioDeviceUtil.a returns true. It shows the
     * unknown-error title with a retry description.
     */
    public static final int ERROR_TYPE_NETWORK_NEW = 999;

    public Activity activity;
    /**
     * Log tag that LoginWebViewClient uses for its warnings.
     */
    public static final String TAG = "k";

    public WebLoginCallback callback;
    public LinearLayoutWithListener layout;
    public WebView webView;

    public YJLoginManager loginManager;
    /**
     * Gets the activity in the constructor and loses it when the login ends; LoginWebViewClient
     * and ProgressChromeClient post numeric messages 1 and 2 to it.
     */
    public LoginMessageHandler session = new LoginMessageHandler();
    /**
     * Set to true by LoginWebViewClient on a redirect result, on the OTP-not-installed error or on
     * a passport error. After that its hooks return early or stop loading.
     */
    public boolean completed;


    public AuthWebController(final FragmentActivity activity) {
        this.activity = activity;
        this.session.activity = activity;
    }

    /**
     * Blocks repeat taps for one second. For example, a tap at t=0 disables the view and
     * EnableViewTask enables it again at t=1000 ms. The no-argument Handler binds to the calling
     * thread's Looper, so this must be called on a thread that has one.
     */
    public static void disableViewBriefly(AuthWebController _instance, final View view) {
        view.setEnabled(false);
        new Handler().postDelayed(new EnableViewTask(_instance, view), 1000);
    }

    /**
     * The callback must be an AuthorizationController or the cast throws. This does not set
     * completed; LoginWebViewClient sets it before calling.
     */
    public static void completeLogin(final AuthWebController thisPtr, final AuthorizationResult result) {
        if (thisPtr.callback != null) {
            ((AuthorizationController) thisPtr.callback).onAuthorizationSuccess(result);
        }
        if (thisPtr.layout != null) {
            thisPtr.layout.rotateListener = null;
        }
        thisPtr.callback = null;

        // Activityへの参照を解放する
        thisPtr.activity = null;
        thisPtr.session.activity = null;
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles the URL;
     * shouldOverrideUrlLoading catches it only for non-http schemes.
     */
    public static void openExternalUrl(AuthWebController _instance, final String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        _instance.activity.startActivity(intent);
    }


    /**
     * Looks up the panel views in the activity on each call, so activity must still be non-null.
     * An unknown type still hides the WebView and shows the panel, but leaves its texts as they
     * were.
     */
    public static void showError(AuthWebController _instance, final int type) {
        final View networkErrorLayout = _instance.activity.findViewById(R.id.appsso_webview_network_error);
        final TextView title = (TextView) _instance.activity.findViewById(R.id.appsso_error_title);
        final TextView explain = (TextView) _instance.activity.findViewById(R.id.appsso_error_description);
        final Button btn = (Button) _instance.activity.findViewById(R.id.appsso_error_btn);
        final TextView retry = (TextView) _instance.activity.findViewById(R.id.appsso_webview_back_link);

        // The retry link is wired for every type; tapping it ends the login with the error
        // "network_error".
        retry.setOnClickListener(new RetryClickListener(_instance));

        _instance.webView.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
        switch (type) {
            case AuthWebController.ERROR_TYPE_NETWORK:
                title.setText(R.string.appsso_network_not_connecting_error_title);
                explain.setVisibility(View.VISIBLE);
                explain.setText(R.string.appsso_network_not_connecting_error_description);
                break;
            case AuthWebController.ERROR_TYPE_OTP_NOT_INSTALLED:
                title.setText(R.string.appsso_otp_not_installed_error_title);
                btn.setVisibility(View.VISIBLE);
                btn.setText(R.string.appsso_install_otp_error_button);
                btn.setOnClickListener(new InstallOtpClickListener(_instance));
                break;
            case AuthWebController.ERROR_TYPE_DATE_INVALID:
                title.setText(R.string.appsso_date_invalid_error_title);
                explain.setVisibility(View.VISIBLE);
                explain.setText(R.string.appsso_date_invalid_error_description);
                btn.setVisibility(View.VISIBLE);
                btn.setText(R.string.appsso_date_invalid_error_button);
                btn.setOnClickListener(new DateSettingsClickListener(_instance));
                break;
            case AuthWebController.ERROR_TYPE_NETWORK_NEW:
                title.setText(R.string.appsso_unknown_error_title);
                explain.setVisibility(View.VISIBLE);
                explain.setText(R.string.appsso_webview_login_retry);
                break;
            default:
                break;
        }
    }

    /**
     * Same teardown as completeLogin, but on the failure path; the error string is passed on
     * unchanged.
     */
    public final void finishWithError(final String error) {
        if (this.callback != null) {
            ((AuthorizationController) this.callback).onAuthorizationFailed(error);
        }
        if (this.layout != null) {
            this.layout.rotateListener = null;
        }
        this.callback = null;

        // Activityへの参照を解放する
        this.activity = null;
        this.session.activity = null;
    }
}
