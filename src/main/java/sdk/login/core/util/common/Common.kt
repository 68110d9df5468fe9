/*
 * Helpers for the current epoch time in seconds and the logged-in user's account key.
 */
package sdk.login.core.util.common

import android.content.Context
import account.store.AccountStore

/**
 * 現在時刻(エポック秒)
 */
fun getCurrentTime(): Long = System.currentTimeMillis() / 1000L

/**
 * ログイン中のYIDのアカウントキー。ログアウト中はnull
 */
fun getAccountKey(context: Context): String? {
    val accountStore = AccountStore.getInstance()
    // Returns null at once when no one is logged in.
    val loginYid = accountStore.getLoginYid(context) ?: return null
    return accountStore.getSavedAccountKey(context, loginYid)
}
