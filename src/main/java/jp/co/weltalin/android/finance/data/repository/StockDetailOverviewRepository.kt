/*
 * Declares what the stock detail overview reads from local settings: saved flags and counts, news
 * push states, login, sort position, tab titles and display modes, all returned directly.
 */
package jp.co.weltalin.android.finance.data.repository

interface StockDetailOverviewRepository {

    fun isSavedFlagSet(): Boolean
    fun getSavedCount(): Int

    fun isStoredFlagSet(): Boolean

    fun getNewsPushSubscriptionStates(): HashMap<String, Boolean>

    fun isLoggedIn(): Boolean

    fun isTopActivityEnabled(): Boolean

    fun isValidResultCount(count: Int): Boolean

    fun getSavedSortOrder(): Int

    fun getTabTitles(): ArrayList<String>
    fun getDisplayModes(): ArrayList<String>
}
