package jp.co.weltalin.android.finance.domain.entity.bbs

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 強く買いたい〜強く売りたいの各レシオを扱うクラス
 */
data class FeelRatios(
    val veryBuyRatio: BigDecimalEither,
    val buyRatio: BigDecimalEither,
    val neither: BigDecimalEither,
    val sellRatio: BigDecimalEither,
    val verySellRatio: BigDecimalEither
)
