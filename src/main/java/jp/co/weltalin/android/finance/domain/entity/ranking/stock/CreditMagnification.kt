package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 信用倍率
 */
data class CreditMagnification(val value: BigDecimalEither)
