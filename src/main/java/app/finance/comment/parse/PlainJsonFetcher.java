/*
 * Fetches a JSON feed page from a URL whose query string is built from the parameter map. The
 * parsed Page2 and a completion call go to the result object. There is no cancel token, so caught
 * errors are passed on unconditionally.
 */
package app.finance.comment.parse;

import android.content.Context;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;

import app.model.Page2;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.InvalidResponseException;

import okhttp3.Response;

import org.json.JSONException;

public final class PlainJsonFetcher implements k.b.a.b.k_2 {
    public final HashMap params;
    public final Context context;

    public PlainJsonFetcher(HashMap params, Context context) {
        this.params = params;
        this.context = context;
    }

    @Override
    public final void a(k.b.a.b.j_2 result) throws JSONException {
        HashMap params = this.params;
        Context context = this.context;
        try {
            params.put("appid", "YOUR_APP_ID");
            params.put("output", "json");
            String endpoint = context.getString(2131756495);
            // The parameters, including the "appid" and "output" just put into the caller's map,
            // travel in the URL query rather than in a body.
            String url = YFinTopActivity.Utils.appendQueryParameters(endpoint, params);
            Response response = YFinTopActivity.Utils.fetchUrl(context, false, url);
            if (YFinTopActivity.Utils.isBodyEmpty(response)) {
                throw new InvalidResponseException();
            }
            String body = response.body().string();
            if (YFinTopActivity.Utils.isBadRequestError(body)) {
                throw new InvalidResponseException();
            }
            // A JSONException from the parser is not caught here; it leaves the method, as the
            // throws clause declares.
            Page2 feedPage = FeedParser.parseFeedPage(body);
            // result must be a k.b.a.e.e.c.b.a; any other type fails this cast with a
            // ClassCastException, which no catch here handles.
            k.b.a.e.e.c.b.a emitter = (k.b.a.e.e.c.b.a) result;
            emitter.e(feedPage);
            emitter.c();
        } catch (InterruptedIOException ex) {
            ((k.b.a.e.e.c.b.a) result).b(ex);
        } catch (NullPointerException | IOException | InvalidResponseException ex) {
            ((k.b.a.e.e.c.b.a) result).b(ex);
        } catch (OutOfMemoryError error) {
            System.gc();
            ((k.b.a.e.e.c.b.a) result).b(error);
        }
    }
}
