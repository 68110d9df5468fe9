package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 最低購入額
 */
data class MinPurchasePrice(val value: BigDecimalEither)
