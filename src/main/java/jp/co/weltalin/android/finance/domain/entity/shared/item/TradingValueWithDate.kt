package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.shared.DateEither

/**
 * 売買代金
 */
data class TradingValueWithDate(val price: BigDecimalEither, val date: DateEither)
