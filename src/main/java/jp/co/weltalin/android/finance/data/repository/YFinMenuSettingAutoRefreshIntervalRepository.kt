/*
 * Declares reads and writes of five auto-refresh intervals as Int values, plus a login check.
 */
package jp.co.weltalin.android.finance.data.repository

interface YFinMenuSettingAutoRefreshIntervalRepository {
    fun isLoggedIn(): Boolean
    fun getQuoteRefreshInterval(): Int
    fun getNewsRefreshInterval(): Int
    fun getRankingRefreshInterval(): Int
    fun getPortfolioRefreshInterval(): Int
    fun getQuoteWidgetRefreshInterval(): Int

    fun setQuoteWidgetInterval(value: Int)
    fun setNewsWidgetInterval(value: Int)
    fun setPortfolioRefreshInterval(value: Int)
    fun setQuoteRefreshInterval(value: Int)
    fun setRankingRefreshInterval(value: Int)

    /**
     * The five value arrays hold the choices offered for each interval; the implementation loads
     * them from integer array resources.
     */
    fun getQuoteIntervalValues(): IntArray
    fun getNewsIntervalValues(): IntArray
    fun getQuoteRefreshIntervalValues(): IntArray
    fun getRankingIntervalValues(): IntArray
    fun getPortfolioIntervalValues(): IntArray
}
