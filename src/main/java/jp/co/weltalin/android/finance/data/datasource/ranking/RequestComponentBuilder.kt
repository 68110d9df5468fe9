/*
 * Turns a stock ranking type into request parts: a query made of a type string and an inverse
 * flag, plus one of five path values.
 */
package jp.co.weltalin.android.finance.data.datasource.ranking

import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType

interface RequestComponentBuilder {
    fun buildRequestComponent(
        rankingStockType: RankingStockType
    ): RequestComponent

    data class RequestComponent(
        val requestQuery: RequestQuery,
        val rankingRequestPath: RankingRequestPath
    ) {
        data class RequestQuery(
            val type: String,
            val isInverse: Boolean
        )

        enum class RankingRequestPath {
            Daily, Weekly, Monthly, Margin, Profile
        }
    }
}
