/*
 * Posts the parameter map as a form to a URL read from a string resource and parses the XML reply
 * into a Remark for an RxJava single emitter. The map is modified in place, so the added key stays
 * in the caller's map after the call. Response checks, the cancel-token gate before parsing, and
 * the token refresh on YFinInvalidTokenException follow the same order as in FinanceSourceFetcher.
 */
package app.finance.comment.parse;

import android.content.Context;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.model.Remark;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.InvalidResponseException;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.exception.YFinInvalidTokenException;
import jp.co.weltalin.cybevio.YJLoginManager;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import okhttp3.FormBody;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Helper to fetch a URL and handle login status and content errors.
 */
public final class LoginAwareXmlFetcher implements SingleOnSubscribe {
    public final Context context;
    public final HashMap params;
    public final Disposable cancelToken;

    public LoginAwareXmlFetcher(Context context, HashMap params, Disposable cancelToken) {
        this.context = context;
        this.params = params;
        this.cancelToken = cancelToken;
    }

    /**
     * Unlike LoginAwareJsonFetcher, "appid" is sent whether or not the user is logged in, and no
     * "output" key is added. Caught failures reach b() only while cancelToken.isDisposed() is false.
     */
    @Override
    public final void subscribe(final SingleEmitter async) {
        Context context = this.context;
        HashMap params = this.params;
        Disposable cancelToken = this.cancelToken;
        try {
            String url = context.getString(2131756490);
            boolean loggedIn = YJLoginManager.isLoggedIn(context);
            // HashMap.put replaces an existing value, so any "appid" the caller already put is
            // overwritten.
            params.put("appid", "YOUR_APP_ID");
            FormBody.Builder builder = new FormBody.Builder();
            // A non-String key or value fails when read below; field order follows HashMap
            // iteration.
            Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                builder.add(key, value);
            }
            Response response = YFinTopActivity.Utils.executeRequest(context, loggedIn, url, null,
                    builder.build());
            if (YFinTopActivity.Utils.isBodyEmpty(response)) {
                throw new InvalidResponseException();
            }
            // Read once, since an OkHttp body can be consumed only once; the same text feeds the
            // error check and the parser.
            String body = response.body().string();
            if (YFinTopActivity.Utils.isBadRequestError(body)) {
                throw new InvalidResponseException();
            }
            // Checked only after the request completes, so cancelling does not stop the network
            // call; it only skips parsing and emission.
            if (cancelToken.isDisposed()) {
                return;
            }
            Remark result = FeedParser.parseStatus(body);
            async.onSuccess(result);
        } catch (NullPointerException | IOException | XmlPullParserException | InvalidResponseException ex) {
            if (!cancelToken.isDisposed()) {
                async.onError(ex);
            }
        } catch (YFinInvalidTokenException e) {
            try {
                // makes the NeedLoginException catch below legal
                if (false) {
                    throw (NeedLoginException) null;
                }
                // No retry follows the refresh: the caller receives the original exception and has
                // to subscribe again. A NeedLoginException from the refresh is emitted in its
                // place.
                YFinTopActivity.Utils.refreshToken(context);
                if (!cancelToken.isDisposed()) {
                    async.onError(e);
                }
            } catch (NeedLoginException ex) {
                if (!cancelToken.isDisposed()) {
                    async.onError(ex);
                }
            }
        } catch (OutOfMemoryError error) {
            // A collection is requested before reporting; the error is still delivered rather than
            // rethrown.
            System.gc();
            if (!cancelToken.isDisposed()) {
                async.onError(error);
            }
        }
    }
}
