/*
 * Declares fetching one page of an industry's stocks by industry code, returned as
 * i_2<IndustryResponse>.
 */
package jp.co.weltalin.android.finance.data.infrastructure.industry

import jp.co.weltalin.android.finance.model.IndustryResponse
import k.b.a.b.i_2

interface IndustryStocksInfrastructure {
    /**
     * 業界ページから銘柄一覧を取得する
     */
    fun fetchStocksByIndustry(industryCode: String, page: Int): i_2<IndustryResponse>
}
