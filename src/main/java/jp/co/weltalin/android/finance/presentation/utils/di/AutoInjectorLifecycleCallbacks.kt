/*
 * Activity lifecycle callbacks that run Dagger injection as each activity is created. For a
 * FragmentActivity, they also register fragment callbacks so that its Injectable fragments get
 * injected. All other lifecycle events are ignored.
 */
package jp.co.weltalin.android.finance.presentation.utils.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import dagger.android.AndroidInjection

/**
 * Activity Beginning の onActivityCreated で依存関係を解消するためのオブザーバ
 */
class AutoInjectorLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only activities marked Injectable, or exposing a support fragment injector, are
        // injected; other activities are left untouched.
        if (activity is Injectable || activity is dagger.android.support.HasSupportFragmentInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // This is registered once per created activity with recursive set to true, so
            // fragments in child fragment managers are covered as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                InjectableFragmentCallbacks(), true
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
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
