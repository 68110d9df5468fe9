/*
 * Builds the user URL with the params appended as a query, forcing output=json, and parses the
 * body with FeedParser.parseUserInfo. On success the parsed value goes to callback.e, followed by
 * callback.c. Caught failures go to f on the callback cast to k.b.a.e.e.a.c.a.
 */
package app.finance.comment.parse;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;
import java.io.IOException;
import java.util.HashMap;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.InvalidResponseException;

import okhttp3.Response;

import org.json.JSONException;

public final class JsonRequest implements k.b.a.b.e_2 {

    public final HashMap params;
    public final Context context;
    public final Disposable cancelChecker;

    public JsonRequest(HashMap params,
                       Context context, Disposable cancelChecker) {
        this.params = params;
        this.context = context;
        this.cancelChecker = cancelChecker;
    }

    @Override
    public final void a(k.b.a.b.d callback) {
        final HashMap params = this.params;
        final Context context = this.context;
        final Disposable cancelChecker = this.cancelChecker;

        try {
            // Overwrites any output value the caller put in the shared map before it is appended
            // to the URL.
            params.put("output", "json");
            // Passes true as the second argument, where the XML search and thread requests pass
            // false.
            Response response = YFinTopActivity.Utils.fetchUrl(
                    context, true, YFinTopActivity.Utils.appendQueryParameters(
                            context.getString(R.string.URL_FINANCE_USER), params));

            if (YFinTopActivity.Utils.isBodyEmpty(response)) throw new InvalidResponseException();

            // string() consumes the body, so it is read once and reused for the error check and
            // the parser.
            String body = response.body().string();

            if (YFinTopActivity.Utils.isBadRequestError(body)) throw new InvalidResponseException();

            // When cancelChecker.isDisposed() is true, both the parsed result and c() are skipped, and the
            // failure path is silent too.
            if (!cancelChecker.isDisposed()) {
                callback.e(FeedParser.parseUserInfo(body));
                callback.c();
            }

        } catch (
                IOException |
                JSONException |
                NullPointerException |
                InvalidResponseException ex
                ) {

            if (! cancelChecker.isDisposed()) {
                ((k.b.a.e.e.a.c.a) callback).f(ex);
            }
        } catch (OutOfMemoryError ex) {
            // A collection is requested first; the OutOfMemoryError is then reported like any
            // other caught failure.
            System.gc();

            if (! cancelChecker.isDisposed()) {
                ((k.b.a.e.e.a.c.a) callback).f(ex);
            }
        }
    }
}
