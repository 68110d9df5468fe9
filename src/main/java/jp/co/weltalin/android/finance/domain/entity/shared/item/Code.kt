/*
 * Wraps a StringEither so a code gets its own distinct type.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.StringEither

data class Code(val value: StringEither)
