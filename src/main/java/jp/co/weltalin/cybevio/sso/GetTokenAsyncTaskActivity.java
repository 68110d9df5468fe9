/*
 * Activity that drops this app's own login and then re-runs authorization from the N cookie.
 * onPostCreate clears the stored account and login yid. If no N cookie exists, it ends at once
 * with a result event; otherwise it starts an AuthorizationController with the value none. Success
 * and failure both end through finishLogin without a toast.
 */
package jp.co.weltalin.cybevio.sso;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.weltalin.cybevio.YJLoginManager;

import app.presenter.CollectionUtils;
import app.tracking.util.LogLevel2;
import account.store.AccountStore;
import app.sso.deleteid.AuthorizationController;

public class GetTokenAsyncTaskActivity extends LoginBaseActivity {

    /** ログ出力のためのタグ */
    public static final String TAG3 = GetTokenAsyncTaskActivity.class.getSimpleName();

    /** ログインシーケンスの入り口を取得 */
    @NonNull
    @Override
    public SSOLoginTypeDetail getLoginTypeDetail() {
        return SSOLoginTypeDetail.CYBEVIO_LOGIN;
    }

    /** ログイン成功を通知 */
    @Override
    public void onLoginCompleted() {
        finishLogin(true, false, null);
    }

    /** ログイン失敗を通知 */
    @Override
    public void onLoginFailed(@NonNull final YJLoginException e) {
        finishLogin(true, false, null);
    }

    @Override
    public String getLoadingMessage() {
        // Replaces the base loading text with a login-sync message for the dialog.
        return "Yahoo! JAPAN ID\nログイン情報の同期中";
    }

    @Override
    public void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // 自分のアプリのLogin情報をクリア
        AccountStore accountStore = AccountStore.getInstance();
        Context applicationContext = getApplicationContext();
        String yId = accountStore.getLoginYid(applicationContext);
        // Only a non-empty login yid has an account and yid entry to clear.
        if (!TextUtils.isEmpty(yId)) {
            // Loginステータスをクリア
            accountStore.clearAccount(applicationContext, yId);
            // loginYidをクリア
            accountStore.deleteLoginYid(applicationContext, yId);
        }

        int loginState = YJLoginManager.defaultValue;

        // This early end runs after the local login has already been cleared above.
        if (!CollectionUtils.hasNCookie(this)) {
            LogLevel2.info(TAG3, "not have NCookie.");
            finishLogin(true, false, null);
            return;
        }

        // Passes this activity as both leading arguments, with the CYBEVIO_LOGIN type.
        AuthorizationController controller = new AuthorizationController(this, this, "none", SSOLoginTypeDetail.CYBEVIO_LOGIN);
        controller.startAuthorization();
    }
}
