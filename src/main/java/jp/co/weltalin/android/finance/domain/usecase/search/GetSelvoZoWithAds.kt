/*
 * Declares the contract for loading related-stock data for a code, together with the user's price
 * color setting and the native ads for one ad unit.
 */
package jp.co.weltalin.android.finance.domain.usecase.search

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.entity.search.SelvoZo
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import l.b.a.b.i_2

/**
 * 関連銘柄一覧（複数）を取得するユースケース
 */
interface GetSelvoZoWithAds : IUseCase {

    fun fetchSelvoZoWithAds(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>

    /**
     * code selects the related stocks, and ydnAdUnitId selects which ads are loaded.
     */
    data class Request(
        val code: String,
        val ydnAdUnitId: YdnAdUnitId
    ) : IUseCase.RequestValue

    /**
     * priceColor comes from the user's color setting, not from stocksData.
     */
    data class Response(
        val stocksData: SelvoZo,
        val priceColor: PriceColor,
        val nativeAds: List<YJNativeAdData>
    ) : IUseCase.ResponseValue
}
