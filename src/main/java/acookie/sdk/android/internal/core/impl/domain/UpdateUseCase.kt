package acookie.sdk.android.internal.core.impl.domain

import acookie.sync.CookieRequestDispatcher
import acookie.sync.RequestQueueElement
import android.content.Context
import app.cookie.ContextHolder

/**
 * Requests a new A-Cookie when none is stored or the stored one has expired (EXPIRE, in seconds).
 */
class UpdateUseCase(val contextHolder: ContextHolder, private val dispatcher: CookieRequestDispatcher) {
    fun execute(context: Context) {
        dispatcher.appPref.initPrefs(context, "YJACOOKIELIBRARY", Context.MODE_PRIVATE)
        val value = dispatcher.appPref.readString(context, "ACOOKIE_VALUE", null)
        val expire = dispatcher.appPref.readLong(context, "EXPIRE", 0)
        if (value.isNullOrEmpty() || expire <= System.currentTimeMillis() / 1000) {
            dispatcher.enqueue(RequestQueueElement(context, requestType(dispatcher, context), 0))
        }
    }
}

/**
 * Requests a new A-Cookie whatever is stored, ahead of the routine requests (priority 2).
 */
class ForceUpdateUseCase(val contextHolder: ContextHolder, private val dispatcher: CookieRequestDispatcher) {
    fun execute(context: Context) {
        dispatcher.appPref.initPrefs(context, "YJACOOKIELIBRARY", Context.MODE_PRIVATE)
        dispatcher.enqueue(RequestQueueElement(context, requestType(dispatcher, context), 2))
    }
}

/** Request type from the login token: 2 for none, 0 for expired, 1 for valid. */
private fun requestType(dispatcher: CookieRequestDispatcher, context: Context): Int {
    val accessToken = dispatcher.loginAccessToken.getAccessToken(context)
    return when {
        accessToken.isNullOrEmpty() -> 2
        dispatcher.loginAccessToken.isAccessTokenExpired(context) -> 0
        else -> 1
    }
}
