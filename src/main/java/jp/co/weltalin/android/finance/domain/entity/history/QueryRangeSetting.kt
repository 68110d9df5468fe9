/*
 * Sealed base, so a when over its subclasses, all in this package, can be exhaustive.
 */
package jp.co.weltalin.android.finance.domain.entity.history

sealed class QueryRangeSetting
