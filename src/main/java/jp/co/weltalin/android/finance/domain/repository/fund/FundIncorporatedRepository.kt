/*
 * Defines the contract for fetching the FundIncorporatedItems of one fund, selected by a Code.Fund
 * value.
 */
package jp.co.weltalin.android.finance.domain.repository.fund

import jp.co.weltalin.android.finance.domain.entity.fund.FundIncorporatedItems
import jp.co.weltalin.android.finance.domain.entity.items.Code

import k.b.a.b.i_2

interface FundIncorporatedRepository {

    fun fetchFundIncorporatedItems(
        fund: Code.Fund
    ): i_2<FundIncorporatedItems>
}
