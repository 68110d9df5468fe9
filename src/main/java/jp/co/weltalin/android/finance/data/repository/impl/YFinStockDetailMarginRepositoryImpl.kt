/*
 * Answers the margin section's login check by handing each call to the injected LoginRepository.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailMarginRepository
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository

class YFinStockDetailMarginRepositoryImpl(
    context: Context,
    private val loginRepository: LoginRepository
) : YFinStockDetailMarginRepository {

    /**
     * Nothing is cached, so the result follows LoginRepository on every call.
     */
    override fun isLoggedIn(): Boolean {
        return loginRepository.isLoggedIn()
    }
}
