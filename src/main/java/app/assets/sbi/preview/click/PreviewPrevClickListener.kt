/*
 * Mirror of the next-page listener. It moves the preview pager back one page per tap and, from
 * scrollSetting.startIndex, wraps to itemCount minus pageOffset. It is ignored while no adapter is
 * set.
 */
package app.assets.sbi.preview.click

import android.view.View
import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.MultiPreviewDialogFragment
import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.PreviewAdapter

class PreviewPrevClickListener(private val fragment: MultiPreviewDialogFragment): View.OnClickListener {
    override fun onClick(v: View) = run {
        if (fragment.binding.viewPager.adapter != null) {
            val currentPosition = fragment.binding.viewPager.currentItem
            val adapterCount = (fragment.binding.viewPager.adapter as PreviewAdapter).itemCount
            val setting = fragment.scrollSetting
            // E.g. itemCount 7, pageOffset 2, startIndex 1: position 1 jumps to 5, and position 3
            // moves to 2.
            if (currentPosition == setting.startIndex) {
                fragment.binding.viewPager.setCurrentItem(adapterCount - setting.pageOffset, true)
            } else {
                fragment.binding.viewPager.setCurrentItem(fragment.binding.viewPager.currentItem - 1, true)
            }
        }
    }
}
