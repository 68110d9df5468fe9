/*
 * Registers the dispatcher's login observer on the login manager's LiveData, doing the lookup by
 * reflection inside a GlobalScope coroutine. The holder's data field acts as a done-flag: once it
 * is set, later invokes skip registration.
 */
package acookie.sync

import acookie.sync.DebugLogger.debugEnabled
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import app.cookie.LiveDataHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchLoginObserverLambda(val owner: CookieRequestDispatcher, val context: Context): ()->Unit {
    override fun invoke() {
        GlobalScope.launch {
            val loginObserver = owner.loginObserver as LiveDataHolder
            val mutableData = loginObserver.mutableData
            val liveData = loginObserver.data
            val loginManagerClass: Class<*>
            // With no observer in the holder there is nothing to attach, so it only logs a
            // warning.
            if (mutableData == null) {
                Log.w("YJACookieLibrary", "Login observer is not set.")
            } else if (liveData == null) {
                try {
                    loginManagerClass = Class.forName("jp.co.weltalin.cybevio.YJLoginManager");
                    val loginManager = loginManagerClass.kotlin.java.getMethod("getInstance").invoke(null)
                    val getLiveData = loginManager.javaClass.getMethod("getLiveData")
                    val dataOfAnyMap = getLiveData.invoke(loginManager) as LiveData<Map<String, Any>>
                    // data is stored before the posted registration runs, so a second invoke
                    // arriving in between will not register the observer twice.
                    loginObserver.data = dataOfAnyMap
                    // observeForever must be called on the main thread, but this coroutine runs
                    // off it, so the call is posted to the main looper.
                    Handler(Looper.getMainLooper()).post {
                        dataOfAnyMap.observeForever(mutableData)
                    }
                    if (debugEnabled) Log.d("YJACookieLibrary", "Login observer started.")
                } catch (ex: ReflectiveOperationException) {
                    // A missing class or method leaves data null, so the next invoke tries again.
                    if (debugEnabled) Log.d("YJACookieLibrary", "Failed to start login observer.")
                }
            }
        }
    }
}
