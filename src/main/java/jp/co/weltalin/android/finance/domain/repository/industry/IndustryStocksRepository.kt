/*
 * Declares paged fetching of the stocks in one industry, identified by an IndustryCode, one page
 * number at a time.
 */
package jp.co.weltalin.android.finance.domain.repository.industry

import jp.co.weltalin.android.finance.domain.entity.industry.IndustryCode
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryStocks
import k.b.a.b.i_2

interface IndustryStocksRepository {
    fun fetchStocks(industryCode: IndustryCode, page: Int): i_2<IndustryStocks>
}
