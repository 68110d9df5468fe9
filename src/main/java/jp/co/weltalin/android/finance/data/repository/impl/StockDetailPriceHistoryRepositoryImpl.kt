/*
 * Answers the price history login check by passing it to the LoginRepository given at
 * construction.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import jp.co.weltalin.android.finance.data.repository.StockDetailPriceHistoryRepository
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository

class StockDetailPriceHistoryRepositoryImpl(
    context: Context,
    private val loginRepository: LoginRepository
) : StockDetailPriceHistoryRepository {

    /**
     * Each call asks LoginRepository again; the result is never cached here.
     */
    override fun isLoggedIn(): Boolean {
        return loginRepository.isLoggedIn()
    }
}
