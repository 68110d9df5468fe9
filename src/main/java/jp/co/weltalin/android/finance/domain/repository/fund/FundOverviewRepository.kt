/*
 * Defines the contract for fetching the FundOverview of a single fund chosen by its Code.Fund.
 */
package jp.co.weltalin.android.finance.domain.repository.fund

import jp.co.weltalin.android.finance.domain.entity.fund.overview.FundOverview
import jp.co.weltalin.android.finance.domain.entity.items.Code

import k.b.a.b.i_2

interface FundOverviewRepository {

    fun fetchFundOverview(fund: Code.Fund): i_2<FundOverview>
}
