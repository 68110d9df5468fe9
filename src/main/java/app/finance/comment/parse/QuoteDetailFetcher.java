/*
 * Builds a URL from a string resource and the parameter map, fetches it, and passes the parsed
 * search results to the result object, followed by a completion call. Empty bodies and bad-request
 * text become InvalidResponseException. The cancel token gates parsing and every error report.
 */
package app.finance.comment.parse;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;
import java.io.IOException;
import java.util.HashMap;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.InvalidResponseException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Fetch and parse result of a JSON endpoint
 */

public final class QuoteDetailFetcher implements k.b.a.b.e_2 {
    public final HashMap params;
    public final Context context;
    public final Disposable cancelToken;

    public QuoteDetailFetcher(HashMap params, Context context, Disposable cancelToken) {
        this.params = params;
        this.context = context;
        this.cancelToken = cancelToken;
    }

    @Override
    public final void a(k.b.a.b.d result) {
        HashMap params = this.params;
        Context context = this.context;
        Disposable cancelToken = this.cancelToken;
        try {
            // These keys are written into the caller's map, replacing any existing "appid" or
            // "output" value, and they remain there afterwards.
            params.put("appid", "YOUR_APP_ID");
            params.put("output", "json");
            String endpoint = context.getString(2131756491);
            String url = YFinTopActivity.Utils.appendQueryParameters(endpoint, params);
            Response response = YFinTopActivity.Utils.fetchUrl(context, false, url);
            if (YFinTopActivity.Utils.isBodyEmpty(response)) {
                throw new InvalidResponseException();
            }
            String body = response.body().string();
            if (YFinTopActivity.Utils.isBadRequestError(body)) {
                throw new InvalidResponseException();
            }
            // Cancellation only skips parsing and emission; the network request has already
            // finished.
            if (cancelToken.isDisposed()) {
                return;
            }
            result.e(FeedParser.parseSearchResults(body));
            result.c();
        } catch (IOException | JSONException | NullPointerException | InvalidResponseException ex) {
            // Errors go through a cast of result to k.b.a.e.e.a.c.a, so result must be that type
            // for failures to be reported.
            if (!cancelToken.isDisposed()) {
                ((k.b.a.e.e.a.c.a) result).f(ex);
            }
        } catch (OutOfMemoryError error) {
            System.gc();
            if (!cancelToken.isDisposed()) {
                ((k.b.a.e.e.a.c.a) result).f(error);
            }
        }
    }
}
