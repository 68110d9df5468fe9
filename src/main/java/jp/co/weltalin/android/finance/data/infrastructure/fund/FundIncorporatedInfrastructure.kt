/*
 * Declares the lookup of a fund's main incorporated assets by fund code.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.model.FundIncorporatedItemsResponse

/**
 * 主な組込資産機能(インフラ)
 */
interface FundIncorporatedInfrastructure {
    /**
     * Here fundCode is a raw String, not a Code.Fund.
     */
    fun getFundIncorporatedItems(fundCode: String): i_2<FundIncorporatedItemsResponse>
}
