package jp.co.weltalin.android.finance.domain.entity.stock.priceboard

import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither

/**
 * 株価が下限株価ストップ安ラインになっているか
 */
data class IsStopLowPrice(
    val value: BooleanEither
)
