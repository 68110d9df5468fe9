/*
 * Lets the fund incorporated stocks section ask whether the user is logged in, by delegating to
 * the LoginRepository it is given.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailFundIncorporatedStocksRepository
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository

class YFinStockDetailFundIncorporatedStocksRepositoryImpl(
    context: Context,
    private val loginRepository: LoginRepository
) : YFinStockDetailFundIncorporatedStocksRepository {
    /**
     * Asks LoginRepository anew on each call.
     */
    override fun isLoggedIn(): Boolean {
        return loginRepository.isLoggedIn()
    }
}
