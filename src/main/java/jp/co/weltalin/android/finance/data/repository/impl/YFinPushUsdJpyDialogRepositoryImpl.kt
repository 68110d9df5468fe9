/*
 * Stores the USD/JPY push dialog's state: the per-topic toggle map, shared with the news push
 * dialog because both load and save it through SettingsStore. It also keeps a last-shown date and
 * a don't-show-again flag under keys of their own.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import app.analytics.pagelog.DateFormatter
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.repository.YFinPushUsdJpyDialogRepository

class YFinPushUsdJpyDialogRepositoryImpl(
    private val context: Context
) : YFinPushUsdJpyDialogRepository {

    override fun getSubscriptionStates(): HashMap<String, Boolean> {
        return SettingsStore.loadToggleStates(context)
    }

    override fun setSubscriptionStates(stateList: HashMap<String, Boolean>) {
        SettingsStore.saveToggleStates(context, stateList)
    }

    /**
     * Writes only the current date integer under the USD/JPY last-shown key; the toggle map is
     * saved separately through setSubscriptionStates.
     */
    override fun saveSubscription() {
        SettingsStore.getPreferences(context).writeInt(
            context.getString(R.string.yfin_pref_usd_jpy_push_dialog_last_shown_date),
            DateFormatter.getCurrentDateInt())
    }

    override fun dismissDialog() {
        SettingsStore.getPreferences(context).writeBoolean(
            context.getString(R.string.yfin_pref_usd_jpy_push_dialog_dont_show),
            true
        )
    }

    override fun getPushDialogTitle(): String {
        return context.getString(R.string.news_push_topic_id_kawase_morning)
    }

    override fun getPushDialogMessage(): String {
        return context.getString(R.string.news_push_topic_id_kawase_evening)
    }
}
