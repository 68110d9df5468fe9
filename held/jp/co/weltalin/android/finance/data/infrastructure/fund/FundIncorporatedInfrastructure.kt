package jp.co.weltalin.android.finance.data.infrastructure.fund

import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.model.FundIncorporatedItemsResponse

/**
 * 主な組込資産機能(インフラ)
 */
interface FundIncorporatedInfrastructure {
    /**
     * Takes the fund code as a raw String, unlike the Code.Fund-based interfaces.
     */
    fun getFundIncorporatedItems(fundCode: String): Single<FundIncorporatedItemsResponse>
}
