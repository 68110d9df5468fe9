/*
 * Second step of account removal: once the shared login data is deleted, this logs out the user
 * held by the chrome client and hands off to AccountSwitchCallback.
 */
package jp.co.weltalin.cybevio.sso;

import android.content.Context;

import app.shareddata.sync.DeleteCallback;

public class AccountRemoveCallback implements DeleteCallback {

    public final RemoveAccountClickListener clickListener;

    public AccountRemoveCallback(RemoveAccountClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFinished() {
        Context context = clickListener.chromeClient.activity.getApplicationContext();
        AccountSwitchCallback logoutCallback = new AccountSwitchCallback(this, context);
        // userId is the sub that OneTapLoginViewActivity read from the stored id token.
        clickListener.chromeClient.activity.loginManager.logoutYid(context, clickListener.chromeClient.userId, logoutCallback);
    }
}
