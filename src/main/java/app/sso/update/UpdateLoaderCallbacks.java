/*
 * Connects the background token update to the activity. A loader is built from the YID list in the
 * arguments bundle. When the loader reports its result, the callbacks destroy it. On success they
 * republish the logged-in account's V2 ID token as shared data and mark the update as done. They
 * then finish the login flow. The shared-data step locks on the same class as the loader, so it
 * cannot interleave with the loader's token writes.
 */
package app.sso.update;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sdk.SharedData;
import jp.co.weltalin.cybevio.sso.update.UpdateToV2TokenActivity;

import app.shareddata.sync.SaveSharedData;
import app.tracking.util.LogLevel2;
import account.store.AccountStore;

public class UpdateLoaderCallbacks implements LoaderManager.LoaderCallbacks {

    public UpdateHost host;
    public Context context;

    public UpdateLoaderCallbacks(Context context, UpdateHost host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public Loader<Boolean> onCreateLoader(int id, Bundle bundle) {
        // The bundle must be non-null and carry the YIDs under updateList.
        ArrayList<String> stringArrayList = bundle.getStringArrayList("updateList");
        return new UpdateTokenLoader(context, stringArrayList);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        boolean booleanValue = ((Boolean) data).booleanValue();
        // The host must be the update activity; any other UpdateHost makes this cast fail.
        UpdateToV2TokenActivity updateToV2TokenActivity = (UpdateToV2TokenActivity) host;
        Objects.requireNonNull(updateToV2TokenActivity);
        int logId = LogLevel2.currentLevel.priority;
        // Destroys loader id 0, so the loader must have been started with that id.
        LoaderManager.getInstance(updateToV2TokenActivity).destroyLoader(0);
        if (booleanValue) {
            Context applicationContext = updateToV2TokenActivity.getApplicationContext();
            String helperTag = TokenUpdateHelper.TAG;
            synchronized (TokenUpdateHelper.class) {
                AccountStore instance = AccountStore.getInstance();
                String loginYid = instance.getLoginYid(applicationContext);
                // Shared data is written only when a login YID exists and its stored token is now
                // version 2.
                if (!TextUtils.isEmpty(loginYid) && TokenUpdateHelper.isV2Account(applicationContext, loginYid)) {
                    String idTokenString = instance.getIdTokenString(applicationContext, loginYid);
                    SharedData sharedData = new SharedData(YJLoginManager.getInstance().snonce, idTokenString);
                    new SaveSharedData(applicationContext).start(sharedData, new UpdateCompleteListener());
                }
            }
            updateToV2TokenActivity.accountStore.setUpdatedToV2Token(updateToV2TokenActivity.getApplicationContext(), booleanValue);
        }
        YJLoginManager.getInstance().getNotification();
        // Runs whether or not the update succeeded.
        updateToV2TokenActivity.finishLogin(false, false, (String) null);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
