/*
 * Fetches a string-resource URL with the parameter map as its query. The comments parsed from the
 * JSON body go to the result object, followed by a completion call. The cancel token gates parsing
 * and every error report.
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

public final class QuoteJsonFetcher implements k.b.a.b.e_2 {
    public final HashMap params;
    public final Context context;
    public final Disposable cancelToken;

    public QuoteJsonFetcher(HashMap params, Context context, Disposable cancelToken) {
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
            params.put("appid", "YOUR_APP_ID");
            // The two keys are put into the caller's map, overwriting earlier values, and they
            // stay there after the call.
            params.put("output", "json");
            String endpoint = context.getString(2131756485);
            String url = YFinTopActivity.Utils.appendQueryParameters(endpoint, params);
            Response response = YFinTopActivity.Utils.fetchUrl(context, false, url);
            if (YFinTopActivity.Utils.isBodyEmpty(response)) {
                throw new InvalidResponseException();
            }
            // No isBadRequestError check follows, unlike QuoteDetailFetcher, so any error text in
            // a non-empty body goes straight to parseCommentList.
            String body = response.body().string();
            if (cancelToken.isDisposed()) {
                return;
            }
            result.e(FeedParser.parseCommentList(body));
            result.c();
        } catch (JSONException | IOException | NullPointerException | InvalidResponseException ex) {
            if (!cancelToken.isDisposed()) {
                ((k.b.a.e.e.a.c.a) result).f(ex);
            }
        } catch (OutOfMemoryError error) {
            // Requests a collection, then reports the error only if the token is still live.
            System.gc();
            if (!cancelToken.isDisposed()) {
                ((k.b.a.e.e.a.c.a) result).f(error);
            }
        }
    }
}
