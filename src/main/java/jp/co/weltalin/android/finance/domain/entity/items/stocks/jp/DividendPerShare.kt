package jp.co.weltalin.android.finance.domain.entity.items.stocks.jp

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 1株配当
 */
data class DividendPerShare(val value: BigDecimalEither)
