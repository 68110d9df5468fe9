/*
 * Fetches a string-resource URL with the parameter map appended as query parameters. The category
 * entries parsed from its JSON go to the result object, then completion is signalled. Rejected
 * bodies, I/O failures and parse failures are reported through the cast result object unless the
 * cancel token is disposed.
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
 * QuoteParamFetcher
 * Fetch and parse result of a JSON endpoint
 */

public final class QuoteParamFetcher implements k.b.a.b.e_2 {
    public final HashMap params;
    public final Context context;
    public final Disposable cancelToken;

    public QuoteParamFetcher(HashMap params, Context context, Disposable cancelToken) {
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
            // These puts overwrite any caller-supplied "appid" or "output" and stay in the
            // caller's map after the call.
            params.put("appid", "YOUR_APP_ID");
            params.put("output", "json");
            String endpoint = context.getString(2131756494);
            String url = YFinTopActivity.Utils.appendQueryParameters(endpoint, params);
            Response response = YFinTopActivity.Utils.fetchUrl(context, false, url);
            if (YFinTopActivity.Utils.isBodyEmpty(response)) {
                throw new InvalidResponseException();
            }
            String body = response.body().string();
            if (YFinTopActivity.Utils.isBadRequestError(body)) {
                throw new InvalidResponseException();
            }
            // Checked after the response is read, so cancelling never interrupts the request; it
            // only suppresses parsing and emission.
            if (cancelToken.isDisposed()) {
                return;
            }
            result.e(FeedParser.parseCategoryEntries(body));
            result.c();
        } catch (JSONException | IOException | NullPointerException | InvalidResponseException ex) {
            // result must also be a k.b.a.e.e.a.c.a for this cast to succeed when reporting an
            // error.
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
