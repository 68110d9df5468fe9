package jp.co.weltalin.android.finance.data.infrastructure.fund

import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundSalesCompanyResponse

/**
 * 販売会社機能(インフラ)
 */
interface FundSalesCompanyInfrastructure {
    /**
     * Fetches the sales companies for one fund, keyed by Code.Fund.
     */
    fun getSalesCompany(fundCode: Code.Fund): Single<FundSalesCompanyResponse>
}
