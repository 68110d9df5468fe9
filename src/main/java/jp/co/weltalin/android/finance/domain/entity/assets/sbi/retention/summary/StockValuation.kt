package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//株式評価額計
data class StockValuation(val value: BigDecimalEither)
