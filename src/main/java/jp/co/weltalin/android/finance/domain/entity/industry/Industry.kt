/*
 * Pairs an industry code with a count held as IntEither.
 */
package jp.co.weltalin.android.finance.domain.entity.industry

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

data class Industry(
    val code: IndustryCode,
    val count: IntEither
)
