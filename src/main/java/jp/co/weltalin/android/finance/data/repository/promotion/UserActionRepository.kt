/*
 * Declares how to store and read one flag saying whether the user action is done.
 */
package jp.co.weltalin.android.finance.data.repository.promotion

/**
 * ユーザーアクション取得
 */
interface UserActionRepository {
    fun setUserActionDone(isDone: Boolean)
    fun isUserActionDone(): Boolean
}
