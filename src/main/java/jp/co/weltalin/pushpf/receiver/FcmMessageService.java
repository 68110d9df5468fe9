/*
 * Bridges Firebase Cloud Messaging callbacks into the push SDK. Incoming message data is copied
 * into a Bundle and rebroadcast inside this app with the RECEIVE action, which PushReceiver hands
 * on to PushService. Messages are dropped while PushManager has no consumer URI. A token refresh
 * is skipped when it matches the registrar's tokenToDelete; otherwise it starts an UpdateUriTask
 * when PushManager is ready, and then calls onNewTokenInPushSdk only if a consumer URI is set.
 */
package jp.co.weltalin.pushpf.receiver;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

import jp.co.weltalin.pushpf.util.PushException;

import pushsdk.core.PushManager;
import pushsdk.core.UpdateUriTask;
import app.presenter.FcmRegistrar;
import app.push.util.ErrorCallback;
import app.push.util.Logger2;

public class FcmMessageService extends FirebaseMessagingService {

    public static final String TAG = FcmMessageService.class.getSimpleName();

    /**
     * 新しい FCM Token が生成されたときに呼び出されるので、
     * FCM Token が変更されたことを通知したい場合はこのメソッドを Override して実装する
     */
    public void onNewTokenInPushSdk() {
        Logger2.verbose(TAG, "onNewTokenInPushSDK called");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        Logger2.verbose(TAG, "onMessageReceived start");

        // 配信先コンシューマが設定されていない場合はスキップ
        String consumerUri = PushManager.instance.getConsumerUri();
        if (consumerUri == null || consumerUri.isEmpty()) {
            Logger2.warn(TAG, "consumeruri is not set. received message is ignored.");
            return;
        }

        // RemoteMessageをBundleに変換
        Bundle bundle = new Bundle();
        // Every data entry is copied as a string extra, so receivers read the payload keys
        // directly from the intent extras.
        HashMap<String, String> data = new HashMap<>(message.getData());
        for(String key: data.keySet()) {
            bundle.putString(key, data.get(key));
        }

        Intent notifIntent = new Intent();
        // Restricting the intent to this package keeps the broadcast from reaching other apps'
        // receivers.
        notifIntent.setPackage(getPackageName());
        notifIntent.setAction("jp.co.weltalin.pushpf.RECEIVE");
        notifIntent.putExtras(bundle);
        sendBroadcast(notifIntent, null);
        Logger2.verbose(TAG, "onMessageReceived end");
    }

    @Override
    public void onNewToken(String token) {
        Logger2.verbose(TAG, "onNewToken start.");
        // PushSdk の API を呼び出しトークンを登録する

        final PushManager pushManager = PushManager.instance;
        boolean tokenIsDeleted = false;
        // PushSdkが初期化済みの場合は、PushSdkが管理しているトークンと処理された新しいトークンを比較する
        if (pushManager.isReady()) {
            FcmRegistrar registrar = pushManager.consumerRegistrar;
            // The comparison is made while holding registrar.lock, so it reads tokenToDelete
            // consistently with any other code holding that lock.
            synchronized (registrar.lock) {
                // 処理された新しいトークンと削除されたトークンが一致しない場合のみトークンが削除されていないとみなす
                tokenIsDeleted = !(token != null && !token.equals(registrar.tokenToDelete));
            }
        }
        if (tokenIsDeleted) {
            Logger2.verbose(TAG, "updateToken and onNewTokenInPushSDK have been skipped (because the token has been unregistered in updateToken)");
            return;
        }
        // コンシューマ URI が登録済みの場合のみ Callback
        String consumerUri = pushManager.getConsumerUri();
        boolean isRegisteredConsumer = (consumerUri != null && !consumerUri.isEmpty());

        ErrorCallback callback = new ErrorCallback() {
            @Override
            public void onError(PushException exception) {
                if (exception != null) {
                    Logger2.error(TAG, "failed to update consumeruri on PushPF: " + exception.getMessage());
                }
            }
        };
        // The URI update runs whenever the SDK is ready, even when no consumer URI is registered;
        // only the hook call below depends on the consumer check.
        if (pushManager.isReady()) {
            new UpdateUriTask(pushManager, callback, token).execute();
        }
        if (!isRegisteredConsumer) {
            Logger2.verbose(TAG, "onNewTokenInPushSDK has been skipped (because the token has been unregistered in updateToken)");
            return;
        }
        onNewTokenInPushSdk();
    }
}
