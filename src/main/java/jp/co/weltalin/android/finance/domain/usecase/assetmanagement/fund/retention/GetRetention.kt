/*
 * Declares the contract for loading held fund information. A caller picks NoBanner or WithBanner
 * and passes a subscriber, and execute returns an i_2 of Response that carries funds, price
 * colour, mask flag and banners.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention

import l.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.RetentionFunds
import jp.co.weltalin.android.finance.domain.entity.banner.BannerQuery
import jp.co.weltalin.android.finance.domain.entity.banner.Banners
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * 保持情報の取得UseCase
 */
interface GetRetention : IUseCase {

    /**
     * Closed set of two request kinds. GetRetentionImpl tests for NoBanner by equality and casts
     * every other request to WithBanner.
     */
    sealed class Request : IUseCase.RequestValue {
        object NoBanner : Request()

        data class WithBanner(val bannerQuery: BannerQuery) : Request()
    }

    data class Response(
        val retentionFunds: RetentionFunds,
        val priceColor: PriceColor,
        val isMask: Boolean,
        val banners: Banners
    ) : IUseCase.ResponseValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
