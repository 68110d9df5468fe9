package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

/**
 * 売買代金
 * @property price 売買代金(数値直接)
 * @property date 日付
 */
data class TradingValueWithDate(val price: BigDecimalEither, val date: DateEither)
