/*
 * Wraps the banner list and picks one banner per display position.
 */
package jp.co.weltalin.android.finance.data.banner

/**
 * バナー情報一覧
 *
 * @property banners バナー情報リスト
 */
data class BannersDto(val banners: List<BannerDto>) {
    /**
     * NONE entries are filtered out, so asking for NONE always yields INVALID; otherwise the first
     * match in list order is returned.
     */
    fun getBanner(displayPosition: BannerDto.DisplayPosition): BannerDto =
        banners
            .asSequence()
            .filter { it.getDisplayPosition() != BannerDto.DisplayPosition.NONE }
            .find { it.getDisplayPosition() == displayPosition } ?: BannerDto.INVALID

    fun isEmpty(): Boolean = banners.isEmpty()

    companion object {
        val EMPTY = BannersDto(listOf())
    }
}
