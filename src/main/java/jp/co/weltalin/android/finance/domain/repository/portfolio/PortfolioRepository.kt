/*
 * Declares portfolio access, covering summary lists, paged or single detail reads, creating,
 * updating and saving portfolios, and reading external portfolios under an UpdatePolicy.
 * Operations on an existing portfolio take PortfolioId.HasValue, and named ones take
 * PortfolioName.HasValue, so the types rule out a missing identifier or name.
 */
package jp.co.weltalin.android.finance.domain.repository.portfolio

import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.entity.portfolio.external.ExternalPortfolio
import k.b.a.b.i_2

interface PortfolioRepository {
    fun fetchPortfolios(): i_2<List<Portfolio>>
    /**
     * Returns one page of details together with hasNext, so callers know whether to request the
     * following page.
     */
    fun fetchPortfolioDetails(page: Int, size: Int): i_2<PortfolioListDetailResponse>
    fun fetchPortfolioDetail(portfolioId: PortfolioId.HasValue): i_2<PortfolioDetail>
    fun updatePortfolio(
        portfolioId: PortfolioId.HasValue,
        portfolioName: PortfolioName.HasValue,
        retentionItems: List<PortfolioRetentionItem>
    ): i_2<Unit>

    fun savePortfolios(portfolios: List<Portfolio>): i_2<Unit>

    /**
     * Unlike updatePortfolio, which yields Unit, creation returns the resulting Portfolio.
     */
    fun createPortfolio(
        portfolioName: PortfolioName.HasValue,
        retentionItems: List<PortfolioRetentionItem>
    ): i_2<Portfolio>

    fun fetchExternalPortfolios(updatePolicy: UpdatePolicy): i_2<List<ExternalPortfolio>>

    data class PortfolioListDetailResponse(
        val list: List<PortfolioDetail>,
        val hasNext: Boolean
    )
}
