/*
 * Builds the list of stored accounts that TokenUpdateHelper reports as updatable and starts a
 * loader with it. UpdateLoaderCallbacks handles the result and finishes this screen. The login
 * callbacks both call finishLogin with the same arguments.
 */
package jp.co.weltalin.cybevio.sso.update;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;

import java.util.ArrayList;

import account.store.AccountStore;
import app.sso.update.TokenUpdateHelper;
import app.sso.update.UpdateHost;
import app.sso.update.UpdateLoaderCallbacks;
import jp.co.weltalin.cybevio.sso.LoginBaseActivity;
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail;
import jp.co.weltalin.cybevio.sso.YJLoginException;

/**
 * 保存済みアカウントのトークンをv2へ更新する(YJLoginManager.checkTokenMigrationがtrueの時に起動する).
 * 更新はUpdateTokenLoaderが行い、結果を受けたUpdateLoaderCallbacksがこの画面を閉じる.
 */
public class UpdateToV2TokenActivity extends LoginBaseActivity implements UpdateHost {

    public AccountStore accountStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that LoginBaseActivity's creation already sees it as false.
        reportConfirmation = false;
        super.onCreate(savedInstanceState);
        accountStore = AccountStore.getInstance();
        // Copied into an ArrayList because putStringArrayList requires that type.
        ArrayList<String> updateList = new ArrayList<>(TokenUpdateHelper.getUpdatableAccounts(
                getApplicationContext(), accountStore.getAccountKeyList(getApplicationContext())));
        Bundle args = new Bundle();
        args.putStringArrayList("updateList", updateList);
        // Loader id 0, which UpdateLoaderCallbacks destroys when the update has finished.
        LoaderManager.getInstance(this).initLoader(0, args, new UpdateLoaderCallbacks(getApplicationContext(), this));
    }

    @Override
    public SSOLoginTypeDetail getLoginTypeDetail() {
        return SSOLoginTypeDetail.UPDATE_ZERO_TAP_LOGIN;
    }

    @Override
    public void onLoginCompleted() {
        // Completion and failure call finishLogin with the same arguments.
        finishLogin(false, false, null);
    }

    @Override
    public void onLoginFailed(YJLoginException e) {
        finishLogin(false, false, null);
    }
}
