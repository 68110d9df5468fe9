package jp.co.weltalin.android.finance.domain.entity.assets.environment

import jp.co.weltalin.android.finance.domain.entity.assets.promotion.AggregationBannerImageUrl
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExtraParameter

/**
 * Entity of environment parameters.
 */
data class Environment(
    val whiteList: WhiteList,
    val bannerUrl: AggregationBannerImageUrl
) : ExtraParameter
