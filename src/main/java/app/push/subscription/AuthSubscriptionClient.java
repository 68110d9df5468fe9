/*
 * Builds subscription clients that send a bearer access token. The constructor points the shared
 * token and topic URLs at the auth endpoints. getHeaders replaces the base headers with
 * User-Agent, Authorization and Host.
 */
package app.push.subscription;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.push.util.Logger2;

/**
 * PushAuthSubscriptionClientクラス
 */
public class AuthSubscriptionClient extends SubscriptionClient {


    /**
     * コンストラクタ<br>
     * @param context
     *         Context.
     */
    public AuthSubscriptionClient(Context context) {
        super(context);
        tag = AuthSubscriptionClient.class.getSimpleName();
        this.resetUrls();
        // appId is cleared because the factory never sets it for this client and these headers
        // never send it.
        this.appId = null;
    }
    
    /**
     * PushPF Request Header
     * 
     * @return Headersのハッシュマップ
     */
    @Override
    public Map<String, String> getHeaders() {
        // Agentの作成
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("User-Agent", "YahooJAndroidPushPFSDK/5.3.2");
        headers.put("Authorization", "Bearer " + accessToken);
        headers.put("Host", this.getDefaultHost());
        // アクセストークンはログに出力しない
        Map<String, String> loggedHeaders = new HashMap<String, String>(headers);
        // Only the logged copy is masked; the returned map keeps the real token, so the request
        // still authenticates.
        loggedHeaders.put("Authorization", "Bearer ***");
        Logger2.debug("headers: ", loggedHeaders.toString());
        return headers;
    }
    
    /**
     * urlをリセットする
     * 
     */
    @Override
    public void resetUrls() {
        tokenUrl = "https://" + this.getHost() + "/push/v1/subUpdateToken/auth/";
        topicsUrl = "https://" + this.getHost() + "/push/v1/subUpdateTopics/auth/";
    }

}
