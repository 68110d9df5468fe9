package jp.co.weltalin.android.finance.domain.entity.ranking.us

/**
 * ランキング種別
 */
enum class RankingUsStockType {
    /** 値上がりランキング */
    RisingChangePriceRate,

    /** 値下がりランキング */
    FallingChangePriceRate,

    /** 売買高ランキング */
    Volume,
}
