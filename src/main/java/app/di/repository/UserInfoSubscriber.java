/*
 * Emits the signed-in user's nickname as a Single. It first reads cached user info from the
 * AccountStore singleton, keyed by the stored login id. If there is no id or no cached entry, it
 * fetches the user info through the login manager, saves it, and uses that nickname. When the
 * fetch or save throws, the exception is printed and an empty string is emitted.
 */
package app.di.repository;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.repository.impl.YFinMenuTopRepositoryImpl;
import jp.co.weltalin.cybevio.core.oidc.UserInfoObject;

import account.store.AccountStore;
import lib.auth.sdk.login.core.log.SdkLog;

public final class UserInfoSubscriber implements SingleOnSubscribe {
    public final YFinMenuTopRepositoryImpl repository;

    public UserInfoSubscriber(YFinMenuTopRepositoryImpl yFinMenuTopRepositoryImpl) {
        this.repository = yFinMenuTopRepositoryImpl;
    }

    @Override // SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        YFinMenuTopRepositoryImpl yFinMenuTopRepositoryImpl = this.repository;
        Context context = yFinMenuTopRepositoryImpl.getContext();
        // Default result; it is only replaced when a cached or fetched UserInfoObject yields a
        // nickname.
        String str = "";
        // Throws NullPointerException if no login manager is returned; this happens outside the
        // try block, so the exception escapes subscribe and Single.create turns it into an error
        // signal.
        Objects.requireNonNull(YFinTopActivity.Utils.initLoginManager());
        Context applicationContext = context.getApplicationContext();
        // Synchronizing on this shared instance keeps the login-id read and the user-info lookup
        // together with respect to other blocks that lock the same object.
        AccountStore dataManager = AccountStore.getInstance();
        UserInfoObject userInfoObject;
        // Read the cached user info for the stored login id
        synchronized (dataManager) {
            String yid = dataManager.getLoginYid(applicationContext);
            // A null or empty id leaves userInfoObject null, which sends control to the fetch
            // branch below.
            if (TextUtils.isEmpty(yid)) {
                SdkLog.warn(AccountStore.TAG, "Failed to load UserInfo. Please login.");
                userInfoObject = null;
            } else {
                userInfoObject = dataManager.getUserInfo(applicationContext, yid);
            }
        }
        if (userInfoObject != null) {
            str = userInfoObject.getNickname();
        } else {
            // Fetch first, then persist, so the cache lookup above can hit next time; any
            // exception from either step leaves str as the empty string.
            try {
                UserInfoObject refreshIdToken = YFinTopActivity.Utils.initLoginManager().fetchUserInfo(context);
                YFinTopActivity.Utils.initLoginManager().saveUserInfo(context, refreshIdToken);
                str = refreshIdToken.getNickname();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Always reached unless initLoginManager fails, so callers get an empty string instead of
        // an error when the fetch fails.
        emitter.onSuccess(str);
    }
}
