/*
 * Declares the news push dialog's store: a String-keyed map of Boolean subscription states, calls
 * to apply or cancel them, and the dialog's title, message and button texts.
 */
package jp.co.weltalin.android.finance.data.repository

interface YFinNewsPushSettingDialogRepository {
    fun setNewsPushSubscriptionStates(value: HashMap<String, Boolean>)
    fun getNewsPushSubscriptionStateMap(): HashMap<String, Boolean>
    fun applySubscriptions()
    fun cancelSubscriptions()

    fun getDialogTitle(): String
    fun getDialogMessage(): String
    fun getDialogButtonLabel(): String
}
