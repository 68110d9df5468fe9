/*
 * Wraps a DateEither as the base date that each History entry exposes.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.DateEither

data class BaseDate(val value: DateEither)
