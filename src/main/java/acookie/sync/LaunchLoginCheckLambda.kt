/*
 * Each invoke launches a GlobalScope coroutine that turns the current token state into a
 * priority-1 request and passes it to the dispatcher's enqueue.
 */
package acookie.sync

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchLoginCheckLambda(val owner: CookieRequestDispatcher, val context: Context):()->Unit {
    override fun invoke() {
        GlobalScope.launch() {

            // Generate request
            val accessToken = owner.loginAccessToken.getAccessToken(context)
            val accessTokenExpired = owner.loginAccessToken.isAccessTokenExpired(context)
            // The token is read inside the coroutine, when it runs rather than when invoke is
            // called. An empty token gives type 2, an expired one 0, and a valid one 1.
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

            // Enqueue
            val req = RequestQueueElement(context, reqType, 1)
            // Queuing and rejection are left to the dispatcher; this class does not wait for the
            // outcome.
            owner.enqueue(req)

        }
    }
}
