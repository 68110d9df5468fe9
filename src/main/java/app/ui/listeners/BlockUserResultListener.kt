/*
 * Consumer for a block-user result. If the profile fragment is still added, it shows a long toast
 * built from bbs_set_blockuser_toast and displayName, passes userId to onItemsFailed and removes
 * the loading view.
 */
package app.ui.listeners

import android.widget.Toast
import app.model.Remark
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsProfileFragment
import io.reactivex.rxjava3.functions.Consumer

class BlockUserResultListener(
    private val fragment: YFinBbsProfileFragment
) : Consumer<Any> {

    override fun accept(o: Any) {
        with(fragment) {
            val remark = o as Remark
            // getString needs an attached fragment, so a result arriving after detach is dropped.
            if (isAdded()) {
                val text = String.format(getString(R.string.bbs_set_blockuser_toast), displayName)
                activity?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
                onItemsFailed(arrayListOf(userId))
                removeLoadingView(view)
            }
        }
    }
}
