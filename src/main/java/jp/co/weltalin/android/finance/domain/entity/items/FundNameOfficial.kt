/*
 * Official fund name as a Name subtype wrapping a StringEither value.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class FundNameOfficial(val value: StringEither) : Name()
