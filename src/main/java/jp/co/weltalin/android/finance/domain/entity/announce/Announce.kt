/*
 * A single announcement. Every field is wrapped in its own Either type rather than a plain value,
 * and category holds either an AnnounceType or an Exception.
 */
package jp.co.weltalin.android.finance.domain.entity.announce

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class Announce(
    val id: StringEither,
    val level: IntEither,
    val startDateTime: DateEither,
    val headline: StringEither,
    val detail: StringEither,
    val url: StringEither,
    val category: AnnounceTypeEither,
)
