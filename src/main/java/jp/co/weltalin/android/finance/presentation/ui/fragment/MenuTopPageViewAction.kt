/*
 * Function object that forwards each invocation to the fragment's sendPageView.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

class MenuTopPageViewAction(private val fragment: YFinMenuTopFragment) : () -> Unit {
    override fun invoke() {
        fragment.sendPageView()
    }
}
