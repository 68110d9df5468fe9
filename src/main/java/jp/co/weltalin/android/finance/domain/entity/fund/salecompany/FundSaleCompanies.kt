/*
 * Pairs a fund code with its selling companies; an empty list is accepted.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.salecompany

import jp.co.weltalin.android.finance.domain.entity.items.Code

data class FundSaleCompanies(
    val code: Code.Fund,
    val fundSaleCompanies: List<FundSaleCompany>
)
