package jp.co.weltalin.android.finance.domain.entity.stock.priceboard

import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither

/**
 * 株価が上限株価ストップ高ラインになっているか
 */
data class IsStopHighPrice(
    val value: BooleanEither
)
