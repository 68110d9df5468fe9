/*
 * Holds the SDK's shared state in one instance created when the class loads. isReady requires
 * config, context and subscriptionClient to be set, and only then does getConsumerUri return the
 * saved consumer URI through the FcmRegistrar.
 */
package pushsdk.core;

import android.content.Context;

import app.presenter.FcmRegistrar;
import app.push.subscription.SubscriptionClient;
import app.push.util.Logger2;

/**
 * プッシュ通知 SDK統括シングルトンクラス。
 *
 */
public final class PushManager {
    public static final String tag = "d";

    /**
     * All fields start as null, and no method in this class assigns them.
     */
    public static final PushManager instance = new PushManager();

    // インスタンス変数．
    public SdkConfig      config = null;
    public SubscriptionClient subscriptionClient = null;
    public Context                context = null;
    public FcmRegistrar consumerRegistrar = null;

    /**
     * 初期化済みかどうかを確認する。
     *
     * @return 初期化ができているかどうか。
     */
    public boolean isReady() {
        if (config == null || context == null || subscriptionClient == null) {
            Logger2.error(tag, "Need initialize before this execute.");
            return false;
        }

        return true;
    }

    /**
     * FCMのコンシューマURIを取得する。
     *
     * @return FCMのコンシューマURI
     */
    public String getConsumerUri() {
        // Stays null when the manager is not ready; otherwise the saved string is returned, which
        // is empty if nothing was saved.
        String consumerUri = null;
        if (isReady()) {
            consumerUri = consumerRegistrar.getStoredConsumerUri();
        }
        return consumerUri;
    }

}
