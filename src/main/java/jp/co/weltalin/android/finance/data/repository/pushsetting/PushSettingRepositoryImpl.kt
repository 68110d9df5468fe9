/*
 * Backs push settings with the toggle-state map in SettingsStore and the topic update in
 * YFinTopActivity. Push counts as enabled only when Play Services is available. disableAllTopics
 * loads the stored map, sets seven known tags to false and saves it back. Re-registration forwards
 * the caller's callbacks to the YFinTopActivity helper.
 */
package jp.co.weltalin.android.finance.data.repository.pushsetting

import android.content.Context
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.pushpf.util.PushException
import app.analytics.pagelog.SettingsStore
import app.push.util.PackageHelper
import pushsdk.core.PushManager

class PushSettingRepositoryImpl(val context: Context) : PushSettingRepository {

    override fun isPushEnabled(): Boolean {
        return PackageHelper.isPlayServicesAvailable(context)
    }

    override fun saveTopicStates(stateList: HashMap<String, Boolean>) {
        // The given map is passed to SettingsStore as is, keyed by each toggle's tag string.
        SettingsStore.saveToggleStates(context, stateList)
    }

    override fun disableAllTopics() {
        // The map is loaded, changed and saved back, so any entries other than the seven tags set
        // below keep their stored values.
        val stateList = SettingsStore.loadToggleStates(context)
        stateList[context.getString(R.string.push_toggle_switch_tag_stock)] = false
        stateList[context.getString(R.string.push_toggle_switch_tag_globalmarket)] = false
        stateList[context.getString(R.string.push_toggle_switch_tag_mainnews)] = false
        stateList[context.getString(R.string.push_toggle_switch_tag_livedoor)] = false
        stateList[context.getString(R.string.push_toggle_switch_tag_zdn)] = false
        stateList[context.getString(R.string.push_toggle_switch_tag_morningwrap)] = false
        stateList[context.getString(R.string.push_toggle_switch_tag_majornews_extra)] = false
        SettingsStore.saveToggleStates(context, stateList)
    }

    override fun reRegisterTopicIds(onSuccess: () -> Unit, onFailure: (PushException) -> Unit) {
        // Uses the shared PushManager instance, and the lambdas forward success and the
        // PushException unchanged to the caller.
        YFinTopActivity.updateNewsPushTopics(PushManager.instance, context, { onSuccess() }, { onFailure(it) })
    }

}
