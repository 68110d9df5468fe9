/*
 * Reads the advertising ID from a Google Play services AdvertisingIdClient.Info and logs it at
 * debug level before returning it.
 */
package jp.co.weltalin.android.ads.adrequest

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import jp.co.weltalin.android.ads.core.AdLogger

/**
 * [AdvertisingIdClient.Info]から広告IDを取得するクラス
 */
internal class AdvertisingIdFetcher {

    companion object

    /**
     * 広告IDを取得
     * @param info [AdvertisingIdClient.Info]
     * @return 広告ID
     */
    fun fetchAdvertisingId(info: AdvertisingIdClient.Info) : String? {
        // A null ID is logged and returned as it is, with no fallback value.
        val advertisingId = info.id
        AdLogger.debug("Advertising ID is : $advertisingId")
        return advertisingId
    }
}
