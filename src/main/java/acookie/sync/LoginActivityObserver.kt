/*
 * Each time an activity resumes, this does two things. First, if the login observer exists but is
 * not yet attached, it finds the login manager's LiveData by reflection and calls observeForever
 * on it directly, since resume callbacks run on the main thread. Second, it launches a coroutine
 * that waits two seconds and compares the current advertising ID and opt-out flag with the stored
 * ones. It also checks the stored expiry. If anything differs or has lapsed, it enqueues a
 * priority-0 request with the dispatcher. The other lifecycle callbacks do nothing.
 */
package acookie.sync

import acookie.sync.DebugLogger.debugEnabled
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import app.cookie.LiveDataHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginActivityObserver(val owner: CookieRequestDispatcher, val appContext: Context):
    Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        val observer = owner.loginObserver as LiveDataHolder
        val mutableData = observer.mutableData
        val liveData = observer.data
        if (mutableData == null) {
            Log.w("YJACookieLibrary", "Login observer is not set.")
        } else if (liveData == null) {
            // observer.data is set inside also, before registration, so later resumes skip this
            // block even if observeForever then fails.
            val dataOfAnyMap = try {
                val loginManagerClass = Class.forName("jp.co.weltalin.cybevio.YJLoginManager")
                val loginManager = loginManagerClass.kotlin.java.getMethod("getInstance").invoke(null)
                val getLiveData = loginManager.javaClass.getMethod("getLiveData")
                (getLiveData.invoke(loginManager) as LiveData<Map<String, Any>>).also { observer.data = it }
            } catch (ex: ReflectiveOperationException) {
                if (debugEnabled) Log.d("YJACookieLibrary", "Failed to start login observer.")
                null
            }
            // dataOfAnyMap is null only when the reflection failed; in that case no observer is
            // attached and data stays null, so the next resume tries again.
            if (dataOfAnyMap != null) {
                try {
                    dataOfAnyMap.observeForever(observer.mutableData!!)
                    if (debugEnabled) Log.d("YJACookieLibrary", "Login observer started.")
                } catch (ex: NullPointerException){
                    if (debugEnabled) Log.d("YJACookieLibrary", "Failed to start login observer.")
                }
            }
        }


        // Coroutine to re-check the cookie state
        GlobalScope.launch {

            // Init SharedPref
            owner.appPref.initPrefs(appContext, "YJACOOKIELIBRARY", Context.MODE_PRIVATE)

            // Wait before checking the state
            delay(2000L)

            // Check request requirement
            var reqRequired = false
            var loginStateChanged = false

            // At first, get current status
            val newGaid = owner.gaidInfo.getAdvertisingId(appContext)
            // A null advertising ID or opt-out value counts as a change below, so an unavailable
            // provider always triggers a request.
            val newOptOut = owner.gaidInfo.isOptOut(appContext)

            // Read preference
            val gaid = owner.appPref.readString(appContext, "GAID", null)
            val optOut = owner.appPref.readBoolean(appContext, "OPTOUT", false)
            // EXPIRE is compared with the current time in seconds. For example, with EXPIRE 900
            // and a clock of 1,000,000 ms, 1000 > 900, so a request is needed. A missing key reads
            // as 0, and any current time exceeds that.
            val expire = owner.appPref.readLong(appContext, "EXPIRE", 0)
            val nextType = owner.appPref.readInt(appContext, "TYPE", 0)

            // Check GAID, opt-out and expiry
            if (newGaid.isNullOrEmpty() || newGaid != gaid ||
                newOptOut == null || newOptOut != optOut ||
                System.currentTimeMillis() / 1000 > expire) {
                reqRequired = true
            }

            // The request goes ahead if any single condition holds; only an unchanged ID, an
            // unchanged opt-out flag and an unexpired value together end the coroutine here.
            if (!reqRequired) {
                // No need to invoke again
                if (debugEnabled) Log.d("YJACookieLibrary", "No request required.")
                return@launch
            }

            // Restore login (access token) status
            val accessToken = owner.loginAccessToken.getAccessToken(appContext)
            val accessTokenExpired = owner.loginAccessToken.isAccessTokenExpired(appContext)

            // loginStateChanged is decided separately from reqRequired, so an expiry alone leaves
            // it false.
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
                    // Type 0 is forced only when the ID or opt-out changed and the stored TYPE is
                    // 0. For example, a new ID with TYPE 0 gives 0 even with a valid token, while
                    // TYPE 1 falls back to the token-based type.
                    0
                }

            // Enqueue
            owner.enqueue(RequestQueueElement(appContext, reqType, 0))
        }
    }

    /**
     * Only the resume callback does any work; the remaining callbacks are required by the
     * interface and left empty.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
