/*
 * Declares the five fields shared by sales, operating, current and net profit rows, so one routine
 * can read any of them.
 */
package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

/**
 * 決算値
 * Stock Settlement Value
 */
interface StockSettlementValue {
    /**
     * Typed to allow an empty figure, unlike the DateEither period fields.
     */
    val value: BigDecimalEmptyEither
    val settlementPeriod: DateEither
    val settlementDate: DateEither
    val settleMonthNumber: BigDecimalEmptyEither
    val accountMethod: StringEmptyEither
}
