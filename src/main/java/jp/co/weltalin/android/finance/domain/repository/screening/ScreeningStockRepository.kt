package jp.co.weltalin.android.finance.domain.repository.screening

import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningPageInfo
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStock

interface ScreeningStockRepository {

    /**
     * pageInfo is ScreeningPageInfo, not the RankingPageInfo used by the ranking repositories.
     */
    data class Response(
        val screeningStocks: List<ScreeningStock>,
        val pageInfo: ScreeningPageInfo
    )
}
