/*
 * A one-shot global layout listener that, after the next layout pass, shows the fragment's Emg
 * spacing view only when views reports that any Emg is visible, and hides it otherwise.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.view.View
import android.view.ViewTreeObserver

import jp.co.weltalin.android.appnativeemg.appnativeemg.EmgViews
import jp.co.weltalin.android.finance.R

class EmgSpacingLayoutListener(
    private val fragment: YFinTopFragment,
    private val views: EmgViews
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        fragment.view?.findViewById<View>(R.id.viewSpacingEmg)?.apply {
            visibility = if (views.isAnyEmgVisible()) View.VISIBLE else View.GONE
        }
        // The listener removes itself even when the fragment has no view, so the check runs for
        // one layout pass only.
        views.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
