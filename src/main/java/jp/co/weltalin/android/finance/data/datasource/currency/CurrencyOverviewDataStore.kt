/*
 * Serves a currency pair's overview for the repository interface by chaining work off a system
 * task from SystemInfrastructure. Both helper objects built here receive this store itself, so
 * they can reach its public currencyOverviewInfrastructure field, which @JvmField exposes as a
 * plain field.
 */
package jp.co.weltalin.android.finance.data.datasource.currency

import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyOverviewInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.currency.CurrencyOverviewRepository

import k.b.a.b.i_2
import app.currency.datasource.factory.CurrencyOverviewFetcher
import app.currency.datasource.factory.CurrencyOverviewMapper

class CurrencyOverviewDataStore(
    @JvmField val currencyOverviewInfrastructure: CurrencyOverviewInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : CurrencyOverviewRepository {

    override fun fetchCurrencyOverview(
        currencyPairCode: Code.CurrencyPair
    ): i_2<CurrencyOverviewRepository.Response> {
        // The system task goes to g with a CurrencyOverviewFetcher holding the pair code, and that
        // call's result goes to k with a CurrencyOverviewMapper.
        return systemInfrastructure.runSystemTask()
            .g(
                CurrencyOverviewFetcher(this, currencyPairCode)
            )
            .k(
                CurrencyOverviewMapper(this)
            )
    }
}
