package jp.co.weltalin.android.finance.domain.repository.banner

import jp.co.weltalin.android.finance.domain.entity.banner.Banners

interface BannerRepository {

    /**
     * Response holds only the banners; this interface declares no fetch method for it.
     */
    data class Response(
        val banners: Banners
    )

}
