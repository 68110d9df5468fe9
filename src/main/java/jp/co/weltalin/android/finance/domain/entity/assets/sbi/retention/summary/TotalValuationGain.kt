package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//評価損益合計
data class TotalValuationGain(val value: BigDecimalEither)
