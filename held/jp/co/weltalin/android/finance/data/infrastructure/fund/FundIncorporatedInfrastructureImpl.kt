package jp.co.weltalin.android.finance.data.infrastructure.fund

import api.FundApi
import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.model.FundIncorporatedItemsResponse

/**
 * 主な組込資産実装(インフラ)
 */
class FundIncorporatedInfrastructureImpl(private val fundApi: FundApi) : FundIncorporatedInfrastructure {

    /**
     * No checking here, so an empty or malformed code is sent as is.
     */
    override fun getFundIncorporatedItems(fundCode: String): Single<FundIncorporatedItemsResponse> {
        return fundApi.fetchFundIncorporatedItems(fundCode)
    }
}
