package app.finance.client.mobile.core.presentation.utils.views.dialog

import android.content.DialogInterface
import app.dialog.listeners.OpenMarketListener
import jp.co.weltalin.android.finance.presentation.BaseFragment

/**
 * The force-update dialog's update button: opens the app's store page.
 */
class ForceUpdateConfirmListener(private val fragment: BaseFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.activity?.let { OpenMarketListener(it).onClick(dialog, which) }
    }
}

/**
 * The force-update dialog's other button: leaves the screen, which needs the update.
 */
class ForceUpdateCancelListener(private val fragment: BaseFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.navigateBack()
    }
}
