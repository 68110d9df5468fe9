/*
 * Describes one held item together with its listing and price figures. The item is exposed through
 * PortfolioRetentionItemCore, so code that only needs the held item can treat this the same as
 * PortfolioRetentionStocks.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.ShortName

/**
 * Each price figure is its own sealed type, so any one of them may be Empty while the others hold
 * values.
 */
data class PortfolioRetentionDetailWelnoVan (

    override val portfolioRetentionItem: PortfolioRetentionItem,
    val shortName: ShortName, // 銘柄名
    val marketName: MarketName, // 市場
    val stocksType: StocksTypeEither, // 株式種別

    val price: Price,                    // 現在価格(終値)
    val priceChange: PriceChange,        // 価格変動
    val priceChangeRate: PriceChangeRate,// 変動率
    val previousPrice: PreviousPrice,    // 前日終値

    val priceTotal: PriceTotal, // 評価額
    val priceChangeTotal: PriceChangeTotal // トータル前日比
    , val profitAndLoss: ProfitAndLoss // 評価損益

) : PortfolioRetentionItemCore
