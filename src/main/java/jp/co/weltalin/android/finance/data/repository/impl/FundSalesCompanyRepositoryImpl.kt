/*
 * Loads the companies listed for a fund by forwarding the fund code to the service's API. It
 * reports network availability by delegating to g_2.G1 with the stored Context.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context

import h.d.b.d.i.c.g_2

import jp.co.weltalin.android.finance.data.repository.FundSalesCompanyRepository
import jp.co.weltalin.android.finance.model.FundSalesCompanyResponse
import jp.co.weltalin.android.finance.network.FundSalesCompanyService

import io.reactivex.rxjava3.core.Observable

class FundSalesCompanyRepositoryImpl(
    private val context: Context,
    private val fundSalesCompanyService: FundSalesCompanyService
) : FundSalesCompanyRepository {
    override fun isNetworkAvailable(): Boolean = g_2.G1(context)

    override fun getSalesCompany(fundCode: String): Observable<FundSalesCompanyResponse> {
        return fundSalesCompanyService.fundApi.fetchFundSalesCompany(fundCode)
    }
}
