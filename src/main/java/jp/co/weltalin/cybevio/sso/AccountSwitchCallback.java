/*
 * Final step of account removal: whether logout succeeds or fails, this opens OneTapLoginActivity
 * from the WebView activity with request code 1000.
 */
package jp.co.weltalin.cybevio.sso;

import android.content.Context;
import android.content.Intent;

import logout.web.LogoutCallback;

public class AccountSwitchCallback implements LogoutCallback {

    public final AccountRemoveCallback removeCallback;
    public final Context context;

    public AccountSwitchCallback(AccountRemoveCallback removeCallback, Context context) {
        this.removeCallback = removeCallback;
        this.context = context;
    }

    @Override
    public void onDone() {

        // The intent carries no token extras, so OneTapLoginActivity skips one-tap and starts a
        // fresh login. When it returns, request 1000 makes OneTapLoginViewActivity finish.
        Intent intent = new Intent(context, OneTapLoginActivity.class);
        removeCallback.clickListener.chromeClient.activity.startActivityForResult(intent, 1000);
    }

    @Override
    public void onError() {
        Intent intent = new Intent(context, OneTapLoginActivity.class);
        removeCallback.clickListener.chromeClient.activity.startActivityForResult(intent, 1000);
    }
}
