package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 分配利回り
 */
data class DividendYield(val value: BigDecimalEither)
