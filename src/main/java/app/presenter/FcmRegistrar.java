/*
 * Keeps three values in step: the device's FCM token, the consumer URI held by the
 * SubscriptionClient, and the copy saved in the "pushsdk" shared preferences. The constructor
 * loads the saved URI into the client. checkRegistrationState grades the saved data by app
 * version, Android ID and a 24-hour access window. updateConsumerUri uses that grade to choose one
 * of three paths: reuse the saved URI, delete and re-fetch the token, or call updateFcmAndPushPF,
 * which also sends a changed token to the server. Every method synchronizes on lock, and the FCM
 * task listeners take the same lock to set a flag and wake the thread blocked in wait().
 */
package app.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import g.h.a.g_2;

import jp.co.weltalin.pushpf.util.PushException;

import pushsdk.core.SdkConfig;
import app.push.subscription.SubscriptionClient;
import app.push.subscription.SubscriptionClientFactory;
import app.push.util.HttpResponse;
import app.push.util.Logger2;
import app.push.util.PackageHelper;

/**
 * Provides FCM related methods.
 */
public class FcmRegistrar {

    public static final String tag = "b";

    public Context context;
    /**
     * Shared monitor for all methods and both FCM listeners. wait() on it releases every hold the
     * calling thread has, even when reached through nested synchronized methods, so a listener can
     * enter while a caller is blocked.
     */
    public final Object lock = new Object();
    public SubscriptionClient subscriptionClient;

    public FirebaseMessaging messaging;
    public String token; // FCMトークン
    /**
     * Set by unregisterFcm to the token fetched just before deleteToken is requested.
     */
    public String tokenToDelete;
    public boolean tokenReceived; //fcm tokenの取得状態
    public boolean tokenDeleted; //fcm tokenの削除状態

    public FcmRegistrar(final Context context, final SdkConfig userConfig) throws PushException {

        synchronized (lock) {

            // Checked first, because the preferences read below needs a context.
            if (context == null) {
                Logger2.error(tag, "Context must not be null.");
                throw new PushException("Context must not be null.");
            }

            // A null client from the factory becomes a PushException, so any instance that is
            // constructed has a client.
            this.subscriptionClient = SubscriptionClientFactory.create(context, userConfig);
            if (this.subscriptionClient == null) {
                throw new PushException("SubscriptionClient failed to build. Please check PushConfig.");
            }


            // Update context.
            this.context = context;

            // Update ConsumerUri.
            final String storedUri = getStoredConsumerUri();
            // getStoredConsumerUri reads this.context, so the context must be assigned before this
            // call. When nothing has been saved yet, the client gets an empty string.
            this.subscriptionClient.consumerUri = storedUri;

            // Get FCM instance
            this.messaging = FirebaseMessaging.getInstance();

        }
    }

    /**
     * Prefからコンシューマを取得する。
     *
     * @return Prefから取得したコンシューマ
     */
    public String getStoredConsumerUri() {
        synchronized (lock) {
            // Mode 0 is the private mode. A missing "consumeruri" key yields the empty string,
            // which callers test with equals and isEmpty.
            final SharedPreferences preferences = this.context.getSharedPreferences("pushsdk", 0);
            return preferences.getString("consumeruri", "");
        }
    }

    /**
     * Obtains FCM Token
     */
    public final String fetchFcmToken() throws PushException {
        synchronized (lock) {
            Logger2.verbose(tag, "getTokenFromFcm started.");

            // Both are reset so that a result from an earlier call can neither end this wait nor
            // be returned.
            token = null;
            tokenReceived = false;

            // Added without an executor, the listener runs on the main thread and must take lock,
            // so this method has to be called from another thread or the wait below never ends.
            messaging.getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    synchronized (lock) {
                        try {
                            // A failed task still sets the flag and notifies, leaving token null
                            // so that the check below throws.
                            if (!task.isSuccessful()) {
                                Logger2.warn(tag, "FCM Error: getToken on listener failed.");
                                tokenReceived = true;
                                lock.notify();
                                return;
                            }

                            token = task.getResult();
                        } catch (Exception e) {
                            // An exception from getResult is only logged; the flag is still set
                            // after the catch, so the waiting thread is woken.
                            Logger2.warn(tag, "FCM Error: getToken throws unhandled exception: " + e.getMessage());
                        }
                        tokenReceived = true;
                        lock.notify();
                    }
                }
            });

            // The loop re-checks the flag so that a spurious wakeup cannot end the wait early. An
            // interrupt does end it, and if no token has arrived yet the null check below throws.
            try {
                while (!tokenReceived) lock.wait();
            } catch (InterruptedException e) {
                Logger2.warn(tag, "getToken Interrupted: " + e.getMessage());
            }

            String token = this.token;
            // A null token results from a failed task, an exception in the listener, or an
            // interrupt before the result arrived.
            if (token == null) {
                Logger2.warn(tag, "FCM Error: getToken failed");
                throw new PushException("fcm.getToken failed");
            }

            Logger2.debug(tag, "Device registered, registration ID=" + token);
            Logger2.info(tag, "getTokenFromFcm finished.");
            return token;
        }
    }

    /**
     * FCMトークン状態を返す
     * 1: FCMトークン取得済み and 有効期限内 -> 正常系
     * 2: アプリ初回起動 -> 正常系
     * 3: アプリバージョン変更、Android ID変更、または、アクセス時刻の有効期限切れ -> 正常系
     *
     * @return FCMトークン状態
     */
    public final int checkRegistrationState() {
        synchronized (lock) {

            // 前回登録時のアプリバージョンの取得
            final int storedVersionCode = CollectionUtils.getStoredAppVersion(this.context);

            // 前回の登録情報(コンシューマURI)の取得
            final String storedUri = getStoredConsumerUri();

            // A negative saved version or an empty saved URI means nothing has been registered.
            // This is checked before the version and ID comparisons, so a first launch gives 2,
            // not 3.
            if (storedVersionCode < 0 || storedUri.equals("")) { // 初回アプリ起動

                Logger2.verbose(tag, "Registration ID initialized.");
                return 2;

            }

            // アプリバージョンが変更されているか、アンドロイドデバイスIDが変更されていたら、更新が必要。
            if (CollectionUtils.getStoredAppVersion(this.context).intValue()
                    != PackageHelper.getVersionCode(this.context)) {

                // Reached when the saved version differs from the installed one, for example saved
                // 5 and installed 6.
                Logger2.verbose(tag, "App version changed.");
                return 3;

            } else if (!this.context.getSharedPreferences("pushsdk", 0).getString("deviceid", "")
                    .equals(Settings.Secure.getString(this.context.getContentResolver(), "android_id"))) {

                // The saved "deviceid" is compared with the current Settings.Secure "android_id";
                // a missing saved value reads as the empty string.
                Logger2.verbose(tag, "Android Device Id changed.");
                return 3;

            }

            // 86400000 ms is 24 × 60 × 60 × 1000. For example, a saved time of 1,000 and a current
            // time of 86,402,000 give 86,401,000, which is less than the current time, so the
            // result is 3. A saved 0, meaning no time was ever stored, also gives 3.
            final long currentTime = System.currentTimeMillis();
            // (ミリ秒)
            final Long previousAccessTime = Long.valueOf(this.context.getSharedPreferences("pushsdk", 0).getLong("access_time", 0L));
            Logger2.debug(tag, "currentTime: " + currentTime + "; previousAccessTime:" + previousAccessTime);

            // 24時間経過 or 未登録状態の場合は更新が必要
            if (previousAccessTime + 86400000L < currentTime || previousAccessTime == 0) {

                Logger2.verbose(tag, "Access time expire.");
                return 3;

            }

            Logger2.verbose(tag, "Registration ID successfully fetched. No need to update.");

            // 1 means the saved URI can be reused as it is, with no token or server work.
            return 1;

        }
    }

    /**
     * FCMからトークンを取得し、コンシューマURIとして保存する。
     */
    public final void registerFcm() throws PushException {

        // The token fetch runs before any state changes, so a failure leaves the saved values
        // untouched. On success, the token is saved together with the current version, ID and
        // time, so checkRegistrationState then returns 1 for the next 24 hours.
        synchronized (lock) {

            Logger2.verbose(tag, "registerFcm started.");

            // FCMからトークンを取得
            final String token = fetchFcmToken();

            // InMemoryにコンシューマURIをセット
            this.subscriptionClient.consumerUri = token;

            // PREFにコンシューマURIを保存
            final SharedPreferences preferences = this.context.getSharedPreferences("pushsdk", 0);
            final SharedPreferences.Editor edit = preferences.edit();
            edit.putString("consumeruri", token);
            // commit writes to storage before returning, unlike apply.
            edit.commit();

            // アプリバージョンの取得と保存
            CollectionUtils.storeAppVersion(this.context);

            // アプリデバイスIDの取得と保存
            CollectionUtils.storeDeviceId(this.context);

            // タイムスタンプの更新・保存
            CollectionUtils.storeAccessTime(this.context, System.currentTimeMillis());

            Logger2.info(tag, "registerFcm finished.");
        }
    }

    /**
     * FCMトークンを削除する。
     */
    public final void unregisterFcm() throws PushException {

        synchronized (lock) {

            // The current token is fetched first, so a failed fetch throws before any deletion is
            // requested.
            tokenToDelete = fetchFcmToken();
            tokenDeleted = false;

            messaging.deleteToken().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    synchronized (lock) {
                        try {
                            // A failed delete is only logged and still ends the wait; the method
                            // then returns normally.
                            if (!task.isSuccessful()) {
                                Logger2.warn(tag, "FCM Error: deleteToken on listener failed.");
                                tokenDeleted = true;
                                lock.notify();
                                return;
                            }
                        } catch (Exception e) {
                            Logger2.warn(tag, "FCM Error: deleteToken throws unhandled exception: " + e.getMessage());
                        }
                        tokenDeleted = true;
                        lock.notify();
                    }
                }
            });

            // Same main-thread rule as fetchFcmToken. An interrupt ends the wait early, restores the
            // interrupt flag and throws.
            try {
                while (!tokenDeleted) lock.wait();
            } catch (InterruptedException e) {
                Logger2.warn(tag, "deleteToken Interrupted: " + e.getMessage());
                Thread.currentThread().interrupt();
                throw new PushException("fcm.deleteToken interrupted");
            }

            Logger2.verbose(tag, "RegistrationID has been unregistered.");
        }
    }

    /**
     * コンシューマURIを更新する。
     *
     * @param forcedConsumerUri コンシューマ
     * @throws PushException プッシュ例外
     */
    public void updateConsumerUri(final String forcedConsumerUri) throws PushException {

        synchronized (lock) {

            // Google Play Services が有効かどうかを検証する。
            if (!PackageHelper.isPlayServicesAvailable(this.context)) {
                // Checked before anything else, so without Play services no token work happens and
                // no saved data changes.
                Logger2.warn(tag, "Google play services is not available.");
                throw new PushException("Google play services is not available.");
            }

            // A null argument, as RegisterTask passes, never equals the saved string, so the
            // registration check below always runs. An argument equal to the saved URI returns
            // with no network calls.
            if (getStoredConsumerUri().equals(forcedConsumerUri)) {
                Logger2.verbose(tag, "Consumeruri has not changed. updateConsumeruri skipped.");
                return;
            }

            // 登録状態をチェックする.
            switch (g_2.l(checkRegistrationState())) {
                // The state from checkRegistrationState is passed through g_2.l, and that result
                // picks the branch; any result other than 0, 1 or 2 does nothing.
                case 0:
                    // 保存済みのコンシューマURIをセット
                    this.subscriptionClient.consumerUri = getStoredConsumerUri();
                    break;
                // Deletion runs before registration so that registerFcm receives a newly issued
                // token rather than the deleted one.
                case 1:
                    // FCMトークンを削除して再登録
                    unregisterFcm();
                    registerFcm();
                    break;

                case 2:
                    // FCMとPushPFのコンシューマURIを更新
                    updateFcmAndPushPF();
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * 通知サービス(FCM)とプッシュ通知基盤の登録・更新処理を実施する。
     */
    public final void updateFcmAndPushPF() throws PushException {

        synchronized (lock) {

            Logger2.verbose(tag, "updateFcmAndPushPF started.");

            // 前回の登録情報(コンシューマURI)の取得
            final String storedUri = getStoredConsumerUri();
            // With no saved URI there is no old token to replace on the server, so a plain
            // registration is done instead.
            if (storedUri.isEmpty()) {

                Logger2.info(tag, "Preference is empty. UpdateToken on PushPF skipped. registerFcm will be called.");
                registerFcm();
                return;

            }

            final String token = fetchFcmToken();
            // An unchanged token only refreshes the in-memory URI and the saved version, ID and
            // time, which restarts the 24-hour window.
            if (token.equals(storedUri)) {

                Logger2.verbose(tag, "Consumeruri has not changed. UpdateToken on PushPF skipped.");

                // InMemoryに登録済みのPushPF用コンシューマURIをsubscriptionClientにセット
                this.subscriptionClient.consumerUri = getStoredConsumerUri();

                // 登録済みアプリバージョンの最新化
                CollectionUtils.storeAppVersion(this.context);

                // 登録済みアンドロイドデバイスIDの最新化
                CollectionUtils.storeDeviceId(this.context);

                // タイムスタンプの最新化
                CollectionUtils.storeAccessTime(this.context, System.currentTimeMillis());

                return;
            }

            Logger2.info(tag, "Consumeruri successfully updated on FCM.");

            // FCMで新しい登録IDが取得出来た後はPushPFに対して、コンシューマURIの更新を行う。

            // Call Update
            try {

                // The server is given the new token along with the saved one it replaces.
                this.subscriptionClient.updateConsumerUri(token, storedUri);
                Logger2.info(tag, "Consumeruri has been updated on PushPF.");
            } catch (final PushException e) {

                final HttpResponse resErr = e.errorDetail;
                // An error with no response detail, or with any code other than the three below,
                // is rethrown before anything is saved, so the old URI stays stored and the next
                // call tries again.
                if (resErr == null) {
                    Logger2.error(tag, "UpdateToken failed: " + e.getMessage());
                    throw new PushException(e);
                }

                // These three codes are only logged; the new token is still saved below, just as
                // after a successful update.
                if (resErr.statusCode == -1005) {

                    Logger2.info(tag, "InvalidArgsError from PushPF.");

                } else if (resErr.statusCode == -1006) {

                    Logger2.info(tag, "Record already exists in PushPF.");

                } else if (resErr.statusCode == -1009) {

                    Logger2.info(tag, "No record exists in PushPF.");

                } else {

                    Logger2.error(tag, "PushPF updateToken error. Failed to register consumeruri.");
                    throw new PushException(e);

                }
            }

            // InMemoryにコンシューマURIをセット
            this.subscriptionClient.consumerUri = token;

            // PREFにコンシューマURIを保存
            final SharedPreferences preferences = this.context.getSharedPreferences("pushsdk", 0);
            final SharedPreferences.Editor edit = preferences.edit();
            edit.putString("consumeruri", token);
            // Saved the same way registerFcm saves it, followed by the same three metadata writes.
            edit.commit();

            // 登録済みアプリバージョンの最新化
            CollectionUtils.storeAppVersion(this.context);

            // 登録済みアンドロイドデバイスIDの最新化
            CollectionUtils.storeDeviceId(this.context);

            // タイムスタンプの最新化
            CollectionUtils.storeAccessTime(this.context, System.currentTimeMillis());

            Logger2.info(tag, "updateFcmAndPushPF finished.");
        }
    }
}
