/*
 * Lists the two kinds of incentive ranking: popularity and dividend yield.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive

/**
 * 優待ランキングの種類を表す.
 */
enum class RankingStockIncentiveType {
    POPULAR, /* 人気優待ランキング */
    YIELDS /* 配当利回りランキング */
}
