/*
 * Subscription client for the noauth endpoints; it clears the user and token fields, so
 * updateTopics leaves out userid and userid_type.
 */
package app.push.subscription;

import android.content.Context;

/**
 * NoAuth Subscription Clientクラス（PushNoAuthSubscriptionClient）
 */
public class NoAuthSubscriptionClient extends SubscriptionClient {

    /**
     *コンストラクタ
     * 
     * @param context Android Context
     */
    public NoAuthSubscriptionClient(Context context) {
        super(context);
        tag = NoAuthSubscriptionClient.class.getSimpleName();
        this.resetUrls();
        this.userId = null;
        this.userIdType = null;
        this.accessToken = null;
    }

    /**
     * urlをリセットする
     * 
     */
    @Override
    public void resetUrls() {
        // getHost reads apiCode and hostVariant, so these URLs must be rebuilt whenever either of
        // them changes.
        tokenUrl = "https://" + this.getHost() + "/push/v1/subUpdateToken/noauth/";
        topicsUrl = "https://" + this.getHost() + "/push/v1/subUpdateTopics/noauth/";
    }

}
