package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/** 平均建単価 */
data class AverageUnitPrice(val value: BigDecimalEither)
