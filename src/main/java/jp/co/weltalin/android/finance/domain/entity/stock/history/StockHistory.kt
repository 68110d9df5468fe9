/*
 * Holds one stock price record: a base date plus open, high, low and close prices, each in its own
 * wrapper type.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.history

import jp.co.weltalin.android.finance.domain.entity.shared.ClosePrice
import jp.co.weltalin.android.finance.domain.entity.shared.HighPrice
import jp.co.weltalin.android.finance.domain.entity.shared.LowPrice
import jp.co.weltalin.android.finance.domain.entity.shared.OpenPrice
import jp.co.weltalin.android.finance.domain.entity.shared.history.History
import jp.co.weltalin.android.finance.domain.entity.shared.item.BaseDate

/**
 * Overrides all five History properties, so History-typed code reads it like UsStockHistory.
 */
data class StockHistory(
        override val baseDate: BaseDate,
        override val openPrice: OpenPrice,
        override val highPrice: HighPrice,
        override val lowPrice: LowPrice,
        override val closePrice: ClosePrice
) : History
