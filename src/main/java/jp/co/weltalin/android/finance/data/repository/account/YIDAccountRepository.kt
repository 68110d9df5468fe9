/*
 * Declares a YID login check, a read and a write of the account prompt flag, and a write of the
 * login state.
 */
package jp.co.weltalin.android.finance.data.repository.account

interface YIDAccountRepository {
    fun isLoggedIn(): Boolean
    fun isAccountPromptShown(): Boolean
    fun setAccountPromptShown(value: Boolean)
    fun setYIDLoginState(value: Boolean)
}
