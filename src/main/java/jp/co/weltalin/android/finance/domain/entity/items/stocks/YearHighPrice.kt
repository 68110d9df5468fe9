package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 年初来高値
 */
data class YearHighPrice(override val value: BigDecimalEither) : Price(value)
