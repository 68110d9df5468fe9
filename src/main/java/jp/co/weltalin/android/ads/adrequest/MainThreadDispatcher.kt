/*
 * Runs an AdRequestRunnable for each request on the main thread. It runs directly when called from
 * the context's main-looper thread, and otherwise is posted to a Handler on the main looper.
 * pendingRequests is a shared mutable map that dispatch does not touch.
 */
package jp.co.weltalin.android.ads.adrequest

import android.os.Handler
import android.os.Looper
import app.adrequest.tasks.AdRequestRunnable
import java.util.HashMap
import java.util.concurrent.Future

object MainThreadDispatcher {

    @JvmField
    var pendingRequests: MutableMap<String, Future<*>> = HashMap()

    fun dispatch(requestData: AdRequestData) {

        val context = requestData.context
        val task = AdRequestRunnable(requestData)

        if (Thread.currentThread() == context.mainLooper.thread) {
            task.run()
        } else {
            Handler(Looper.getMainLooper()).post(task)
        }
    }

}
