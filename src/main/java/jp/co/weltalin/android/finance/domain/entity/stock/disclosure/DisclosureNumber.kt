/*
 * Wraps a disclosure document's number, held as a string, in its own value type.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.disclosure

data class DisclosureNumber(
    val number: String
)
