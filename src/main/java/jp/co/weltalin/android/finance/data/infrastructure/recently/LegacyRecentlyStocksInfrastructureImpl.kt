/*
 * Holds an Android Context and implements RecentlyBrowsedItemsInfrastructure, which declares no
 * members.
 */
package jp.co.weltalin.android.finance.data.infrastructure.recently

import android.content.Context

class LegacyRecentlyStocksInfrastructureImpl(val context: Context) : RecentlyBrowsedItemsInfrastructure {
}
