package acookie.sync

import android.content.Context
import android.util.Log
import app.cookie.CookieFetcher

// This function should be used in Coroutine.
suspend fun ACookieManager.runCookieRequestQueue(context: Context) {

    // Init SharedPref
    appPref.initPrefs(context, "YJACOOKIELIBRARY", Context.MODE_PRIVATE)

    // Generate request
    val accessToken = this.loginAccessToken.getAccessToken(context)
    // Type codes are 2 for no token, 0 for an expired token and 1 for a valid token. The empty
    // check comes first, so a null token gives 2 even if expiry reports true.
    val accessTokenExpired = this.loginAccessToken.isAccessTokenExpired(context)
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
    // Priority 1 outranks the delayed check, which enqueues at 0. When idle, requestingPriority is
    // -1, so the check below passes.
    val request = RequestQueueElement(
        context,
        reqType,
        1
    )



    // Reject the request if a request with a higher priority is running
    if (this.requestingPriority.code > request.priority) {
        // Fail without enqueuing
        val err = "Canceled new request because of priority."
        if (DebugLogger.debugEnabled) Log.d("YJACookieLibrary", err)
        return
    }

    // Enqueue
    this.reqQueue.add(request)

    // Only a caller that finds nothing running drains the queue. Otherwise this request stays
    // queued, and the running loop may still pick it up.
    if (!this.isRequesting.valid) {
        // If no requests are running, start request
        val reqQueueLambda: (req: RequestQueueElement) -> Unit = handleRequest@{ req ->

            // Set priority and execute flags ON
            this.requestingPriority.code = req.priority
            this.isRequesting.valid = true

            // Reset the expiry
            try {
                // If this write throws, the stored cookie is cleared and the fetch is skipped. The
                // loop below still resets the flags afterwards.
                this.appPref.writeString(req.context, "EXPIRE", null)
            } catch (e: Exception) {
                // Clear all cookie data when the preference can't be written
                this.clearCookies(req.context)
                return@handleRequest
            }

            // Preferences are initialised again with the request's own context, which may differ
            // from the caller's context.
            appPref.initPrefs(req.context, "YJACOOKIELIBRARY", Context.MODE_PRIVATE)
            this.preIdPref.initPrefs(req.context, "YJACOOKIELIBRARY", Context.MODE_PRIVATE)
            val currentVal = this.appPref.readString(req.context, "ACOOKIE_VALUE", "")
            val preVal = this.preIdPref.readString(req.context, "ACOOKIE_PRE_ID", null)
            // A missing GAID or opt-out is sent as "" or false. The callback gets these same
            // values, not the raw ones.
            val gaid = this.gaidInfo.getAdvertisingId(req.context) ?: ""
            val optOut = this.gaidInfo.isOptOut(req.context) ?: false
            // The token is read again at send time rather than taken from when the request was
            // queued.
            val accessToken =
                if (this.loginAccessToken.isAccessTokenExpired(req.context)) {
                    // If access token is expired, request without token
                    null
                } else {
                    this.loginAccessToken.getAccessToken(req.context)
                }
            val callback = ACookieCallback(this, req, gaid, optOut)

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
            // The flags are reset after each element, so the next one starts from idle priority -1
            // before the lambda sets them again.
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
