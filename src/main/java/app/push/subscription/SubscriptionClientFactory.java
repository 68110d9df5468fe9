/*
 * Validates an SdkConfig and builds the matching SubscriptionClient subclass, copying
 * configuration into the client's public fields and rebuilding its URLs. Every rejected config
 * returns null after logging an error.
 */
package app.push.subscription;

import android.content.Context;

import pushsdk.core.SdkConfig;
import app.push.util.Logger2;
import g.h.a.g_2;

/**
 * Subscriptionクラスファクトリー
 */
public final class SubscriptionClientFactory {
    // ログ用タグ
    public static String tag = "e";

    /**
     * SubscriptionClientのインスタンス生成メソッド<br>
     * conf.authTypeによって生成されるクラスが異なる（noauth, otherauth, 他）<br>
     * 
     * @param context ApplicationContext
     * @param conf PushConfigオブジェクト
     * @return SubscriptionClient
     */
    public static SubscriptionClient create(Context context, SdkConfig conf) {
        SubscriptionClient subClient = null;

        if (conf == null) {
            Logger2.error(tag, "PushConfig must not be null.");
            return null;
        }
        // retryCount is the value that becomes apiCode below; 0 is treated as unset.
        if(conf.retryCount == 0) {// APIコード未指定
            Logger2.error(tag, "conf.apiCode must not be null.");
            return null;
        }
        if(conf.serviceName == null) {
            Logger2.error(tag, "ProdId of PushConfig must not be null.");
            return null;
        }
        // 認証タイプ別に抽出
        switch (g_2.l(conf.logLevel)) {
            case 0:
                subClient = new AuthSubscriptionClient(context);
                Logger2.verbose(tag, "PushAuthSubscriptionClient created.");
                break;
    
            case 1:
                subClient = new NoAuthSubscriptionClient(context);
                // keyPrefix becomes appId, which the base getHeaders puts in the User-Agent; the
                // auth client overrides getHeaders and keeps appId null.
                subClient.appId = conf.keyPrefix;
                Logger2.verbose(tag, "PushNoAuthSubscriptionClient created.");
                break;
    
            case 2:
                subClient = new OtherAuthSubscriptionClient(context);
                subClient.appId = conf.keyPrefix;
                Logger2.verbose(tag, "PushOtherAuthSubscriptionClient created.");
                break;
    
            default:
                Logger2.error(tag, "Please set auth type with PushConfig.AuthType.");
                return null;
        }
        subClient.prodId = conf.serviceName;
        subClient.target = "";
        subClient.apiCode = conf.retryCount;
        // The constructor built the URLs with the default apiCode, so they are rebuilt once
        // apiCode is set and again after hostVariant is set. Because the URLs are static, this
        // also changes them for clients created earlier.
        subClient.resetUrls();
        subClient.hostVariant = 1;
        subClient.resetUrls();
        Logger2.verbose(tag, "SubscriptionClient build complete.");
        return subClient;
    }
}
