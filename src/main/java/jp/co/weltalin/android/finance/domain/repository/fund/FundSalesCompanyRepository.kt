/*
 * Defines the contract for fetching the FundSaleCompanies of one fund, identified by a Code.Fund
 * value.
 */
package jp.co.weltalin.android.finance.domain.repository.fund

import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.FundSaleCompanies
import jp.co.weltalin.android.finance.domain.entity.items.Code

import k.b.a.b.i_2

interface FundSalesCompanyRepository {

    fun fetchFundSaleCompanies(
        fund: Code.Fund
    ): i_2<FundSaleCompanies>

}
