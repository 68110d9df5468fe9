/*
 * Groups a Code.Stock, a RangeSetting and an Int size into one value, and data class equality
 * compares all three.
 */
package jp.co.weltalin.android.finance.domain.entity.history.jp

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.shared.item.RangeSetting

data class StockRangeSettings(
    val stockCode: Code.Stock,
    val rangeSetting: RangeSetting,
    val size: Int
)
