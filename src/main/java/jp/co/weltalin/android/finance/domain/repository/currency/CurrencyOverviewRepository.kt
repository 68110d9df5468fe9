/*
 * Defines the contract for fetching the CurrencyOverview of one currency pair; only
 * Code.CurrencyPair values are accepted, and the result is wrapped in a Response.
 */
package jp.co.weltalin.android.finance.domain.repository.currency

import jp.co.weltalin.android.finance.domain.entity.currency.overview.CurrencyOverview
import jp.co.weltalin.android.finance.domain.entity.items.Code

import k.b.a.b.i_2

interface CurrencyOverviewRepository {

    fun fetchCurrencyOverview(currencyPair: Code.CurrencyPair): i_2<Response>

    data class Response(
        val currencyOverview: CurrencyOverview
    )
}
