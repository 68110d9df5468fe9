package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//株式評価損益計
data class StockValuationGain(val value: BigDecimalEither)
