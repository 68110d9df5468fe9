package jp.co.weltalin.android.finance.data.infrastructure.fund

import api.FundApi
import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundSalesCompanyResponse

/**
 * 販売会社機能実装(インフラ)
 */
class FundSalesCompanyInfrastructureImpl(private val fundApi: FundApi) : FundSalesCompanyInfrastructure {

    override fun getSalesCompany(fundCode: Code.Fund): Single<FundSalesCompanyResponse> {
        // Passes only the code's string value, and the response comes back unmapped and uncached.
        return fundApi.fetchFundSalesCompany(fundCode.value)
    }
}
