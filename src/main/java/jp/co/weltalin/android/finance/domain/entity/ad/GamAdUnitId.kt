/*
 * Typed wrapper for an ad unit id string, compared by value.
 */
package jp.co.weltalin.android.finance.domain.entity.ad

data class GamAdUnitId(val id: String)
