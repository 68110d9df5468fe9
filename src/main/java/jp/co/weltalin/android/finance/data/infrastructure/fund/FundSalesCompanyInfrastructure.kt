/*
 * Declares the lookup of the companies that sell a fund, keyed by Code.Fund.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundSalesCompanyResponse

/**
 * 販売会社機能(インフラ)
 */
interface FundSalesCompanyInfrastructure {
    /**
     * The shown implementation forwards the code's value to FundApi.
     */
    fun getSalesCompany(fundCode: Code.Fund): i_2<FundSalesCompanyResponse>
}
