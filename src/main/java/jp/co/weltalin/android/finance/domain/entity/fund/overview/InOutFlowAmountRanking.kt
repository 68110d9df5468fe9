package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

/**
 * 資金流入出ランキング
 */
data class InOutFlowAmountRanking(val value: IntEither)
