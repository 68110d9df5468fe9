/*
 * Answers the top menu's questions from stored settings: whether to show it, whether to refresh
 * it, and which link string each menu item id maps to. Visibility reads the same SettingsStore
 * toggle-state map that the news and USD/JPY push dialog repositories load and save. The refresh
 * check reads the same rating flag as the order book repository. Writes made in those places
 * therefore change the answers here.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import app.analytics.pagelog.SettingsStore
import app.di.repository.UserInfoSubscriber
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.repository.YFinMenuTopRepository
import jp.co.weltalin.android.finance.presentation.utils.commons.webview.UserAgent
import k.b.a.b.o_2
import k.b.a.e.e.d.a

class YFinMenuTopRepositoryImpl(
    val context: Context,
    private val userAgent: UserAgent
) : YFinMenuTopRepository {
    /**
     * True as soon as any stored toggle is true; an empty map, or one holding only false values,
     * gives false.
     */
    override fun isMenuVisible(): Boolean {
        val isEnabled = SettingsStore.loadToggleStates(context).values.contains(true)
        return isEnabled
    }

    override fun fetchMenuItems(): o_2<String> {
        // Hands this repository itself to UserInfoSubscriber.
        return a(UserInfoSubscriber(this))
    }

    override fun isMenuRefreshNeeded(): Boolean {
        val isRatingPrompted = SettingsStore.isRatingPrompted(context)
        return isRatingPrompted
    }

    /**
     * Any id not listed reaches the else branch and yields an empty string. For feedback, a
     * 300-character user agent adds only its first 255 characters, while a 100-character one is
     * appended whole.
     */
    override fun getMenuLabel(menuId: Int): String {
        return when (menuId) {
            R.id.menu_yfin_app_consideration -> context.getString(R.string.url_app_consideration)
            // Only the feedback link carries the user agent, passed with 255 through take before
            // being appended.
            R.id.menu_yfin_feedback -> context.getString(R.string.url_feedback) + userAgent.userAgent.take(255)
            R.id.menu_yfin_disclaimer -> context.getString(R.string.url_disclaimer)
            R.id.menu_yfin_help -> context.getString(R.string.url_help)
            R.id.menu_yfin_privacy_center -> context.getString(R.string.url_privacy_center)
            R.id.menu_yfin_privacy_policy -> context.getString(R.string.url_privacy_policy)
            R.id.menu_yfin_software_guideline -> context.getString(R.string.url_software_guideline)
            R.id.menu_yfin_media_statement -> context.getString(R.string.url_media_statement)
            R.id.menu_yfin_terms -> context.getString(R.string.url_terms)
            else -> ""
        }
    }
}
