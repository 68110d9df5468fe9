/*
 * Reads the overview's flags, count and sort position from SettingsStore preferences, giving false
 * or 0 when a key is missing. Login is delegated to LoginRepository, and the enable check is a
 * network test. Tab titles and display modes are built from string resources, as new lists on each
 * call.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.repository.StockDetailOverviewRepository
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository

class StockDetailOverviewRepositoryImpl(
    private val context: Context,
    private val loginRepository: LoginRepository
) : StockDetailOverviewRepository {

    override fun isSavedFlagSet(): Boolean {
        val pref = SettingsStore.getPreferences(context)
        // If the key is missing, this returns false and does not record that the flag was never
        // set.
        return pref.readBoolean(
            context.getString(R.string.portfolio_refresh_flag_key),
            false
        )
    }

    override fun getSavedCount(): Int {
        val pref = SettingsStore.getPreferences(context)
        // If no count was saved, this returns 0.
        return pref.readInt(
            context.getString(R.string.portfolio_refresh_count_key),
            0
        )
    }

    override fun isStoredFlagSet(): Boolean {
        val pref = SettingsStore.getPreferences(context)
        return pref.readBoolean(
            context.getString(R.string.stock_edit_flag_key),
            false
        )
    }

    override fun getNewsPushSubscriptionStates(): HashMap<String, Boolean> {
        // The map is whatever SettingsStore.loadToggleStates returns, passed through unchanged.
        return SettingsStore.loadToggleStates(context)
    }

    override fun isLoggedIn(): Boolean {
        return loginRepository.isLoggedIn()
    }

    /**
     * This answers with network connectivity, not with any activity state.
     */
    override fun isTopActivityEnabled(): Boolean {
        return YFinTopActivity.Utils.isNetworkConnected(context)
    }

    override fun getSavedSortOrder(): Int {
        // A missing key gives position 0, the first entry.
        return SettingsStore.getPreferences(context).readInt(
            context.getString(R.string.stock_list_saved_currentposition_key),
            0
        )
    }

    /**
     * The list order is name02, name01, name03, so index 0 holds the tab_stocksdetail_name02
     * string and index 1 holds name01.
     */
    override fun getTabTitles(): ArrayList<String> {
        // The Nikkei news push topic ids (morning, nooning, evening), the keys of the topic map.
        return arrayListOf(
            context.getString(R.string.tab_stocksdetail_name02),
            context.getString(R.string.tab_stocksdetail_name01),
            context.getString(R.string.tab_stocksdetail_name03)
        )
    }

    /**
     * Index 0 is the scrolling mode string and index 1 is the fixed mode string.
     */
    override fun getDisplayModes(): ArrayList<String> {
        // The dollar-yen news push topic ids (morning, evening).
        return arrayListOf(
            context.getString(R.string.stock_list_mode_scrolling),
            context.getString(R.string.stock_list_mode_fixed)
        )
    }

    /**
     * The range is 1 through 50 inclusive: 1 and 50 give true, while 0, 51 and any negative count
     * give false.
     */
    override fun isValidResultCount(count: Int): Boolean {
        return count in 1..50
    }
}
