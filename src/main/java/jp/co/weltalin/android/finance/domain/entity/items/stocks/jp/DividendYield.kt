package jp.co.weltalin.android.finance.domain.entity.items.stocks.jp

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 配当利回り
 */
data class DividendYield(val value: BigDecimalEither)
