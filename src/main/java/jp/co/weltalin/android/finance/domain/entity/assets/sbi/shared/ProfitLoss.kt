package jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//評価損益
data class ProfitLoss(val value: BigDecimalEither)
