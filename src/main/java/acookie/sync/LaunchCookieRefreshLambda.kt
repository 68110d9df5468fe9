/*
 * Each invoke starts a coroutine in GlobalScope that reads the login token state and hands the
 * dispatcher a priority-1 request. invoke returns at once, so the caller gets no result and cannot
 * tell when the request was queued.
 */
package acookie.sync

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchCookieRefreshLambda(val owner:CookieRequestDispatcher, val context: Context) :() -> Unit{
    override fun invoke() {
        GlobalScope.launch {
            // Generate request
            val accessToken = owner.loginAccessToken.getAccessToken(context)
            val accessTokenExpired = owner.loginAccessToken.isAccessTokenExpired(context)
            // The checks run in order: a null or empty token gives 2, a present but expired token
            // gives 0, and any other token gives 1.
            val reqType =
                if (accessToken.isNullOrEmpty()) {
                    // No access token
                    2
                } else if (accessTokenExpired) {
                    // Expired access token
                    0
                } else {
                    // Valid access token
                    1
                }

            // enqueue
            owner.enqueue(RequestQueueElement(context, reqType, 1))
        }

    }
}
