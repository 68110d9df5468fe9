package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

/**
 * 経常利益
 * Settlement Current Profit
 */
data class StockSettlementCurrentProfit(
    override val value: BigDecimalEmptyEither,
    override val settlementPeriod: DateEither,
    override val settlementDate: DateEither,
    override val settleMonthNumber: BigDecimalEmptyEither,
    override val accountMethod: StringEmptyEither
) : StockSettlementValue
