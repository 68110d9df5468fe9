package jp.co.weltalin.android.finance.domain.entity.fund.salecompany

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 販売手数料
 */
data class CommissionRate(
    val value: BigDecimalEither
)
