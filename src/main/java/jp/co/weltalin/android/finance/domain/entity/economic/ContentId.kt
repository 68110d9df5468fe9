/*
 * Wraps an economic indicator's content id in an IntEither instead of a bare Int.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

data class ContentId(val value: IntEither)
