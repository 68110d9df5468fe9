/*
 * Finishes a successful portfolio add: if the fragment is still attached, it removes the loading
 * overlay, shows a CodeNoticeDialogFragment with the stock's code and name, then clears the back
 * stack.
 */
package jp.co.weltalin.android.finance.fragment

import android.os.Bundle
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import jp.co.weltalin.android.finance.R

import app.bbs.post.CodeNoticeDialogFragment

/**
 * ポートフォリオ追加成功時のアクション
 */
class AddPortfolioSuccessAction(
    private val fragment: YFinPortfolioAddFragment,
    private val activity: FragmentActivity,
) : Function0<Unit> {

    override fun invoke() {
        if (fragment.isAdded) {
            fragment.removeLoadingView(fragment.requireView().findViewById<RelativeLayout>(R.id.rootViewPortfolio))
            val bundle = Bundle().apply {
                putString("code", fragment.portfolioContentData.code)
                putString("name", fragment.portfolioContentData.name)
            }
            val codeNoticeDialogFragment = CodeNoticeDialogFragment().apply {
                arguments = bundle
                // The dialog targets the add fragment's own target fragment with request code 0,
                // not the add fragment itself.
                setTargetFragment(fragment.targetFragment, 0)
            }
            // Shown on the activity's fragment manager, tagged with the fragment's class name,
            // before clearBackStack runs.
            codeNoticeDialogFragment.show(activity.supportFragmentManager, fragment.javaClass.name)
            fragment.clearBackStack()
        }
    }
}
