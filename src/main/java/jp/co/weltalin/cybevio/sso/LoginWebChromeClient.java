/*
 * Uses JavaScript alerts from the one-tap login page as a message channel: each alert text picks
 * an action on the hosting OneTapLoginViewActivity, such as starting login, switching or removing
 * the account, or closing. The tokens and user id given by that activity are kept for the login
 * and removal paths.
 */
package jp.co.weltalin.cybevio.sso;

import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

public class LoginWebChromeClient extends WebChromeClient {

    /**
     * Receives the id token passed by OneTapLoginViewActivity, and sends it on as the "token"
     * extra.
     */
    public final String refreshToken;
    public final String token;
    public final OneTapLoginViewActivity activity;
    public final String userId;

    public LoginWebChromeClient(OneTapLoginViewActivity activity, String refreshToken, String token, String userId) {
        this.activity = activity;
        this.refreshToken = refreshToken;
        this.token = token;
        this.userId = userId;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // A message that matches no case is only confirmed.
        switch (message) {
            case "login":
                // isRedirecting keeps repeated messages from starting a second activity.
                if (!activity.isRedirecting) {
                    activity.isRedirecting = true;
                    Intent intent = new Intent(activity, OneTapLoginActivity.class);
                    intent.putExtra("token", refreshToken);
                    intent.putExtra("snonce", token);
                    activity.startActivityForResult(intent, 1000);
                    // The view activity closes at once instead of waiting for the result.
                    activity.finish();
                }
                break;
            case "true":
                activity.webView.loadUrl("javascript:tglSetting()");
                break;
            case "change":
                if (!activity.isRedirecting) {
                    activity.isRedirecting = true;
                    Intent selectAccountIntent = new Intent(activity.getApplicationContext(),
                            SelectAccountLoginActivity.class);
                    activity.startActivityForResult(selectAccountIntent, 1000);
                }
                break;
            case "false":
                activity.finish();
                break;
            // Removal starts only from the dialog's positive button; the cancel button does
            // nothing.
            case "delete":
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("確認")
                        .setMessage("端末に保存されているログイン情報が削除されます。\nSample Portal提供アプリでログインする際に再度IDおよびパスワードの入力が求められます。")
                        .setNegativeButton("キャンセル", (dialog, which) -> {
                        })
                        .setPositiveButton("削除する", new RemoveAccountClickListener(this))
                        .setCancelable(true)
                        .create()
                        .show();
                break;
        }

        // Confirming and returning true tell the WebView the alert is handled, so no native alert
        // shows and the page is not left blocked.
        result.confirm();
        return true;
    }
}
