/*
 * Implements the industry stock lookup by forwarding the code and page to
 * IndustryApi.fetchIndustryStocks, adding a fixed request size.
 */
package jp.co.weltalin.android.finance.data.infrastructure.industry

import api.IndustryApi
import jp.co.weltalin.android.finance.model.IndustryResponse
import k.b.a.b.i_2

class IndustryStocksInfrastructureImpl(
    private val industryApi: IndustryApi
) : IndustryStocksInfrastructure {

    /**
     * Arguments pass through unchanged, so page 2 becomes fetchIndustryStocks(industryCode, 2,
     * 20).
     */
    override fun fetchStocksByIndustry(industryCode: String, page: Int): i_2<IndustryResponse> =
        industryApi.fetchIndustryStocks(
            industryCode,
            page,
            REQUEST_SIZE
        )

    companion object {
        // 一度にとってくる銘柄の数
        private const val REQUEST_SIZE = 20
    }
}
