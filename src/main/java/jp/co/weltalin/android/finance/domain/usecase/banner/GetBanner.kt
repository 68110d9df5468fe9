/*
 * Declares the banner use case's value types: a Request naming one SpaceId and a Response carrying
 * the resulting Banners.
 */
package jp.co.weltalin.android.finance.domain.usecase.banner

import jp.co.weltalin.android.finance.domain.entity.banner.Banners
import jp.co.weltalin.android.finance.domain.entity.banner.SpaceId
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetBanner : IUseCase {

    data class Response(
        val banners: Banners
    ) : IUseCase.ResponseValue

    data class Request(
        val spaceId: SpaceId
    ) : IUseCase.RequestValue
}
