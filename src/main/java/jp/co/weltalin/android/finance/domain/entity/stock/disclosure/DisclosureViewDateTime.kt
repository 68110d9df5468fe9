/*
 * Wraps a java.util.Date as the timestamp type for disclosure views.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.disclosure

import java.util.Date

data class DisclosureViewDateTime(
    val date: Date
)
