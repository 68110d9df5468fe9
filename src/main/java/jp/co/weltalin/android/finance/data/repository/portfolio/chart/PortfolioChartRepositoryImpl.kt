/*
 * Reads the saved portfolio chart term from the app's private shared preferences and maps the
 * stored key back to a PortfolioChart.Term value.
 */
package jp.co.weltalin.android.finance.data.repository.portfolio.chart

import android.content.Context
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.portfolio.chart.PortfolioChart

class PortfolioChartRepositoryImpl(val context: Context) {

    /**
     * 保存されていた期間[PortfolioChart.Term]を取得する。
     * 保存データが無い場合は[PortfolioChart.Term.ONE_DAY]を取得。
     *
     * @return Term
     */
    fun getSavedTerm(): PortfolioChart.Term {
        val term = PortfolioChart.Term.ONE_DAY
        val prefrences = context.getSharedPreferences(context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE)
        val savedTerm = prefrences.getString(context.getString(R.string.stocks_portfolio_chart_term), term.key)
        // If no key was saved, ONE_DAY's key is the default. A stored key that matches no current
        // Term also falls back to ONE_DAY.
        return PortfolioChart.Term.values().find { it.key == savedTerm } ?: term
    }
}
