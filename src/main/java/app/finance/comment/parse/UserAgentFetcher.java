/*
 * Posts the parameter map as a form with an app-id User-Agent header and parses the XML reply into
 * a Range for an RxJava single emitter. Unlike the other form fetchers, it never reads the login
 * state and never writes into the caller's map. Response checks come before the cancel-token gate,
 * and caught failures reach onError only while that token is live.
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

import app.model.Range;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.InvalidResponseException;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import okhttp3.FormBody;
import okhttp3.Response;
import okhttp3.internal.http2.Header;

import org.xmlpull.v1.XmlPullParserException;

public final class UserAgentFetcher implements SingleOnSubscribe {
    public final Context context;
    public final HashMap params;
    public final Disposable cancelToken;

    public UserAgentFetcher(Context context, HashMap params, Disposable cancelToken) {
        this.context = context;
        this.params = params;
        this.cancelToken = cancelToken;
    }

    @Override
    public final void subscribe(final SingleEmitter async) {
        Context context = this.context;
        HashMap params = this.params;
        Disposable cancelToken = this.cancelToken;
        try {
            String url = context.getString(2131756488);
            FormBody.Builder formBuilder = new FormBody.Builder();
            Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                // Null values are dropped rather than added to the form. For example,
                // {"a":"1","b":null} posts only a=1.
                if (entry.getValue() == null) {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                formBuilder.add(key, value);
            }
            String appId = "YOUR_APP_ID";
            // The app id travels only in this header; no "appid" form field is added.
            String userAgent = "Yahoo AppID: " + appId;
            ArrayList<Header> headers = new ArrayList<Header>();
            headers.add(new Header("User-Agent", userAgent));
            // false is passed as the login flag unconditionally, whatever the user's actual state.
            Response response = YFinTopActivity.Utils.executeRequest(context, false, url, headers,
                    formBuilder.build());
            if (YFinTopActivity.Utils.isBodyEmpty(response)) {
                throw new InvalidResponseException();
            }
            String body = response.body().string();
            if (YFinTopActivity.Utils.isBadRequestError(body)) {
                throw new InvalidResponseException();
            }
            // Cancellation skips parsing and emission, but not the request that already ran.
            if (cancelToken.isDisposed()) {
                return;
            }
            Range result = FeedParser.parseFeelCounts(body);
            async.onSuccess(result);
        } catch (NullPointerException | IOException | XmlPullParserException | InvalidResponseException ex) {
            if (!cancelToken.isDisposed()) {
                async.onError(ex);
            }
        } catch (OutOfMemoryError error) {
            System.gc();
            if (!cancelToken.isDisposed()) {
                async.onError(error);
            }
        }
    }
}
