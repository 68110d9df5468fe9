/*
 * Declares the push settings operations: an availability check, saving each topic's on or off
 * state by tag, turning topics off, and re-registering topic ids with callbacks.
 */
package jp.co.weltalin.android.finance.data.repository.pushsetting

import jp.co.weltalin.pushpf.util.PushException

interface PushSettingRepository {
    /** プッシュが有効かどうかを返す。 */
    fun isPushEnabled(): Boolean

    /** Topicの状態を保存する。 */
    fun saveTopicStates(stateList: HashMap<String, Boolean>)

    /** 全てのTopicを閉じる。 */
    fun disableAllTopics()

    /** TopicIdを再登録。 */
    fun reRegisterTopicIds(onSuccess: () -> Unit, onFailure: (PushException) -> Unit)
}
