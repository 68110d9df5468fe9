/*
 * Data class wrapping one BigDecimalEither; equality comes from that value alone.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

data class TotalPrice(val value: BigDecimalEither)
