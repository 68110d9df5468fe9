/*
 * Declares the contract for the aggregation retention summary use case: execute takes a Request
 * carrying an UpdatePolicy and a delegate subscriber, and returns an i_2 typed to the sealed
 * Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.summary

import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.assets.promotion.AggregationBannerImageUrl
import jp.co.weltalin.android.finance.domain.entity.assets.summary.AggregationRetentionSummary
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetAggregationRetentionSummary : IUseCase {

    /**
     * Response is sealed, so a when over it needs only these two nested cases to be exhaustive.
     */
    sealed class Response : IUseCase.ResponseValue {
        // バナー画像のURLを返すレスポンス
        data class BannerResponse(
            val aggregationBannerUrl: AggregationBannerImageUrl
        ) : Response()

        // 資産保有サマリと色設定を返すレスポンス
        data class AggregationRetentionSummaryResponse(
            val aggregationRetentionSummary: AggregationRetentionSummary,
            val settingColorState: SettingColorState
        ) : Response()
    }

    data class Request(
        val updatePolicy: UpdatePolicy
    ) : IUseCase.RequestValue

    /**
     * The subscriber is declared with in-variance, so a subscriber for any supertype of Response
     * can be passed.
     */
    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
