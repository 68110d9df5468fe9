/*
 * Positive button of the removal dialog: deletes the shared login data and passes an
 * AccountRemoveCallback, which logs out once deletion finishes.
 */
package jp.co.weltalin.cybevio.sso;

import android.content.DialogInterface;

import app.shareddata.sync.DeleteSharedData;

public class RemoveAccountClickListener implements DialogInterface.OnClickListener {

    public final LoginWebChromeClient chromeClient;

    public RemoveAccountClickListener(LoginWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The dialog and button index are ignored.
        DeleteSharedData deleteSharedData = new DeleteSharedData(chromeClient.activity.getApplicationContext());
        AccountRemoveCallback removeCallback = new AccountRemoveCallback(this);
        deleteSharedData.start(removeCallback);
    }
}
