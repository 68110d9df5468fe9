/*
 * Declares a get and set of a String-keyed map of Boolean subscription states, the push dialog's
 * title and message texts, and save and dismiss calls.
 */
package jp.co.weltalin.android.finance.data.repository

interface YFinPushUsdJpyDialogRepository {

    fun getSubscriptionStates(): HashMap<String, Boolean>
    fun setSubscriptionStates(value: HashMap<String, Boolean>)

    fun getPushDialogTitle(): String

    fun getPushDialogMessage(): String

    fun saveSubscription()

    fun dismissDialog()
}
