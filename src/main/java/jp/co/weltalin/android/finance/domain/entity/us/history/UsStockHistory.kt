/*
 * Mirrors StockHistory field for field for US stocks: a base date with open, high, low and close
 * prices.
 */
package jp.co.weltalin.android.finance.domain.entity.us.history

import jp.co.weltalin.android.finance.domain.entity.shared.ClosePrice
import jp.co.weltalin.android.finance.domain.entity.shared.HighPrice
import jp.co.weltalin.android.finance.domain.entity.shared.LowPrice
import jp.co.weltalin.android.finance.domain.entity.shared.OpenPrice
import jp.co.weltalin.android.finance.domain.entity.shared.history.History
import jp.co.weltalin.android.finance.domain.entity.shared.item.BaseDate

/**
 * Data class, so records with equal fields are equal and hash alike.
 */
data class UsStockHistory(
        override val baseDate: BaseDate,
        override val openPrice: OpenPrice,
        override val highPrice: HighPrice,
        override val lowPrice: LowPrice,
        override val closePrice: ClosePrice
) : History
