/*
 * Sends a form built from the caller's parameter map and turns the reply into an ItemList for an
 * RxJava single emitter. The map is modified in place, so "src" and, for a logged-out user,
 * "appid" remain in it afterwards. The body passes an emptiness check and a bad-request check
 * before a separate cancel token decides whether parsing runs. Every caught failure reaches
 * onError only while that token is live.
 */
package app.finance.comment.parse;

import android.content.Context;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.model.ItemList;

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
 * Posts the parameters as a form and parses the response.
 */

public final class FinanceSourceFetcher implements SingleOnSubscribe {
    public final Context context;
    public final HashMap params;
    /**
     * Consulted instead of the emitter's own state; once it is disposed, nothing more is emitted.
     */
    public final Disposable cancelToken;

    public FinanceSourceFetcher(Context context, HashMap params, Disposable cancelToken) {
        this.context = context;
        this.params = params;
        this.cancelToken = cancelToken;
    }

    @Override
    public final void subscribe(final SingleEmitter async) {
        Context context = this.context;
        HashMap params = this.params;
        Disposable cancelToken = this.cancelToken;

        try {
            boolean loggedIn = YJLoginManager.isLoggedIn(context);

            if (!loggedIn) {
                params.put("appid", "YOUR_APP_ID");
            }
            // Put on every call, overwriting any "src" the caller supplied.
            params.put("src", "fin");

            String url = context.getString(2131756489);
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            // Keys and values must be Strings, and the form fields follow HashMap iteration order
            // rather than insertion order.
            Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                bodyBuilder.add(key, value);
            }
            Response response = YFinTopActivity.Utils.executeRequest(context, loggedIn, url, null,
                    bodyBuilder.build());
            if (YFinTopActivity.Utils.isBodyEmpty(response)) {
                throw new InvalidResponseException();
            }
            // string() consumes the body, so the text is read once and reused for both the error
            // check and the parser.
            String body = response.body().string();
            if (YFinTopActivity.Utils.isBadRequestError(body)) {
                throw new InvalidResponseException();
            }
            // Cancellation does not stop the request already made; it only skips parsing and
            // emission.
            if (cancelToken.isDisposed()) {
                return;
            }
            ItemList result = FeedParser.parsePostResponse(body);
            async.onSuccess(result);
        } catch (NullPointerException | IOException | XmlPullParserException | InvalidResponseException ex) {
            if (!cancelToken.isDisposed()) {
                async.onError(ex);
            }
        } catch (OutOfMemoryError error) {
            System.gc();
            if (!cancelToken.isDisposed()) {
                async.onError(error);
            }
        } catch (YFinInvalidTokenException e) {
            try {
                // makes the NeedLoginException catch below legal
                if (false) {
                    throw (NeedLoginException) null;
                }
                // The refresh does not retry. After it succeeds, the original token exception is
                // still emitted, so the caller must subscribe again. A NeedLoginException thrown
                // by the refresh is emitted instead.
                YFinTopActivity.Utils.refreshToken(context);
                if (!cancelToken.isDisposed()) {
                    async.onError(e);
                }
            } catch (NeedLoginException ex) {
                if (!cancelToken.isDisposed()) {
                    async.onError(ex);
                }
            }
        }
    }
}
