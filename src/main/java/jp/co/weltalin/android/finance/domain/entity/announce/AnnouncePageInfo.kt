/*
 * Paging state for announcements: whether a next page exists, the current page, and the total
 * count, each in an Either wrapper.
 */
package jp.co.weltalin.android.finance.domain.entity.announce

import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.entity.utils.LongEither

data class AnnouncePageInfo(
    val hasNext: BooleanEither,
    val page: IntEither,
    val totalSize: LongEither,
)
