/*
 * Fetches the banner URL with the params as a query and parses the body with BannerService into a
 * BannersDto for the callback. IO and null failures are reported through b. JsonParseException and
 * InvalidResponseException instead deliver BannersDto EMPTY as a normal result. Unlike the comment
 * requests, there is no cancellation check here.
 */
package app.network.request.banner;

import android.content.Context;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.banner.BannersDto;
import jp.co.weltalin.android.finance.exception.InvalidResponseException;
import jp.co.weltalin.android.finance.network.banner.BannerService;

import k.b.a.b.j_2;
import k.b.a.b.k_2;
import k.b.a.e.e.c.b;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class BannerRequest implements k_2 {

    public final Context context;
    public final HashMap params;

    public BannerRequest(Context context, HashMap params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public final void a(j_2 callback) throws UnsupportedEncodingException {
        Context context = this.context;
        HashMap query = this.params;

        // Built outside the try, so nothing thrown while building the URL is caught below.
        String url = YFinTopActivity.Utils.appendQueryParameters(context.getString(R.string.URL_FINANCE_BANNER), query);

        try {
            // lets the IOException catch below compile
            if (false) {
                throw (IOException) null;
            }
            BannersDto dto;

            Response response = YFinTopActivity.Utils.fetchUrl(context, false, url);

            // An empty body throws InvalidResponseException, which the Exception handler turns
            // into the EMPTY result rather than an error.
            if (YFinTopActivity.Utils.isBodyEmpty(response)) throw new InvalidResponseException();

            ResponseBody body = response.body();
            String bodyStr = body.string();
            dto = BannerService.Companion.parseBanner(bodyStr);
            // e then c run only after parsing succeeds; any other Exception that matches the
            // general handler ends with no callback call at all.
            b.a listener = (b.a) callback;
            listener.e(dto);
            listener.c();

        } catch (IOException ex) {
            ((b.a) callback).b(ex);
        } catch (NullPointerException ex) {
            ((b.a) callback).b(ex);
        } catch (Exception ex) {
            // unparsable or invalid responses fall back to no banners
            if (ex instanceof JsonParseException ? true : ex instanceof InvalidResponseException) {

                BannersDto empty = BannersDto.Companion.getEMPTY();
                b.a listener = (b.a) callback;
                listener.e(empty);
                listener.c();
            }
        }
    }
}
