/*
 * Posts the parameter map as a form and parses the JSON reply into a Token, emitted through an
 * RxJava single emitter. The map is changed in place: "output" is always set to "json", and
 * "appid" is added only when no user is logged in. After the empty-body and bad-request checks,
 * the cancel token decides whether parsing happens. Caught failures, including JSON parse errors
 * and OutOfMemoryError, go through onError.
 */
package app.finance.comment.parse;

import android.content.Context;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.model.Token;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.InvalidResponseException;
import jp.co.weltalin.cybevio.YJLoginManager;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONException;

/**
 * Posts params as a form and gives the parsed Token to c(). Caught failures go to b() instead, but
 * only while cancelToken.isDisposed() is false.
 */
public final class LoginAwareJsonFetcher implements SingleOnSubscribe {
    public final Context context;
    public final HashMap params;
    public final Disposable cancelToken;

    public LoginAwareJsonFetcher(Context context, HashMap params,
                                 Disposable cancelToken) {
        this.context = context;
        this.params = params;
        this.cancelToken = cancelToken;
    }

    @Override
    public final void subscribe(SingleEmitter resultCallback) {
        Context context = this.context;
        HashMap params = this.params;
        Disposable cancelToken = this.cancelToken;
        try {
            boolean loggedIn = YJLoginManager.isLoggedIn(context);

            if (!loggedIn) {
                params.put("appid", "YOUR_APP_ID");
            }

            // Put after "appid", and it overwrites any "output" value the caller supplied, so the
            // reply format is fixed here.
            params.put("output", "json");

            String endpoint = context.getString(2131756492);
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            // Keys and values must be Strings; the form fields follow HashMap iteration order
            // rather than the order the keys were put.
            Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                bodyBuilder.add(key, value);
            }
            Response response = YFinTopActivity.Utils.executeRequest(context, loggedIn, endpoint, null,
                    bodyBuilder.build());
            if (YFinTopActivity.Utils.isBodyEmpty(response)) {
                throw new InvalidResponseException();
            }

            // Read once, because an OkHttp body can be consumed only a single time; the same text
            // feeds the error check and the parser.
            String responseBody = response.body().string();
            if (YFinTopActivity.Utils.isBadRequestError(responseBody)) {
                throw new InvalidResponseException();
            }
            // A disposed token means the caller no longer wants a result, so the parse is skipped
            // and nothing is emitted.
            if (cancelToken.isDisposed()) {
                return;
            }

            Token result = FeedParser.parseCategoryThread(responseBody);
            resultCallback.onSuccess(result);

        } catch (NullPointerException | IOException | JSONException | InvalidResponseException ex) {
            if (!cancelToken.isDisposed()) {
                resultCallback.onError(ex);
            }
        } catch (OutOfMemoryError error) {
            // Only a hint to the runtime; the error still goes to onError if the token is live.
            System.gc();
            if (!cancelToken.isDisposed()) {
                resultCallback.onError(error);
            }
        }
    }
}
