/*
 * Wraps a name held as a StringEither rather than plain String.
 */
package jp.co.weltalin.android.finance.domain.entity.item

import jp.co.weltalin.android.finance.domain.entity.shared.StringEither

data class Name(val value: StringEither)
