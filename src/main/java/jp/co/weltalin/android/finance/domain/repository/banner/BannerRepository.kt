/*
 * Defines the contract for looking up banners by a BannerQuery, with the Banners result wrapped in
 * a single-field Response.
 */
package jp.co.weltalin.android.finance.domain.repository.banner

import jp.co.weltalin.android.finance.domain.entity.banner.BannerQuery
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.banner.Banners

interface BannerRepository {
    fun getBanner(query: BannerQuery): i_2<Response>


    data class Response(
        val banners: Banners
    )

}
