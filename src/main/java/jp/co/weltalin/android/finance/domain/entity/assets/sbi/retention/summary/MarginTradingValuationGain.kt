package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//信用評価損益計
data class MarginTradingValuationGain(val value: BigDecimalEither)
