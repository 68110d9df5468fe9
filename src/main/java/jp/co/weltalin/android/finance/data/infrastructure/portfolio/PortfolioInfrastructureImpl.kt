/*
 * Implements the portfolio contract by delegating each method to one matching PortfolioApi call.
 * Reads and registration return the API result unchanged. The two updates pass an empty lambda to
 * k, and the lambda's Unit result matches the declared i_2<Unit> type. getPortfolioDetail unwraps
 * its typed id before the call, while updatePortfolioDetail forwards its String id as given.
 */
package jp.co.weltalin.android.finance.data.infrastructure.portfolio

import api.PortfolioApi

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

class PortfolioInfrastructureImpl(private val portfolioApi: PortfolioApi) : PortfolioInfrastructure {

    override fun getPortfolioList(): i_2<PortfolioListResponse> {
        return portfolioApi.fetchPortfolioList()
    }

    override fun getPortfolioDetailList(page: Int, size: Int): i_2<PortfolioDetailListResponse> {
        // page and size are forwarded unchecked; no range or sign is enforced at this layer.
        return portfolioApi.fetchPortfolioDetailList(page, size)
    }

    override fun getPortfolioDetail(portfolioId: PortfolioId.HasValue): i_2<PortfolioDetailResponse> {
        // Because the parameter is PortfolioId.HasValue rather than PortfolioId, the compiler
        // rejects other PortfolioId cases before this call.
        return portfolioApi.fetchPortfolioDetail(portfolioId.value)
    }

    override fun updatePortfolioList(body: PortfolioListUpdateRequestBody): i_2<Unit> {
        // the response body is discarded
        return portfolioApi.updatePortfolioList(body)
            .k { }
    }

    override fun registerPortfolio(body: PortfolioRegisterRequestBody): i_2<PortfolioRegisterResponse> {
        return portfolioApi.registerPortfolio(body)
    }

    /**
     * Unlike getPortfolioDetail, the id arrives as a plain String and is not checked here, so an
     * empty or malformed id reaches the API unchanged.
     */
    override fun updatePortfolioDetail(portfolioId: String, body: PortfolioDetailUpdateRequestBody): i_2<Unit> {
        // the response body is discarded
        return portfolioApi.updatePortfolioDetail(portfolioId, body)
            .k { }
    }
}
