package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.StringEither

/**
 * 市場指数のラベル
 *
 */
data class MarketName(val value: StringEither)
