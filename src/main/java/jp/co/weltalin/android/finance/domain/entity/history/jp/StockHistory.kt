/*
 * Holds one stock history row of base date plus open, high, low and close prices, and exposes it
 * through the History interface. The five values are private constructor properties, so outside
 * code reads them only through the overridden getters. Equality, hashing and printing from the
 * data class still cover all five, so identical rows compare equal.
 */
package jp.co.weltalin.android.finance.domain.entity.history.jp

import jp.co.weltalin.android.finance.domain.entity.history.History
import jp.co.weltalin.android.finance.domain.entity.items.BaseDate
import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice

data class StockHistory(
    private val baseDate: BaseDate,
    private val openPrice: OpenPrice,
    private val highPrice: HighPrice,
    private val lowPrice: LowPrice,
    private val closePrice: ClosePrice
) : History {
    override fun getClosePrice(): ClosePrice {
        return closePrice
    }

    override fun getHighPrice(): HighPrice {
        return highPrice
    }

    override fun getLowPrice(): LowPrice {
        return lowPrice
    }

    override fun getOpenPrice(): OpenPrice {
        return openPrice
    }

    override fun getBaseDate(): BaseDate {
        return baseDate
    }
}
