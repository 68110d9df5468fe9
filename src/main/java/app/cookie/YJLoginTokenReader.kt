/*
 * Reads the login SDK's access token and its expiry by reflection, so the login library is found
 * only at run time. Each call looks up the class and its getInstance singleton again and caches
 * nothing.
 */
package app.cookie

import android.content.Context
import android.util.Log
import acookie.sync.DebugLogger.debugEnabled

class YJLoginTokenReader {

    fun getAccessToken(context: Context): String? {
        return try {
            val loginManagerClass = Class.forName("jp.co.weltalin.cybevio.AppLoginExplicit")
            val loginManager =
                loginManagerClass.kotlin.java.getMethod("getInstance").invoke(null)
            loginManager.javaClass.getMethod("getAccessToken", Context::class.java)
                .invoke(loginManager, context) as String?
        } catch (ex: ReflectiveOperationException) {
            // If the class or method is missing or invocation fails, the result is null; callers
            // treat null like an empty token, giving request type 2.
            if (debugEnabled) Log.d("YJACookieLibrary", "Failed to get accessToken")
            null
        }
    }

    fun isAccessTokenExpired(context: Context): Boolean {
        return try {
            val loginManagerClass = Class.forName("jp.co.weltalin.cybevio.YJLoginManager")
            val loginManager =
                loginManagerClass.kotlin.java.getMethod("getInstance").invoke(null)
            loginManager.javaClass.getMethod("isAccessTokenExpired", Context::class.java)
                .invoke(loginManager, context) as Boolean
        } catch(ex: ReflectiveOperationException) {
            // A reflection failure reports the token as not expired, so callers then rely on
            // whatever getAccessToken returns.
            if (debugEnabled) Log.d("YJACookieLibrary", "Failed to get token expire")
            false
        }
    }
}
