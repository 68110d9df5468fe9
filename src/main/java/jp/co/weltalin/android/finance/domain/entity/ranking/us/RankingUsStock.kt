/*
 * Models one row of a US stock ranking as a sealed hierarchy whose only subtype, UsRankingDaily,
 * bundles a stock's identity, latest price, change and volume, so a `when` over RankingUsStock
 * needs no else branch.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.us

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.items.ShortName
import jp.co.weltalin.android.finance.domain.entity.items.StockName
import jp.co.weltalin.android.finance.domain.entity.items.Volume

/**
 * ランキングの銘柄を扱うモデルクラス
 */
sealed class RankingUsStock {
    /**
     * The code field takes only Code.UsStock, so a row with another Code variant does not compile.
     */
    data class UsRankingDaily(
        val code: Code.UsStock,
        val stockName: StockName,
        val shortName: ShortName,
        val marketName: MarketName,
        val price: Price,
        val priceChange: PriceChange,
        val priceChangeRate: PriceChangeRate,
        val volume: Volume
    ) : RankingUsStock()
}
