/*
 * Holds the detail figures for one index: previous, open, high and low prices, each paired with a
 * date, plus the 52-week high and low with their dates, volume with its date, and the values typed
 * IsHighPrice52Day and IsLowPrice52Day.
 */
package jp.co.weltalin.android.finance.domain.entity.index.overview

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice52WithDate
import jp.co.weltalin.android.finance.domain.entity.items.HighPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice52WithDate
import jp.co.weltalin.android.finance.domain.entity.items.LowPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.OpenPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.PreviousPriceWithDate
import jp.co.weltalin.android.finance.domain.entity.items.VolumeWithDate
import jp.co.weltalin.android.finance.domain.entity.items.index.IsHighPrice52Day
import jp.co.weltalin.android.finance.domain.entity.items.index.IsLowPrice52Day

/**
 * As a data class, equality, hashCode and copy cover all ten properties, so two overviews are
 * equal only when every paired value and date matches.
 */
data class IndexOverview(
    val code: Code.Index,
    val previousPriceWithDate: PreviousPriceWithDate,
    val openPriceWithDate: OpenPriceWithDate,
    val highPriceWithDate: HighPriceWithDate,
    val highPrice52WithDate: HighPrice52WithDate,
    val lowPriceWithDate: LowPriceWithDate,
    val lowPrice52WithDate: LowPrice52WithDate,
    val volumeWithDate: VolumeWithDate,
    val isHighPrice52Day: IsHighPrice52Day,
    val isLowPrice52Day: IsLowPrice52Day,
)
