/*
 * Subscription client for the otherauth endpoints; it keeps userId and userIdType at the base
 * defaults and clears only the access token.
 */
package app.push.subscription;

import android.content.Context;

/**
 * OtherAuth Subscription Clientクラス（PushOtherAuthSubscriptionClient）
 */
public class OtherAuthSubscriptionClient extends SubscriptionClient {

    /**
     *コンストラクタ
     * 
     * @param context Android Context
     */
    public OtherAuthSubscriptionClient(Context context) {
        super(context);
        tag = OtherAuthSubscriptionClient.class.getSimpleName();
        this.resetUrls();
        this.accessToken = null;
    }

    /**
     * urlをリセットする
     * 
     */
    @Override
    public void resetUrls() {
        // Both URLs are static, so rebuilding them here also changes them for every other client
        // instance.
        tokenUrl = "https://" + this.getHost() + "/push/v1/subUpdateToken/otherauth/";
        topicsUrl = "https://" + this.getHost() + "/push/v1/subUpdateTopics/otherauth/";
    }

}
