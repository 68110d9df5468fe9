package acookie.sync

import android.content.Context
import android.util.Log
import app.cookie.CookieFetcher
import kotlinx.coroutines.delay

// This function should be used in Coroutine.
suspend fun AcookieStore.runDelayedCookieRequest(context: Context) {

    // Init SharedPref
    this.appPref.initPrefs(context, "YJACOOKIELIBRARY", Context.MODE_PRIVATE)

    // Wait before checking the state
    delay(2000L)

    // Check request requirement
    var reqRequired = false
    var loginStateChanged = false

    // At first, get current status
    val newGaid = this.gaidInfo.getAdvertisingId(context)
    // A null GAID or opt-out from the provider always forces a request below.
    val newOptOut = this.gaidInfo.isOptOut(context)

    // Read preference
    val gaid = this.appPref.readString(context, "GAID", null)
    val optOut = this.appPref.readBoolean(context, "OPTOUT", false)
    // EXPIRE is in seconds and is compared with currentTimeMillis() / 1000. A missing value reads
    // as 0, which is always in the past.
    val expire = this.appPref.readLong(context, "EXPIRE", 0)
    // The stored TYPE defaults to 0 and only matters when GAID or opt-out changed.
    val nextType = this.appPref.readInt(context, "TYPE", 0)

    // Check GAID, opt-out and expiry
    if (newGaid.isNullOrEmpty() || newGaid != gaid ||
        newOptOut == null || newOptOut != optOut ||
        System.currentTimeMillis() / 1000 > expire) {
        // Any one of these is enough: an empty or changed GAID, a missing or changed opt-out, or
        // an expiry already passed. For example, with expire 1000, a time of 1001 s triggers a
        // request, but 1000 s does not.
        reqRequired = true
    }

    if (!reqRequired) {
        // No need to invoke again
        if (DebugLogger.debugEnabled) Log.d("YJACookieLibrary", "No request required.")
        return
    }

    // Restore login (access token) status
    val accessToken = this.loginAccessToken.getAccessToken(context)
    // The token is read only once a request is needed, which skips the reflective lookups when
    // nothing has changed.
    val accessTokenExpired = this.loginAccessToken.isAccessTokenExpired(context)

    // Only GAID or opt-out changes set loginStateChanged. An expiry that has passed on its own
    // leaves it false.
    if (newGaid.isNullOrEmpty() || newGaid != gaid) {
        // If GAID changed, login status also changed
        loginStateChanged = true
    }

    if (newOptOut == null || newOptOut != optOut) {
        // If OptOut changed, login status also changed
        loginStateChanged = true
    }

    // Generate request
    val reqType =
        if ((!loginStateChanged) || (nextType != 0)) {
            // Type from the login state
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
        } else {
            // Type 0 is forced only when GAID or opt-out changed and the stored TYPE is 0. For
            // example, a changed GAID with TYPE 0 and a valid token gives 0, while the same case
            // with TYPE 1 gives 1.
            0
        }

    // Priority 0 is the lowest level used. A running priority-1 request rejects this one, while an
    // idle state (-1) or a priority-0 run accepts it.
    val request = RequestQueueElement(
        context, reqType, 0)

    if (this.requestingPriority.code > request.priority) {
        // Fail without enqueuing
        val err = "Canceled new request because of priority."
        if (DebugLogger.debugEnabled) Log.d("YJACookieLibrary", err)
        return
    } else {
        // Enqueue
        this.reqQueue.add(request)
    }

    // While a drain is running, this request is left in the queue rather than starting a second
    // loop.
    if (!this.isRequesting.valid) {
        // If no requests are running, start request
        val reqQueueLambda: (req: RequestQueueElement) -> Unit = handleRequest@{ req ->

            // Set priority and execute flags ON
            this.requestingPriority.code = req.priority
            this.isRequesting.valid = true
            // Reset the expiry
            try {
                // On failure the cookie data is cleared and this element is skipped. The loop
                // still resets the flags.
                this.appPref.writeString(req.context, "EXPIRE", null)
            } catch (e: Exception) {
                // Clear all cookie data when the preference can't be written
                this.clearCookies(req.context)
                return@handleRequest
            }
            this.appPref.initPrefs(req.context, "YJACOOKIELIBRARY", Context.MODE_PRIVATE)
            this.preIdPref.initPrefs(req.context, "YJACOOKIELIBRARY", Context.MODE_PRIVATE)
            val currentVal = this.appPref.readString(req.context, "ACOOKIE_VALUE", "")
            val preVal = this.preIdPref.readString(req.context, "ACOOKIE_PRE_ID", null)
            val gaid = this.gaidInfo.getAdvertisingId(req.context) ?: ""
            val optOut = this.gaidInfo.isOptOut(req.context) ?: false
            val accessToken =
                if (this.loginAccessToken.isAccessTokenExpired(req.context)) {
                    // If access token is expired, request without token
                    null
                } else {
                    this.loginAccessToken.getAccessToken(req.context)
                }
            // The handler gets the GAID and opt-out that were actually sent, after their null
            // defaults were applied.
            val callback = AcookieResponseHandler(this, req, gaid, optOut)

            // Execute request
            (this.ackRequest as CookieFetcher).fetch(
                req.context,
                currentVal,
                preVal,
                gaid,
                optOut,
                accessToken,
                req.type,
                req.priority,
                this.isDebug.accepted,
                callback
            )
        }
        // Request queue handler
        while (this.reqQueue.peek() != null) {
            // The flags return to idle (-1 and false) after each element, before the next poll.
            val elem = this.reqQueue.poll()
            elem?.let {
                reqQueueLambda(it)
                this.requestingPriority.code = -1
                this.isRequesting.valid = false
            }?: break
        }
    } else {
        // If there are any request exists, canceled
        val err = "Canceled new request because another request exists."
        if (DebugLogger.debugEnabled) Log.d("YJACookieLibrary", err)
    }

}
