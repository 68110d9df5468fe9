package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

/**
 * 前日の終値
 *
 */
data class PreviousPrice(val value: BigDecimalEither)
