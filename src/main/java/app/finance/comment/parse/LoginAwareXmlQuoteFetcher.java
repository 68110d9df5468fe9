/*
 * Posts the parameter map as a form and parses the XML reply into a Selection2 for an RxJava
 * single emitter. It follows the same steps as LoginAwareXmlFetcher, with a different URL resource
 * and parser. Because the map is modified in place, a caller that reuses it will see the added key
 * on later calls. An invalid token triggers a refresh before the failure is reported, and the
 * cancel token gates both the parse and every error signal.
 */
package app.finance.comment.parse;

import android.content.Context;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.model.Selection2;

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
public final class LoginAwareXmlQuoteFetcher implements SingleOnSubscribe {
    public final Context context;
    public final HashMap params;
    public final Disposable cancelToken;

    public LoginAwareXmlQuoteFetcher(Context context, HashMap params, Disposable cancelToken) {
        this.context = context;
        this.params = params;
        this.cancelToken = cancelToken;
    }

    /**
     * "appid" is sent whether or not the user is logged in, and no "output" key is added. The
     * YJLoginManager.l result is only passed to executeRequest. Caught failures reach b() only
     * while cancelToken.isDisposed() is false.
     */
    @Override
    public final void subscribe(final SingleEmitter async) {
        Context context = this.context;
        HashMap params = this.params;
        Disposable cancelToken = this.cancelToken;
        try {
            String url = context.getString(2131756484);
            boolean loggedIn = YJLoginManager.isLoggedIn(context);
            params.put("appid", "YOUR_APP_ID");
            FormBody.Builder builder = new FormBody.Builder();
            // Iterates a raw HashMap as String entries, so a non-String key or value fails when
            // read below; field order follows HashMap iteration.
            Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                builder.add(key, value);
            }
            Response response = YFinTopActivity.Utils.executeRequest(context, loggedIn, url, null,
                    builder.build());
            // A response that isBodyEmpty flags is rejected before string() is called, and
            // bad-request text is rejected after. Both become InvalidResponseException and reach
            // onError through the first catch.
            if (YFinTopActivity.Utils.isBodyEmpty(response)) {
                throw new InvalidResponseException();
            }
            String body = response.body().string();
            if (YFinTopActivity.Utils.isBadRequestError(body)) {
                throw new InvalidResponseException();
            }
            // Cancellation does not abort the request already made; it only stops parsing and
            // emission.
            if (cancelToken.isDisposed()) {
                return;
            }
            Selection2 result = FeedParser.parseCodeResult(body);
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
                // After a successful refresh, the original YFinInvalidTokenException is still
                // emitted and nothing is retried; a NeedLoginException thrown by the refresh
                // replaces it.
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
            // Requests a collection, then reports the error like the other failures.
            System.gc();
            if (!cancelToken.isDisposed()) {
                async.onError(error);
            }
        }
    }
}
