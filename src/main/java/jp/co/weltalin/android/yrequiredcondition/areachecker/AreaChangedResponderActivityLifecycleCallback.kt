/*
 * Subscribes each created FragmentActivity to the given CurrentAreaEvent by observing its LiveData
 * with a GdprAreaObserver built from the handlers and that activity. Because the activity is the
 * lifecycle owner, values are delivered only while it is started, and the observer is dropped when
 * it is destroyed. The other callbacks do nothing.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import app.areacheck.GdprAreaObserver

class AreaChangedResponderActivityLifecycleCallback(
    private val areaEvent: CurrentAreaEvent,
    private val handlers: Array<AreaChangeHandler>
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            areaEvent.area.observe(activity, GdprAreaObserver(handlers, activity))
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
