/*
 * Implements FundSalesCompanyInfrastructure as a direct pass-through from the typed fund code to
 * FundApi.fetchFundSalesCompany.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import api.FundApi
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundSalesCompanyResponse

/**
 * 販売会社機能実装(インフラ)
 */
class FundSalesCompanyInfrastructureImpl(private val fundApi: FundApi) : FundSalesCompanyInfrastructure {

    /**
     * Nothing is cached or mapped, so every call goes to FundApi and its result or error is
     * returned unchanged.
     */
    override fun getSalesCompany(fundCode: Code.Fund): i_2<FundSalesCompanyResponse> {
        return fundApi.fetchFundSalesCompany(fundCode.value)
    }
}
