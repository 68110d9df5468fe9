/*
 * Passes each banner fetch straight to BannerService, together with the stored Context, and
 * answers the enable check with the top activity's network test. The class keeps no state other
 * than the Context.
 */
package jp.co.weltalin.android.finance.data.repository.banner

import android.content.Context
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.banner.BannersDto
import jp.co.weltalin.android.finance.network.banner.BannerService
import k.b.a.b.i_2

class LegacyBannerRepositoryImpl(
    private val context: Context
) : LegacyBannerRepository {

    /**
     * spaceId is passed on unchanged, and BannerService builds the i_2 result.
     */
    override fun fetchBanners(spaceId: String): i_2<BannersDto> {
        return BannerService.fetchBanners(
            context,
            spaceId
        )
    }

    /**
     * This reports network connectivity only; it does not report whether any activity is open.
     */
    override fun isTopActivityEnabled(): Boolean {
        return YFinTopActivity.Utils.isNetworkConnected(context)
    }
}
