package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//投信評価損益計
data class FundValuationGain(val value: BigDecimalEither)
