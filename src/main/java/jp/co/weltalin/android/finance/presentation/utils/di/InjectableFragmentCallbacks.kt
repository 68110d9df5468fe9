/*
 * Injects each created fragment that is marked Injectable, using Dagger's support injection; other
 * fragments pass through.
 */
package jp.co.weltalin.android.finance.presentation.utils.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection

/**
 * Fragment Callbacks で依存関係を解消するためのオブザーバ
 */
internal class InjectableFragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * This runs after the fragment's onCreate has returned, so injected fields are not yet set
     * during onCreate itself.
     */
    override fun onFragmentCreated(
        fm: FragmentManager,
        f: Fragment,
        savedInstanceState: Bundle?
    ) {
        if (f is Injectable)
            AndroidSupportInjection.inject(f)
    }
}
