/*
 * Builds an AvailableAreaDialog whose arguments carry the AlertConfig and passes it, with the
 * manager and a fixed tag, to j8, unless a dialog under that tag is already showing.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration
import jp.co.weltalin.android.yrequiredcondition.view.AvailableAreaDialog

class DefaultDialogPresenter {

    fun show(
        manager: FragmentManager,
        config: AvailableAreaCheckConfiguration.AlertConfig
    ) {

        // This tag must stay identical to the one given to j8, or this lookup cannot find a
        // fragment added under it.
        val currentDialog = manager.findFragmentByTag("jp.co.weltalin.android.yrequiredcondition.AvailableArea.dialog")
        if (currentDialog is AvailableAreaDialog && currentDialog.dialog?.isShowing ?: false) {
            return
        }

        val dialogFragment = AvailableAreaDialog().apply {
            arguments = bundleOf("yrequiredcondition_available_area" to config)
        }
        dialogFragment.j8(manager, "jp.co.weltalin.android.yrequiredcondition.AvailableArea.dialog")
    }
}
