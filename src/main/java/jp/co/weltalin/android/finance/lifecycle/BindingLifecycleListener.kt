package jp.co.weltalin.android.finance.lifecycle

/**
 * A page of the asset management tabs that reloads itself when the tabs are refreshed.
 */
interface BindingLifecycleListener {
    fun doRefresh()
}
