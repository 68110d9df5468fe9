package jp.co.weltalin.android.finance.domain.entity.assets.promotion

/**
 * Entity of aggregation banner image url.
 */
data class AggregationBannerImageUrl(val value: String?)
