package jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//取得単価
data class AcquisitionUnitPrice(
    val value: BigDecimalEither
)
