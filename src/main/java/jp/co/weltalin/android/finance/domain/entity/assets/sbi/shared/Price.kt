package jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//現在値 or 基準価額
data class Price(val value: BigDecimalEither)
