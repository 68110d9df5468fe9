/*
 * Contract for portfolio operations: reading the portfolio list, a paged detail list and a single
 * detail, registering a portfolio, and updating the list or one detail. Each method returns an i_2
 * of its response type. Both update methods return i_2<Unit>, so callers get no response data. A
 * single detail is read by PortfolioId.HasValue, but a detail update takes a raw String id.
 */
package jp.co.weltalin.android.finance.data.infrastructure.portfolio

import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.model.PortfolioDetailListResponse
import jp.co.weltalin.android.finance.model.PortfolioDetailResponse
import jp.co.weltalin.android.finance.model.PortfolioDetailUpdateRequestBody
import jp.co.weltalin.android.finance.model.PortfolioListResponse
import jp.co.weltalin.android.finance.model.PortfolioListUpdateRequestBody
import jp.co.weltalin.android.finance.model.PortfolioRegisterRequestBody
import jp.co.weltalin.android.finance.model.PortfolioRegisterResponse

import k.b.a.b.i_2

import kotlin.Unit

interface PortfolioInfrastructure {

    fun getPortfolioList(): i_2<PortfolioListResponse>

    fun getPortfolioDetailList(page: Int, size: Int): i_2<PortfolioDetailListResponse>

    fun getPortfolioDetail(portfolioId: PortfolioId.HasValue): i_2<PortfolioDetailResponse>

    fun updatePortfolioList(body: PortfolioListUpdateRequestBody): i_2<Unit>

    fun registerPortfolio(body: PortfolioRegisterRequestBody): i_2<PortfolioRegisterResponse>

    fun updatePortfolioDetail(portfolioId: String, body: PortfolioDetailUpdateRequestBody): i_2<Unit>
}
