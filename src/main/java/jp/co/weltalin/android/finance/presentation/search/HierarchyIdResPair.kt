/*
 * Holds two integers, one named vip and one named nonVip, compared by value.
 */
package jp.co.weltalin.android.finance.presentation.search

data class HierarchyIdResPair(val vip: Int, val nonVip: Int)
