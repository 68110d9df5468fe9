/*
 * Once the area dialog is shown, this listener puts an AreaDialogClickListener on its positive
 * button. The dialog, the area dialog and the alert settings are handed on to that click listener.
 */
package app.areadialog

import android.app.AlertDialog
import android.content.DialogInterface
import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration
import jp.co.weltalin.android.yrequiredcondition.view.AvailableAreaDialog

/**
 * 利用可能エリアダイアログの表示時に、肯定ボタンのクリックリスナを設定するリスナ
 *
 * @param alertDialog AlertDialog
 * @param areaDialog 利用可能エリアダイアログ
 * @param alertConfig アラート設定
 */
class AvailableAreaShowListener(
    val alertDialog: AlertDialog,
    val areaDialog: AvailableAreaDialog,
    val alertConfig: AvailableAreaCheckConfiguration.AlertConfig,
) : DialogInterface.OnShowListener {
    /**
     * AreaDialog表示後の処理.
     *
     * @param dialogInterface DialogInterface
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        // The button is looked up at show time because an AlertDialog creates its buttons only
        // when shown. Setting the Button's own listener replaces the dialog's built-in handler, so
        // closing the dialog after a click is left to AreaDialogClickListener.
        alertDialog.run {
            // Inside run, `this` is alertDialog. When there is no positive button, getButton
            // returns null and no listener is set.
            getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setOnClickListener(
                    AreaDialogClickListener(
                        areaDialog,
                        alertConfig,
                        this
                    )
                )
        }
    }
}
