/*
 * Holds the settings the factory fills in, picks the server host from apiCode and hostVariant, and
 * turns a sent HttpRequest into an HttpResponse or a PushException. Subclasses override resetUrls
 * to choose endpoint paths, and the auth one also overrides getHeaders. updateConsumerUri and
 * updateTopics build form parameters, send them to the static tokenUrl or topicsUrl, and hand the
 * request to sendRequest, which returns only on status 200. tag, tokenUrl and topicsUrl are
 * static, so every instance shares the values written by the latest constructor or resetUrls call.
 */
package app.push.subscription;

import android.content.Context;
import android.util.Xml;

import pushsdk.core.SdkConfig;
import pushsdk.http.HttpRequest;
import app.push.util.HttpResponse;
import app.push.util.Logger2;
import g.h.a.g_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.weltalin.pushpf.util.PushException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Subscriptionクライアントの基底クラス
 */
public abstract class SubscriptionClient {
    // 自身のクラス名
    public static String tag = "";
    //Androidのコンテキスト
    public Context context = null;
    // APIコード
    public int apiCode = 1;
    // ホストの種類
    public int hostVariant = 1;
    // ProdId
    public String prodId = "";
    // AppID
    public String appId = "";
    // 展開先ターゲット
    public String target = "";
    // アクセストークン（Auth以外のクライアントではnull）
    public String accessToken = "";
    // ユーザID
    public String userId = "";
    // ユーザIDのタイプ
    public String userIdType = "";
    // ConsumerUriの設定値
    public String consumerUri = "";
    // 登録・解除Tokenurl
    public static String tokenUrl = "";
    // トピック設定url
    public static String topicsUrl = "";
    
    /**
     * コンストラクタ<br>
     * @param context
     *         Context.
     */
    public SubscriptionClient(Context context) {
        this.context = context;
        tag = SubscriptionClient.class.getSimpleName();
        // resetUrls is virtual, so a subclass override runs here before the subclass constructor
        // body; it already sees apiCode 1 and hostVariant 1 from the field initializers.
        this.resetUrls();
    }
    
    /**
     * PushPF Request Header
     * 
     * @return Headersのハッシュマップ
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // Unlike the auth override, these headers carry prodId and appId and no Authorization
        // header.
        headers.put("User-Agent", "YahooJAndroidPushPFSDK/5.3.2; prod_id: " + this.prodId + "; " + "Yahoo AppID: " + this.appId);
        // Host comes from getDefaultHost, not getHost; for any hostVariant other than 2 both
        // return the same name in every branch, while hostVariant 2 sends the URL to a SANDBOX
        // host but keeps this header on the non-sandbox name.
        headers.put("Host", this.getDefaultHost());
        
        Logger2.debug("headers: ", headers.toString());
        return headers;
    }

    /**
     * SubClientが持つApiCodeとホストバリアントを元にSubscriptionサーバホスト名を取得<br>
     * 認証方式別のURLなので注意<br>
     * 
     * @return SubscriptionサーバのHttpリクエストに使うホスト名
     */
    public String getHost() {
        final String SANDBOX = "sub.push.miniy.yahooapis.jp";
        final String PRODUCTION = "sub.push.yahooapis.jp";
        final String SANDBOX_G = "subscription.push.miniy.yahooapis.jp";
        final String PRODUCTION_G = "subscription.push.yahooapis.jp";
        final String SANDBOX_SALES = "gsub.push.yahooapis.jp";

        String host = "";

        // The switch is on the value g_2.l returns for apiCode; hostVariant 2 picks the first name
        // in each branch and any other value picks the second, so with the factory's hostVariant
        // of 1, branch 2 yields SANDBOX_SALES.
        switch (g_2.l(apiCode)) {
            case 1:
                host = (hostVariant == 2) ? SANDBOX : PRODUCTION;
                break;

            case 2:
                host = (hostVariant == 2) ? SANDBOX_G : SANDBOX_SALES;
                break;

            default:
                host = (hostVariant == 2) ? SANDBOX_G : PRODUCTION_G;
                break;
        }

        return host;
    }

    /**
     * SubClientが持つApiCodeを元にSubscriptionサーバホスト名を取得<br>
     * 認証方式別のURLなので注意<br>
     * 
     * @return Subscriptionサーバのホスト名
     */
    public String getDefaultHost() {
        final String SUB = "sub.push.yahooapis.jp";
        final String G_SUB = "gsub.push.yahooapis.jp";
        final String SUBSCRIPTION = "subscription.push.yahooapis.jp";

        String defaultHost = "";

        // Only g_2.l(apiCode) decides the result here; hostVariant has no effect.
        switch (g_2.l(apiCode)) {
            case 1:
                defaultHost = SUB;
                break;

            case 2:
                defaultHost = G_SUB;
                break;

            default:
                defaultHost = SUBSCRIPTION;
                break;
        }

        return defaultHost;
    }

    /**
     * PushPfServerにリクエストを送り、レスポンスを受け取る
     * 
     * @param request
     *          PushHttpRequest 
     * @return 
     *          PushHttpResponse
     * @throws PushException
     * 
     */
    public final HttpResponse sendRequest(HttpRequest request) throws PushException {
        // 0: HTTPError
        int code = 0;
        // The status code doubles as the error signal: a null connection or an IOException leaves
        // it at 0, which is rejected below before any body or header is read.
        try {
            code =
                    request.connection != null ? request.connection
                            .getResponseCode() : 0;
        } catch (IOException e1) {
            Logger2.verbose("PushHttpRequest", e1.toString());
        }

        Logger2.debug(tag, "code: " + code);
        
        // Because a null connection always yields code 0, every path past this check has a
        // non-null connection, which the header block and headers.get below rely on.
        if (code == 0) {
            Logger2.info(tag, "Http request Error occured.");
            throw new PushException("Http request Error occured.");
        }

        InputStream stream = null;
        try {
            // A FileNotFoundException from getInputStream is handled by reading the error stream,
            // so an error body is still captured; any other IOException leaves stream null and the
            // response empty.
            stream =
                    request.connection != null ? request.connection.getInputStream() : null;
        } catch (FileNotFoundException e) {
            // ファイルが見つからないエラーはエラーストリームを出力
            stream = request.connection.getErrorStream();
        } catch (IOException e1) {
            Logger2.verbose("PushHttpRequest", e1.toString());
        }
        String response = "";

        if (stream == null) {
            Logger2.verbose("PushHttpRequest", "ResponseStream is null");
        } else {
            try {
                response = HttpRequest.readStream(stream);
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Logger2.debug(tag, "response: " + response);

        Map<String, String> headers;
        if (request.connection == null) {
            headers = null;
        } else {
            // Headers are cached in request.queryParams, so a second sendRequest on the same
            // request reuses them instead of reading the connection again.
            if(request.queryParams == null) {
                // ヘッダ一覧が未取得の場合は取得して保持する
                request.queryParams = new HashMap<String, String>();
                Map<String, List<String>> headerFieldsSet = request.connection.getHeaderFields();
                Set<String> headerFieldsSetKeys = headerFieldsSet.keySet();

                Iterator<String> hearerFieldsSetItr = headerFieldsSetKeys.iterator();

                while(hearerFieldsSetItr.hasNext()) {
                    String key = hearerFieldsSetItr.next();
                    List<String>headerFields = headerFieldsSet.get(key);

                    // Keys are lowercased and each value overwrites the previous one, so a header
                    // with several values keeps only the last value in its list.
                    for(String headerFiledValue:headerFields) {
                        // ヘッダ名がキーとならないヘッダをスキップ
                        if (key == null) {
                            continue;
                        }

                        // キーの文字列は大文字小文字判別しないので小文字に統一
                        request.queryParams.put(key.toLowerCase(), headerFiledValue);
                        Logger2.debug("PushHttpRequest", key + ":" + headerFiledValue);
                    }
                }
            }
            headers = request.queryParams;
        }

        
        
        // Only 200 counts as success; any other code, including other 2xx values, ends in a
        // PushException that carries the response.
        if (code == 200) {
            HttpResponse res = new HttpResponse(code, response, headers);
            return res;
        }

        StringBuilder sb;
        sb = new StringBuilder();
        sb.append("StatusCode:").append(code).append("; ");

        String contentType = headers.get("content-type");
        if (contentType != null && contentType.contains("application/xml")) {
            Logger2.verbose(tag, "xml parse.");
            String message = "";

            StringReader stringReader = null; 
            try {
                stringReader = new StringReader(response);
                XmlPullParser parser = Xml.newPullParser();

                // I/Oリーダーを設定する
                parser.setInput(stringReader);

                // パーサーのイベントタイプを取得
                int type = parser.getEventType();

                // タイプが文書の終わり以外の間は繰り返す
                while (type != XmlPullParser.END_DOCUMENT) {
                    // Messageタグのとき
                    if ("Message".equals(parser.getName())) {
                        // The first element named Message anywhere in the document wins and ends
                        // the scan; for example, a Message element holding Bad topic with status
                        // 400 gives "StatusCode:400; Message:Bad topic".
                        message = parser.nextText();
                        break;
                    }
                    // 次のタグのタイプを取得する
                    type = parser.next();
                }
                if(!message.equals("")) {
                    sb.append("Message:" + message);
                } else {
                    message = "Xml response string cannot parse. Parse format is invalid.";
                    sb.append(message);
                }
            } catch (Exception e) {
                // Parser failures are folded into the message rather than thrown, so the caller
                // always gets the PushException below with the status and the raw response.
                sb.append("Xml parse error; Message: " + e.getMessage());
            } finally {
                Logger2.verbose(tag, "In finally.");
                if (stringReader != null) {
                    stringReader.close();
                }
            }

            message = sb.toString();
            Logger2.debug(tag, message);

            HttpResponse res = new HttpResponse(code, response, headers);

            throw new PushException(message, res);
        } else if (contentType != null && contentType.contains("application/json")) {
            Logger2.verbose(tag, "json parse.");
            int errorCode = 0;
            String message = "";
            String detail = "";
            try {
                JSONObject root = new JSONObject(response);
                // A missing Error key, or a missing Message, Code or Detail, raises a
                // JSONException that is caught below. errorCode keeps any value read before the
                // failure: Code 1001 without Detail gives errorCode 1001 with a parse-error
                // message.
                JSONObject error = (JSONObject)root.get("Error");
                
                if(error.has("Code")) {
                    errorCode = error.getInt("Code");
                    message = error.getString("Message");
                    detail = error.getString("Detail");
                    // For example, Error with Code 1001, Message bad, Detail x and status 400
                    // becomes "StatusCode:400; PushErrorCode:1001; Message:bad; Detal:x".
                    message = "PushErrorCode:" + errorCode + "; Message:" + message + "; Detal:" + detail;
                } else {
                    message = error.getString("Message");
                    message = "Message:" + message;
                }
            } catch (JSONException e) {
                message = "Json parse error occured; Message: " + e.getMessage();                
            }

            // The map round-trips errorCode through a string, so ec equals errorCode; when no Code
            // was read it is 0.
            HashMap<String, String> resultMap = new HashMap<String, String>();
            resultMap.put("errorCode", String.valueOf(errorCode));
            resultMap.put("errorMessage", message);
            
            int ec = Integer.parseInt(resultMap.get("errorCode"));
            message = resultMap.get("errorMessage");
            sb = new StringBuilder();
            sb.append("StatusCode:").append(code).append("; ").append(message);
            message = sb.toString();
            Logger2.debug(tag, message);
            HttpResponse res = new HttpResponse(code, ec, response, headers);
            throw new PushException(message, res);
        } else {
            // Any other or missing content type lands here, and the body is kept only inside the
            // HttpResponse, not in the message.
            String message = "Illegal Error occured.";

            Logger2.error(tag, message);

            HttpResponse res = new HttpResponse(code, response, headers);

            throw new PushException(message, res);
        }
    }

    /**
     * urlをリセットする
     * 
     */
    public void resetUrls() {
        // Both shared URLs become empty at this level; the subclasses override this method with
        // their own paths.
        tokenUrl = "";
        topicsUrl = "";

    }

    /**
     * コンシューマーUriの更新.
     * 
     * @param newConsumerUri
     *            Consumer Uri.
     * @param oldConsumerUri
     *            Old consumer Uri.
     * @throws PushException
     */
    public void updateConsumerUri(String newConsumerUri, String oldConsumerUri)
            throws PushException {
        // tokenUrl is static, so this uses the URL from the most recent resetUrls call on any
        // client.
        Logger2.verbose("url: ", tokenUrl);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("prod_id", prodId);
        params.put("consumeruri", newConsumerUri);
        params.put("old_consumeruri", oldConsumerUri);
        params.put("consumeruri_type", "android");
        params.put("output", "json");
        params.put("target", target);

        Logger2.debug("params: ", params.toString());

        Map<String, String> headers = getHeaders();

        HttpRequest request = new HttpRequest(context, tokenUrl, headers);
        // sendRequest reads request.connection and its status, so it must follow send. Its
        // HttpResponse is discarded, so success simply means returning, and any failure surfaces
        // as a PushException.
        request.send(params);
        sendRequest(request);
    }


    /**
     * トピック登録と解除
     * 
     * @param on
     *            true:登録, false:解除
     * @param uri
     *            有効期限 (expire)
     * @param oldUri
     *            old topic ID
     * @param topicId
     *            topic ID
     * @throws PushException PushPFサーバーで何らかのエラーが発生した場合に発生
     */
    public void updateTopics(
            Boolean on, String uri, String oldUri, String topicId)
            throws PushException {

        // on is a Boolean, so a null value throws NullPointerException when unboxed here, before
        // any request is made.
        String subflag = on ? "1" : "0";

        Logger2.verbose("url: ", topicsUrl);

        HashMap<String, String> params = new HashMap<String, String>();

        params.put("prod_id", prodId);
        // consumerUri is taken from this client's field, not from an argument, and
        // updateConsumerUri does not change it.
        params.put("consumeruri", consumerUri);
        params.put("consumeruri_type", "android");

        // The noauth client sets userId and userIdType to null, so its requests omit both
        // parameters.
        if(userId != null) {
            params.put("userid", this.userId);
        }
        if(userIdType != null) {
            params.put("userid_type", this.userIdType);
        }

        if (oldUri != null) {
            params.put("old_topic_id", oldUri);
        }

        if (topicId != null) {
            params.put("topic_id", topicId);
        }
        // target must not be null here because equals is called on it; the factory sets it to the
        // empty string, which leaves the parameter out.
        if (!target.equals("")) {
            params.put("target", target);
        }
        params.put("subflag", subflag);
        // The argument named uri is sent as expire and oldUri as old_topic_id; any null optional
        // argument is left out of the form.
        if (uri != null) {
            params.put("expire", uri);
        }

        params.put("output", "json");

        Map<String, String> headers = getHeaders();

        Logger2.debug("params: ", params.toString());

        HttpRequest request = new HttpRequest(context, topicsUrl, headers);
        request.send(params);
        sendRequest(request);
    }
}
