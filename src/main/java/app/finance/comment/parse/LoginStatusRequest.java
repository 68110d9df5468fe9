/*
 * Reads the login state once and lets it drive two things: whether an appid field joins the form,
 * and the flag passed to executeRequest. Fixed src and output fields are added to the caller's
 * map. The body is rejected when it is empty or marked as a bad request. Disposal of cancelChecker
 * suppresses every emission.
 */
package app.finance.comment.parse;

import android.content.Context;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.InvalidResponseException;
import jp.co.weltalin.cybevio.YJLoginManager;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONException;

/**
 * Posts the params as a form to the enhancer URL. FeedParser.hasFeed's result is reported via onSuccess
 * and failures via onError.
 */
public final class LoginStatusRequest implements SingleOnSubscribe {

    public final Context context;
    public final HashMap params;
    public final Disposable cancelChecker;

    public LoginStatusRequest(Context context,
                              HashMap params, Disposable cancelChecker) {
        this.context = context;
        this.params = params;
        this.cancelChecker = cancelChecker;
    }

    @Override
    public final void subscribe(final SingleEmitter callback) {
        final Context context = this.context;
        final HashMap params = this.params;
        final Disposable cancelChecker = this.cancelChecker;

        try {
            // lets the IOException catch below compile
            if (false) {
                throw (IOException) null;
            }
            boolean loggedin = YJLoginManager.isLoggedIn(context);

            // Only a logged-out user gets appid; when the user is logged in, any appid already in
            // the caller's map is left as it is and sent.
            if (! loggedin) params.put("appid", "YOUR_YAHOO_APP_ID");

            // These writes land in the map the constructor received and replace any existing src
            // or output values.
            params.put("src", "fin");
            params.put("output", "json");

            String url = context.getString(R.string.URL_FINANCE_ENHANCER);

            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>)params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }

            // No extra headers are passed here, unlike IpInfoRequest; loggedin is forwarded as the
            // second argument.
            Response response = YFinTopActivity.Utils.executeRequest(
                        context, loggedin, url, null, builder.build());

            if (YFinTopActivity.Utils.isBodyEmpty(response)) throw new InvalidResponseException();

            // string() consumes the body, so it is read once and reused for the check and for
            // hasFeed.
            String body = response.body().string();

            if (YFinTopActivity.Utils.isBadRequestError(body)) throw new InvalidResponseException();

            // Once cancelChecker.isDisposed() is true, the body is not parsed and no callback runs.
            if (! cancelChecker.isDisposed()) {
                Boolean has = FeedParser.hasFeed(body);
                callback.onSuccess(has);
            }
        } catch (
                NullPointerException |
                IOException |
                JSONException |
                InvalidResponseException ex) {

            if (! cancelChecker.isDisposed()) {
                callback.onError(ex);
            }
        } catch (OutOfMemoryError ex) {
            // Requests a collection, then reports the OutOfMemoryError unless disposed.
            System.gc();

            if (! cancelChecker.isDisposed()) {
                callback.onError(ex);
            }
        }
    }
}
