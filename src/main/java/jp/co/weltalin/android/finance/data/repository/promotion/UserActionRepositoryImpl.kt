/*
 * Keeps the user action flag as a boolean in the app's private shared preferences. Both methods
 * use the same file name and key, so they must stay in sync.
 */
package jp.co.weltalin.android.finance.data.repository.promotion

import android.content.Context
import jp.co.weltalin.android.finance.R

class UserActionRepositoryImpl(val context: Context) : UserActionRepository {

    override fun setUserActionDone(isDone: Boolean) {
        // apply() writes to disk in the background, but the new value is visible to
        // isUserActionDone at once.
        context.getSharedPreferences(context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE)
            .edit().putBoolean(context.getString(R.string.promotion_user_action_done), isDone).apply()
    }

    override fun isUserActionDone(): Boolean {
        // Returns false until the flag has been set.
        return context.getSharedPreferences(context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE)
            .getBoolean(context.getString(R.string.promotion_user_action_done), false)
    }
}
