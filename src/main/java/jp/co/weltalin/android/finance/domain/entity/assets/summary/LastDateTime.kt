/*
 * Wraps a threeten LocalDateTime, which may be null, in its own type.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.summary

import org.threeten.bp.LocalDateTime

data class LastDateTime(val value: LocalDateTime?)
