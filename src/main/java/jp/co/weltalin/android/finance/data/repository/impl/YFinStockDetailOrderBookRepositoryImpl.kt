/*
 * Exposes order book settings by forwarding to SettingsStore getters and to LoginRepository,
 * keeping no state of its own.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailOrderBookRepository
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository

class YFinStockDetailOrderBookRepositoryImpl(
    private val context: Context,
    private val loginRepository: LoginRepository
) : YFinStockDetailOrderBookRepository {

    /**
     * Uses the same SettingsStore.isRatingPrompted flag that the menu repository's
     * isMenuRefreshNeeded returns.
     */
    override fun isOrderBookEnabled(): Boolean {
        return SettingsStore.isRatingPrompted(context)
    }

    /**
     * The limit and the depth come from SettingsStore.getSecondaryColor and getThemeColor
     * respectively, passed through unchanged.
     */
    override fun getOrderBookLimit(): Int {
        return SettingsStore.getSecondaryColor(context)
    }

    override fun isOrderBookLoaded(): Boolean {
        return loginRepository.isLoggedIn()
    }

    override fun getOrderBookDepth(): Int {
        return SettingsStore.getThemeColor(context)
    }
}
