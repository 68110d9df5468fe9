/*
 * Sealed parent of the price-and-date pairs, so a `when` over it can list every case.
 */
package jp.co.weltalin.android.finance.domain.entity.items

sealed class PriceWithDate
