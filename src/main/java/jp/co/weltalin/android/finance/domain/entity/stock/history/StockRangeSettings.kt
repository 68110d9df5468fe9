/*
 * Bundles a stock code, a range setting and a size as one value.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.history

import jp.co.weltalin.android.finance.domain.entity.shared.Code
import jp.co.weltalin.android.finance.domain.entity.shared.item.RangeSetting

data class StockRangeSettings(
        val stockCode: Code.Stock,
        val rangeSetting: RangeSetting,
        val size: Int
)
