package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

//投信評価額計
data class FundValuation(val value: BigDecimalEither)
