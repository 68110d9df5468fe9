package jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//評価損益率
data class ProfitLossRatio(val value: BigDecimalEither)
