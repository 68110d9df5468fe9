/*
 * Describes one row of a stock incentive ranking as an immutable value. The amount, unit and yield
 * fields are StringEither rather than numbers. Categories and right allotment days are lists, so a
 * stock may carry several of each or none.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.StockName
import jp.co.weltalin.android.finance.domain.entity.items.incentive.IncentiveSettlementDay
import jp.co.weltalin.android.finance.domain.entity.ranking.Ranking
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCategoryEnum
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/**
 * Equality and copy cover all ten properties, including the thumbnail. The thumbnail's class is
 * not a data class, so two items whose thumbnails hold equal URL strings in separate objects
 * compare unequal unless Thumbnail defines equals.
 */
data class RankingStockIncentiveItem(
    val ranking: Ranking,
    val stockCode: Code.Stock,
    val categories: List<IncentiveCategoryEnum>,
    val marketName: MarketName,
    val stockName: StockName,
    val minInvestmentAmount: StringEither, // 最低投資金額
    val bumNum: StringEither, // 100株単位
    val dividendYield: StringEither, // 配当利回り%
    val rightAllotmentDays: List<IncentiveSettlementDay>, // 権利確定月
    val thumbnail: RankingStockIncentiveThumbnail // サムネイル画像URL
)
