package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

/**
 * ストップ高/ストップ安
 */
data class PriceLimit(val High: BigDecimalEither, val Low: BigDecimalEither)
