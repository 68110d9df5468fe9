package jp.co.weltalin.android.finance.domain.entity.items

/**
 * Wraps a non-null FX pair code string; it is a different type from CurrencyPairCode even when the
 * strings match.
 */
data class FxPairCode(
    val value: String
)
