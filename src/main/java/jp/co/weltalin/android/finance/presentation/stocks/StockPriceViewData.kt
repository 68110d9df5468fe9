package jp.co.weltalin.android.finance.presentation.stocks

import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType

/**
 * 株価の表示に必要な項目を持っているvalueObject
 */
data class StockPriceViewData(
    var code: String,
    val name: String,
    val marketName: String,
    val price: String,
    val priceChange: String,
    val priceChangeRate: String,
    val type: StocksType,
    val priceChangeColor: Int,
    val priceChangeRateColor: Int
)
