/*
 * Moves the preview pager forward one page per tap and wraps back to scrollSetting.startIndex
 * after the last reachable page. It does nothing while no adapter is set.
 */
package app.assets.sbi.preview.click

import android.view.View
import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.MultiPreviewDialogFragment
import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.PreviewAdapter

class PreviewNextClickListener(private val fragment: MultiPreviewDialogFragment): View.OnClickListener {
    override fun onClick(v: View) = run {
        if (fragment.binding.viewPager.adapter != null) {
            val currentPosition = fragment.binding.viewPager.currentItem
            val adapterCount = (fragment.binding.viewPager.adapter as PreviewAdapter).itemCount
            val setting = fragment.scrollSetting
            // E.g. itemCount 5, pageOffset 1, startIndex 0: position 4 jumps to 0, and position 2
            // moves to 3.
            if (currentPosition == adapterCount - setting.pageOffset) {
                fragment.binding.viewPager.setCurrentItem(setting.startIndex, true)
            } else {
                fragment.binding.viewPager.setCurrentItem(
                    fragment.binding.viewPager.currentItem + 1, true)
            }
        }
    }
}
