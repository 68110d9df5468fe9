/*
 * Declares an empty contract that LegacyRecentlyStocksInfrastructureImpl implements.
 */
package jp.co.weltalin.android.finance.data.infrastructure.recently

interface RecentlyBrowsedItemsInfrastructure {
}
