/*
 * Appends the caller's params plus an appid to the search API URL, fetches it, and parses the body
 * with FeedParser.parseSearchResultSet. The result goes to callback.e, and then callback.c is
 * called. IO, null and invalid-response failures go to f on the callback cast to k.b.a.e.e.a.c.a.
 * Every callback call is skipped once cancelChecker is disposed.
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

import org.xmlpull.v1.XmlPullParserException;

public final class XmlRequest implements k.b.a.b.e_2 {

    public final HashMap params;
    public final Context context;
    public final Disposable cancelChecker;

    public XmlRequest(HashMap params,
                      Context context, Disposable cancelChecker) {
        this.params = params;
        this.context = context;
        this.cancelChecker = cancelChecker;
    }

    @Override
    public final void a(k.b.a.b.d callback) throws XmlPullParserException {
        final HashMap params = this.params;
        final Context context = this.context;
        final Disposable cancelChecker = this.cancelChecker;

        try {
            // Replaces any appid the caller put in the shared map.
            params.put("appid", "YOUR_YAHOO_APP_ID");

            Response response = YFinTopActivity.Utils.fetchUrl(
                    context, false, YFinTopActivity.Utils.appendQueryParameters(
                            context.getString(R.string.SEARCH_API_URL), params));

            if (YFinTopActivity.Utils.isBodyEmpty(response)) throw new InvalidResponseException();

            String body = response.body().string();

            if (YFinTopActivity.Utils.isBadRequestError(body)) throw new InvalidResponseException();

            // An XmlPullParserException from the parser is not caught below; it leaves a() through
            // its throws clause, so it reaches the caller even after disposal.
            if (! cancelChecker.isDisposed()) {
                callback.e(FeedParser.parseSearchResultSet(body));
                callback.c();
            }
        } catch (
                IOException |
                NullPointerException |
                InvalidResponseException ex) {

            if (! cancelChecker.isDisposed()) {
                ((k.b.a.e.e.a.c.a) callback).f(ex);
            }
        } catch (OutOfMemoryError ex) {
            // Requests a collection before reporting the OutOfMemoryError.
            System.gc();

            if (! cancelChecker.isDisposed()) {
                ((k.b.a.e.e.a.c.a) callback).f(ex);
            }
        }
    }
}
