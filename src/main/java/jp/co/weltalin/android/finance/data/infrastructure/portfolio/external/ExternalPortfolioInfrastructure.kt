/*
 * Declares where portfolio data comes from: one call takes an UpdateFlag and returns the portfolio
 * response wrapped in i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.portfolio.external

import jp.co.weltalin.android.finance.assets.sbi.model.GetPortfolioResponse
import jp.co.weltalin.android.finance.data.infrastructure.assets.UpdateFlag
import k.b.a.b.i_2

interface ExternalPortfolioInfrastructure {
    fun getPortfolio(updateFlag: UpdateFlag): i_2<GetPortfolioResponse>
}
