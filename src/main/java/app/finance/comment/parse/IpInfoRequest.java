/*
 * Sends one form POST built from the caller's parameters, an overwritten "ip" entry and a
 * User-Agent header, then parses the reply with FeedParser.parseErrorResult and emits the Label as
 * the single success value. The caught failures report through onError: an empty body, a
 * bad-request body, IO and parser errors, and running out of memory. A token error triggers a
 * token refresh before the original exception is reported, unless the refresh itself throws
 * NeedLoginException. Once cancelChecker is disposed, every emission is skipped.
 */
package app.finance.comment.parse;

import android.content.Context;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.model.Label;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.InvalidResponseException;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.exception.YFinInvalidTokenException;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import okhttp3.FormBody;
import okhttp3.Response;
import okhttp3.internal.http2.Header;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Posts the params as a form to the IP info URL and hands the parsed Label, or the failure, to the
 * callback.
 */
public final class IpInfoRequest implements SingleOnSubscribe {

    public final Context context;
    public final HashMap params;
    public final Disposable cancelChecker;

    public IpInfoRequest(Context context,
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
            String url = context.getString(R.string.URL_FINANCE_IP_INFO);

            String clientIpAddress = "";
            // Writes into the same map the constructor received, so any existing "ip" value is
            // replaced and the caller sees the entry afterwards.
            params.put("ip", clientIpAddress);

            FormBody.Builder builder = new FormBody.Builder();
            // The raw map is read as String keys and values, so every entry must hold Strings;
            // form fields follow HashMap iteration order, which is unspecified.
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }

            ArrayList<Header> headers = new ArrayList<Header>();
            headers.add(new Header(
                    "User-Agent", "Yahoo AppID: " + "YOUR_YAHOO_APP_ID"));

            // The false here sits where LoginStatusRequest passes the user's login state.
            Response response = YFinTopActivity.Utils.executeRequest(
                    context, false, url, headers, builder.build());

            if (YFinTopActivity.Utils.isBodyEmpty(response)) throw new InvalidResponseException();

            // string() consumes the body, so it is read once here and the text is reused for both
            // the error check and parsing.
            String body = response.body().string();

            if (YFinTopActivity.Utils.isBadRequestError(body)) throw new InvalidResponseException();

            // Once cancelChecker.isDisposed() is true, parsing is skipped and no callback runs.
            if (! cancelChecker.isDisposed()) {
                Label label = FeedParser.parseErrorResult(body);
                callback.onSuccess(label);
            }
        } catch (NullPointerException |
                IOException |
                XmlPullParserException |
                InvalidResponseException ex) {

            if (! cancelChecker.isDisposed()) {
                callback.onError(ex);
            }
        } catch (YFinInvalidTokenException ex) {
            try {
                // lets the NeedLoginException catch below compile
                if (false) {
                    throw (NeedLoginException) null;
                }
                // The refresh runs even when the subscription is already disposed; afterwards the
                // original token exception is emitted, not a success.
                YFinTopActivity.Utils.refreshToken(context);

                if (! cancelChecker.isDisposed()) {
                    callback.onError(ex);
                }
            } catch (NeedLoginException ex_) {
                if (! cancelChecker.isDisposed()) {
                    callback.onError(ex_);
                }
            }
        } catch (OutOfMemoryError ex) {
            // Requests a garbage collection, then passes the OutOfMemoryError on rather than
            // retrying.
            System.gc();

            if (! cancelChecker.isDisposed()) {
                callback.onError(ex);
            }
        }
    }
}
