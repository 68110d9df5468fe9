/*
 * Lists the fund ranking kinds, each with an integer key from 0 to 3.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.fund

/**
 * ファンドランキングの種別
 */
enum class RankingFundType(val key: Int) {
    /** 総合リターン */
    TOTAL_RETURN(0),

    /** 純資産残高 */
    NET_ASSETS_BALANCE(1),

    /** 純資金流出入 */
    IN_OUT_FLOW_AMOUNT(2),

    /** 値上がり値下がり */
    PRICE_CHANGE(3);

    companion object
}
