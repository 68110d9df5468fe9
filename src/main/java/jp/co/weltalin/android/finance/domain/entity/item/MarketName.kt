/*
 * Wraps a nullable market name string, so a MarketName can hold null as its value.
 */
package jp.co.weltalin.android.finance.domain.entity.item

data class MarketName(
    val value: String?
)
