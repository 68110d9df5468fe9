package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice

/**
 * Open, high, low and close of one bar; each price fails on its own when the server sends none.
 */
data class Ohlc(
    val open: OpenPrice,
    val high: HighPrice,
    val low: LowPrice,
    val close: ClosePrice
)
