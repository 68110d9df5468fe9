/*
 * Extends ClosePrice with one BigDecimalEither value; as a data class, instances compare by that
 * value.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class PreviousClosePrice(
    override val value: BigDecimalEither
) : ClosePrice(value)
