/*
 * Bound service that lets other apps write, read and clear the shared login tokens kept in
 * AccountStore. onBind hands every client the same stub. Each of the stub's three methods first
 * checks the calling app's signature; a failing caller gets nothing done, or null back. Writes go
 * field by field into AccountStore, and the ID token is encrypted before it reaches preferences.
 * Reads rebuild a SharedData from AccountStore and treat a missing snonce as no data.
 */
package jp.co.weltalin.cybevio.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;

import jp.co.weltalin.cybevio.core.util.SignatureUtil;
import jp.co.weltalin.cybevio.data.storage.FidoLogList;

import app.tracking.util.LogLevel2;
import account.store.AccountStore;
import m.a.a.e.crypto.CipherUtils;
import app.storage.MigrationStore;
import m.a.a.e.sharedata.SharedDataService2;

/**
 * SharedDataのためのBindingサービス
 */
public class SharedDataService extends Service {

    /** ログ出力のためのタグ */
    public static final String TAG = SharedDataService.class.getSimpleName();

    /** クライアントアプリと、SharedDataServiceをつなぐ窓口となるBinder実装クラス */
    public SharedDataService2.SharedDataServiceStub binder = new SharedDataService2.SharedDataServiceStub() {

        /**
         * クライアントの正当性を確認
         * @return true: 許可されたアプリ
         */
        public final boolean isCallerAllowed() {
            boolean hasPermission = false;

            // Binder.getCallingUid gives the other process's uid only while a binder call is being
            // handled, so this check is meaningful only inside the stub methods.
            int callingUid = Binder.getCallingUid();
            int logLevel = LogLevel2.currentLevel.priority;

            PackageManager pm = getPackageManager();
            // Several packages can share one uid; only the first one returned is checked.
            String[] packages = pm.getPackagesForUid(callingUid);

            // If no package matches the uid, the caller cannot be tied to an app and is refused.
            if (packages == null || packages.length == 0) {
                LogLevel2.error(TAG, "Failed to get packageName from calling uid.");
                return hasPermission;
            }

            String packageName = packages[0];
            int packageLogLevel = LogLevel2.currentLevel.priority;

            // The verdict rests entirely on the signature check of that one package.
            hasPermission = SignatureUtil.INSTANCE.verifySignature(getApplicationContext(), packageName);

            return hasPermission;
        }

        /**
         * SharedDataを保存
         *
         * @param sharedData このアプリが保持する、共有トークンの入れ物
         */
        @Override
        public void setSharedData(SharedData sharedData) {
            // A refused caller gets no error back, so it cannot tell a rejected write from a
            // stored one.
            if(!isCallerAllowed()) {
                return;
            }

            // Each field is saved only when it is non-empty, so an empty field keeps the value
            // stored earlier instead of erasing it.
            AccountStore accountStore = AccountStore.getInstance();
            Context applicationContext = getApplicationContext();

            // v1シェアトークン
            if (!TextUtils.isEmpty(sharedData.firstSharedToken)) {
                accountStore.saveV1SharedIdToken(applicationContext, sharedData.firstSharedToken);
            }

            // Snonceシェアトークン
            if (!TextUtils.isEmpty(sharedData.sharedRefreshToken)) {
                accountStore.saveSnonce(applicationContext, sharedData.sharedRefreshToken);
            }

            // IdToken（暗号化して保存）
            if (!TextUtils.isEmpty(sharedData.sharedIdToken)) {
                String v2SharedIdToken = sharedData.sharedIdToken;
                // Locking on the AccountStore singleton keeps the lazy creation of storage and
                // this write together against any other code that locks the same object.
                synchronized (accountStore) {
                    if (TextUtils.isEmpty(v2SharedIdToken)) {
                        LogLevel2.warn(AccountStore.TAG, "Failed to save v2SharedIdToken. v2SharedIdToken is null.");
                    } else {
                        // The ID token is stored as Base64 ciphertext under the store's secret
                        // key, not as plain text.
                        String encryptedIdToken = CipherUtils.encryptToBase64(v2SharedIdToken, accountStore.getSecretKey(applicationContext));
                        // storage may not exist yet, so it is created here before its preferences
                        // are used.
                        if (accountStore.storage == null) {
                            accountStore.storage = new MigrationStore(applicationContext);
                        }
                        SharedPreferences.Editor editor = accountStore.storage.prefs.edit();
                        editor.putString("7567ab65be16c362c761550535a0a5455624fdd5b39d76efd06cbf25878a3a33", encryptedIdToken);
                        // apply queues the preference write and returns immediately.
                        editor.apply();
                    }
                }
            }

            // FIDOログ
            if (!TextUtils.isEmpty(sharedData.fidoLogListJson)) {
                Gson gson = new Gson();
                // Gson throws on malformed JSON; by then the tokens above have already been saved.
                FidoLogList fidoLogList = gson.fromJson(sharedData.fidoLogListJson, FidoLogList.class);
                accountStore.saveFidoLogList(applicationContext, fidoLogList);
            }
        }

        /**
         * 保持しているSharedDataトークンをクリア
         */
        @Override
        public void clearSharedData() {
            if(!isCallerAllowed()) {
                return;
            }

            // Only the two ID tokens are deleted; the snonce and the FIDO log remain stored.
            AccountStore accountStore = AccountStore.getInstance();

            // v1 SharedIdToken削除
            accountStore.deleteV1SharedIdToken(getApplicationContext());

            // IdToken削除
            accountStore.deleteV2SharedIdToken(getApplicationContext());

        }

        /**
         * SharedDataを取得
         *
         * @return sharedData このアプリが保持する、共有トークンの入れ物
         */
        @Override
        public SharedData getSharedData() {
            if (!isCallerAllowed()) {
                return null;
            }
            AccountStore accountStore = AccountStore.getInstance();
            Context applicationContext = getApplicationContext();
            String v1SnonceToken = accountStore.getV1SharedIdToken(applicationContext);
            String snonceToken = accountStore.getSharedSnonce(applicationContext);
            String v2idToken = accountStore.getV2SharedIdToken(applicationContext);
            String fidoLogListJson;

            // A missing FIDO log is sent as an empty string, which setSharedData on the receiving
            // side treats as absent.
            if (accountStore.getFidoLogList(applicationContext) == null) {
                fidoLogListJson = "";
            } else {
                fidoLogListJson = accountStore.getFidoLogList(applicationContext).toString();
            }

            // Without a snonce the caller gets null, even if ID tokens or a FIDO log are stored.
            if (TextUtils.isEmpty(snonceToken)) {
                return null;
            } else {
                return new SharedData(v1SnonceToken, snonceToken, v2idToken, fidoLogListJson);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Every client binds to the same stub instance, so all share one access check and one
        // AccountStore.
        return binder;
    }
}
