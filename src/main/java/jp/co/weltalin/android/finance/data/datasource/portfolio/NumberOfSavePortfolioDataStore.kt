/*
 * Wraps one NumberOfSavePortfolioInfrastructure in a public property and declares no behaviour of
 * its own.
 */
package jp.co.weltalin.android.finance.data.datasource.portfolio

import jp.co.weltalin.android.finance.data.infrastructure.portfolio.NumberOfSavePortfolioInfrastructure

class NumberOfSavePortfolioDataStore(
    val numberOfSavePortfolioInfrastructure: NumberOfSavePortfolioInfrastructure
) {}
