/*
 * Bundles one seller's name, SalesCompanySpUrl and commission rate as a value.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.salecompany

data class FundSaleCompany(
    val salesCompanyName: SalesCompanyName,
    val salesCompanySpUrl: SalesCompanySpUrl,
    val commissionRate: CommissionRate
)
