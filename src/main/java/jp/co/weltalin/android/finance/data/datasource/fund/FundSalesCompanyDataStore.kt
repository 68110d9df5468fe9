/*
 * Implements FundSalesCompanyRepository by running a system task, then chaining
 * FundSaleCompaniesFetch through g and FundSaleCompaniesMapper through k. Both helpers take this
 * store.
 */
package jp.co.weltalin.android.finance.data.datasource.fund

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundSalesCompanyInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.FundSaleCompanies
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.fund.FundSalesCompanyRepository

import k.b.a.b.i_2
import app.fund.convert.FundSaleCompaniesFetch
import app.fund.convert.FundSaleCompaniesMapper

class FundSalesCompanyDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val fundSalesCompanyInfrastructure: FundSalesCompanyInfrastructure
): FundSalesCompanyRepository {
    /**
     * The fund code reaches only the fetcher. Nothing is cached, so each call repeats the full
     * chain from runSystemTask onward.
     */
    override fun fetchFundSaleCompanies(code: Code.Fund): i_2<FundSaleCompanies> {
        return systemInfrastructure.runSystemTask()
            .g(FundSaleCompaniesFetch(this, code))
            .k(FundSaleCompaniesMapper(this))
    }
}
