/*
 * Fetches the portfolio through SbiApi with no mapping or caching, and returns that call's i_2
 * unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.portfolio.external

import jp.co.weltalin.android.finance.assets.sbi.model.GetPortfolioResponse
import jp.co.weltalin.android.finance.data.infrastructure.assets.UpdateFlag
import k.b.a.b.i_2
import finance.assets.sbi.api.SbiApi

class ExternalPortfolioInfrastructureImpl(private val tritonBffApi: SbiApi) : ExternalPortfolioInfrastructure {
    /**
     * Only updateFlag.key reaches the API; the rest of the flag is not used.
     */
    override fun getPortfolio(updateFlag: UpdateFlag): i_2<GetPortfolioResponse> =
        tritonBffApi.getPortfolio(updateFlag.key)
}
