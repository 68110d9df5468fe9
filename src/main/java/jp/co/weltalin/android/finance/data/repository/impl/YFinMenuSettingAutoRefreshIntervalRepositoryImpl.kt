/*
 * Backs the auto-refresh interval settings. Reads go through SettingsStore's helper for each
 * interval. Writes store an Int under a string-resource key in SettingsStore preferences. The
 * allowed choices come from integer array resources, and login is delegated to LoginRepository.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.repository.YFinMenuSettingAutoRefreshIntervalRepository
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository

class YFinMenuSettingAutoRefreshIntervalRepositoryImpl(
    private val context: Context,
    private val loginRepository: LoginRepository
) : YFinMenuSettingAutoRefreshIntervalRepository {

    override fun isLoggedIn(): Boolean {
        return loginRepository.isLoggedIn()
    }

    /**
     * Each getter delegates to a SettingsStore helper instead of reading a key here, so the key
     * that getter uses and its fallback are decided in SettingsStore.
     */
    override fun getQuoteRefreshInterval(): Int {
        return SettingsStore.getQuoteRefreshSeconds(context)
    }

    override fun getNewsRefreshInterval(): Int {
        return SettingsStore.getNewsRefreshSeconds(context)
    }

    override fun getRankingRefreshInterval(): Int {
        return SettingsStore.getRankingRefreshSeconds(context)
    }

    override fun getPortfolioRefreshInterval(): Int {
        return SettingsStore.getPortfolioRefreshSeconds(context)
    }

    override fun getQuoteWidgetRefreshInterval(): Int {
        return SettingsStore.getQuoteWidgetRefreshSeconds(context)
    }

    /**
     * Each setter stores the value as given; nothing here checks it against the choice arrays
     * below.
     */
    override fun setQuoteWidgetInterval(value: Int) {
        SettingsStore.getPreferences(context)
            .writeInt(context.getString(R.string.auto_refresh_quote_widget_key), value)
    }

    /**
     * setNewsWidgetInterval writes auto_refresh_news_key, which has no widget part in its name.
     */
    override fun setNewsWidgetInterval(value: Int) {
        SettingsStore.getPreferences(context)
            .writeInt(context.getString(R.string.auto_refresh_news_key), value)
    }

    override fun setPortfolioRefreshInterval(value: Int) {
        SettingsStore.getPreferences(context)
            .writeInt(context.getString(R.string.auto_refresh_portfolio_key), value)
    }

    override fun setQuoteRefreshInterval(value: Int) {
        SettingsStore.getPreferences(context)
            .writeInt(context.getString(R.string.auto_refresh_quote_key), value)
    }

    override fun setRankingRefreshInterval(value: Int) {
        SettingsStore.getPreferences(context)
            .writeInt(context.getString(R.string.auto_refresh_ranking_key), value)
    }

    /**
     * Method names and resource names differ here: getQuoteIntervalValues loads the quote widget
     * array, while getQuoteRefreshIntervalValues loads the plain quote array.
     */
    override fun getQuoteIntervalValues(): IntArray {
        return context.resources.getIntArray(R.array.auto_refresh_interval_quote_widget_value)
    }

    override fun getNewsIntervalValues(): IntArray {
        return context.resources.getIntArray(R.array.auto_refresh_interval_news_widget_value)
    }

    override fun getQuoteRefreshIntervalValues(): IntArray {
        return context.resources.getIntArray(R.array.auto_refresh_interval_quote_value)
    }

    /**
     * Ranking choices come from the stock ranking widget array, and portfolio choices come from
     * the portfolio widget array.
     */
    override fun getRankingIntervalValues(): IntArray {
        return context.resources.getIntArray(R.array.auto_refresh_interval_stock_ranking_widget_value)
    }

    override fun getPortfolioIntervalValues(): IntArray {
        return context.resources.getIntArray(R.array.auto_refresh_interval_portfolio_widget_value)
    }
}
