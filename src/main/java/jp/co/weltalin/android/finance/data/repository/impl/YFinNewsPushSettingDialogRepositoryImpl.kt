/*
 * Stores the news push dialog's state: the per-topic toggle map, kept in the same SettingsStore
 * map that the USD/JPY dialog and menu repositories use. It also keeps two preference values,
 * recording when the dialog was last shown and that it should not be shown again.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import app.analytics.pagelog.DateFormatter
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.repository.YFinNewsPushSettingDialogRepository

class YFinNewsPushSettingDialogRepositoryImpl(
    private val context: Context
) : YFinNewsPushSettingDialogRepository {

    override fun getNewsPushSubscriptionStateMap(): HashMap<String, Boolean> {
        return SettingsStore.loadToggleStates(context)
    }

    override fun setNewsPushSubscriptionStates(stateList: HashMap<String, Boolean>) {
        SettingsStore.saveToggleStates(context, stateList)
    }

    /**
     * Records today, as the integer from DateFormatter.getCurrentDateInt, under the
     * last-shown-date key; it writes no toggle states.
     */
    override fun cancelSubscriptions() {
        SettingsStore.getPreferences(context).writeInt(
            context.getString(R.string.yfin_pref_news_push_dialog_last_shown_date),
            DateFormatter.getCurrentDateInt())
    }

    override fun applySubscriptions() {
        SettingsStore.getPreferences(context).writeBoolean(
            context.getString(R.string.yfin_pref_news_push_dialog_dont_show),
            true
        )
    }

    /**
     * The three text getters each return a news_push_topic_id_nikkei string resource and read no
     * preferences.
     */
    override fun getDialogTitle(): String {
        return context.getString(R.string.news_push_topic_id_nikkei_morning)
    }

    override fun getDialogMessage(): String {
        return context.getString(R.string.news_push_topic_id_nikkei_nooning)
    }

    override fun getDialogButtonLabel(): String {
        return context.getString(R.string.news_push_topic_id_nikkei_evening)
    }
}
