/*
 * Groups a Moshi adapter that writes a BigDecimal as its string form and parses strings back,
 * alongside empty classes with no members.
 */
package jp.co.weltalin.android.finance.data.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.math.BigDecimal

object ApiModules {
    object BigDecimalAdapter {
        @ToJson
        fun toJson(value: BigDecimal): String {
            return value.toString()
        }

        @FromJson
        fun fromJson(string: String?): BigDecimal? {
            // A null JSON string yields null; a non-numeric string makes the BigDecimal
            // constructor throw NumberFormatException.
            return string?.let { BigDecimal(it) }
        }
    }

    class FinanceAndroidBbs

    class FinanceAndroidWelnoVan

    class FinanceAndroidPricesPlus

    class FinanceAndroidAnnouncement

    class FinanceAndroid

    class FinanceAssetSbi
}
