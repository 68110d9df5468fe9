package app.ui.listeners

import android.widget.Toast
import app.model.Remark
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsProfileFragment
import k.b.a.d.e_2

class BlockUserResultListener(
    private val fragment: YFinBbsProfileFragment
) : e_2<Any> {

    override fun a(o: Any) {
        with(fragment) {
            // Throws for any result that is not a Remark.
            val remark = o as Remark
            if (isAdded()) {
                val text = String.format(getString(R.string.bbs_set_blockuser_toast), displayName)
                // The toast needs an attached activity, but the removal and block-state update
                // below run either way.
                activity?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
                onItemsFailed(arrayListOf(userId))
                removeLoadingView(view)
            }
        }
    }
}
