/*
 * Declares a fetch of banners for one space id, returned as i_2, and an enable check.
 */
package jp.co.weltalin.android.finance.data.repository.banner

import jp.co.weltalin.android.finance.data.banner.BannersDto
import k.b.a.b.i_2

interface LegacyBannerRepository {

    fun fetchBanners(spaceId: String): i_2<BannersDto>
    fun isTopActivityEnabled(): Boolean
}
