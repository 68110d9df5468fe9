/*
 * Follows the same fetch-and-check flow as XmlRequest, but against the URL_FINANCE_TWITTER
 * resource, with the body parsed by FeedParser.parseThreadList. Unlike XmlRequest, this class
 * catches XmlPullParserException and routes it to f with the other failures, so no checked
 * exception leaves a().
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

public final class XmlRequestAlt implements k.b.a.b.e_2 {

    public final HashMap params;
    public final Context context;
    public final Disposable cancelChecker;

    public XmlRequestAlt(HashMap params,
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
            // Writes appid into the map the constructor received, replacing any value the caller
            // set.
            params.put("appid", "YOUR_YAHOO_APP_ID");

            Response response = YFinTopActivity.Utils.fetchUrl(
                    context, false, YFinTopActivity.Utils.appendQueryParameters(
                            context.getString(R.string.URL_FINANCE_TWITTER), params));

            if (YFinTopActivity.Utils.isBodyEmpty(response)) throw new InvalidResponseException();

            // string() consumes the body, so it is read once and reused for the bad-request check
            // and the parser.
            String body = response.body().string();

            if (YFinTopActivity.Utils.isBadRequestError(body)) throw new InvalidResponseException();

            // Once cancelChecker.isDisposed() is true, the body is not parsed and no callback runs.
            if (! cancelChecker.isDisposed()) {
                // If parsing throws, neither e nor c runs and the exception goes to f instead.
                callback.e(FeedParser.parseThreadList(body));
                callback.c();
            }
        } catch (NullPointerException |
                IOException |
                XmlPullParserException |
                InvalidResponseException ex) {

            if (! cancelChecker.isDisposed()) {
                ((k.b.a.e.e.a.c.a) callback).f(ex);
            }
        } catch (OutOfMemoryError ex) {
            // Requests a collection, then reports the OutOfMemoryError unless disposed.
            System.gc();

            if (! cancelChecker.isDisposed()) {
                ((k.b.a.e.e.a.c.a) callback).f(ex);
            }
        }
    }
}
