/*
 * Two independent static helpers for banner data. fetchBanners puts the space id and a fixed app
 * id into a parameter map, builds a BannerRequest from it, wraps that in b, and passes the retry
 * count from YFinTopActivity to p. parseBanner turns a JSON string into BannersDto with Gson, and
 * neither helper calls the other.
 */
package jp.co.weltalin.android.finance.network.banner

import android.content.Context
import app.finance.comment.parse.LegacyStub
import app.network.request.banner.BannerRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.banner.BannersDto
import k.b.a.b.i_2
import k.b.a.e.e.c.b

class BannerService : LegacyStub() {
    companion object {
        fun fetchBanners(context: Context, spaceId: String): i_2<BannersDto> {
            val params = HashMap<String, String>()
            params["spaceId"] = spaceId
            params["appid"] = "YOUR_APP_ID"
            val urlRequest = BannerRequest(context, params)
            val source =
                b<BannersDto>(urlRequest)
            return source.p(YFinTopActivity.getRetryCount(context).toLong())
        }

        fun parseBanner(str: String): BannersDto {
            val gson = Gson()
            // The anonymous TypeToken subclass hands Gson the full BannersDto type, and malformed
            // JSON makes fromJson throw JsonSyntaxException.
            val type = object : TypeToken<BannersDto>() {}.type
            return gson.fromJson(str, type)
        }
    }
}
