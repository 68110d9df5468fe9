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
 * StatusCheckedJsonFetcher
 * Fetch and parse result of a JSON endpoint, checking the HTTP status and error content.
 */

public final class StatusCheckedJsonFetcher implements k.b.a.b.e_2 {
    public final HashMap params;
    public final Context context;
    public final Disposable cancelToken;

    public StatusCheckedJsonFetcher(HashMap params, Context context, Disposable cancelToken) {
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
            // Only "output" is added, and the caller's map keeps it. No "appid" is sent, and this
            // is the only GET fetcher passing true to fetchUrl.
            params.put("output", "json");
            String endpoint = context.getString(2131756486);
            String url = YFinTopActivity.Utils.appendQueryParameters(endpoint, params);
            Response response = YFinTopActivity.Utils.fetchUrl(context, true, url);
            if (YFinTopActivity.Utils.isBodyEmpty(response)) {
                throw new InvalidResponseException();
            }
            // The body is read before the status check, so it is consumed even when the response
            // is then rejected.
            String body = response.body().string();
            // Only exactly 200 passes; 201 or 204 are rejected as well.
            if (response.code() != 200) {
                throw new InvalidResponseException();
            }
            // String.matches must cover the whole body, and (?s) lets "." match line breaks. A body
            // of {"Error":1} is rejected, whether on one line or split over several. A body
            // that also contains "not register user" passes either way.
            if (body.matches("(?s).*Error.*") && !body.matches("(?s).*not register user.*")) {
                throw new InvalidResponseException();
            }
            // When this is true, no parsing happens and neither e() nor f() is called.
            if (cancelToken.isDisposed()) {
                return;
            }
            result.e(FeedParser.parseUserList(body));
            result.c();
        } catch (IOException | JSONException | NullPointerException | InvalidResponseException ex) {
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
