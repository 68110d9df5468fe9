/*
 * Turns a server result code and redirect URL into exceptions. Each data store below calls
 * checkError on every response before it reads the body, so an error response never reaches entity
 * mapping.
 */
package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund

import android.net.Uri
import android.webkit.URLUtil

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.NeedRedirectException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.YidLoginException
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository

class AssetManagementErrorCheckDataStore : AssetManagementErrorCheckRepository {

    /**
     * The code checks run before the URL check, so a matching code wins even when a URL is also
     * present. With neither code and an empty URL, the method returns normally.
     */
    @Throws(MaintenanceModeException::class, NeedRedirectException::class, YidLoginException::class)
    override fun checkError(code: String, url: String) {
        when {
            code == "2001" -> {
                throw MaintenanceModeException()
            }
            code == "3003" -> {
                throw YidLoginException()
            }
            // A value that URLUtil accepts as a full URL is passed on unchanged. Anything else,
            // such as a bare path like /x, is parsed and given the https scheme and the fixed
            // authority.
            url.isNotEmpty() -> {
                throw NeedRedirectException(
                    if (URLUtil.isValidUrl(url)) url else Uri.parse(url)
                        .buildUpon()
                        .scheme("https")
                        .authority("brokerage.example")
                        .build()
                        .toString()
                )
            }
        }
    }

    companion object
}
