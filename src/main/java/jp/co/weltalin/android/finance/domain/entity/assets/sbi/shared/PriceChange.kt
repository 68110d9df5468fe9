package jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//前日比
data class PriceChange(val value: BigDecimalEither)
