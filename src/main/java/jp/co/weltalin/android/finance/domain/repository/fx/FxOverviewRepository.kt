/*
 * Declares the lookup of one currency pair's overview, with the FxOverview result wrapped in a
 * nested Response.
 */
package jp.co.weltalin.android.finance.domain.repository.fx

import jp.co.weltalin.android.finance.domain.entity.fx.overview.FxOverview
import jp.co.weltalin.android.finance.domain.entity.items.Code
import k.b.a.b.i_2

interface FxOverviewRepository {
    fun fetchOverview(currencyPairCode: Code.FxCurrencyPairCode): i_2<Response>

    data class Response(val fxOverview: FxOverview)
}
