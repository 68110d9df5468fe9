/*
 * Builds an alert dialog from an AlertConfig stored under the key
 * yrequiredcondition_available_area. If no config is found, it returns an error dialog instead.
 * Null title or message falls back to default strings. A positive button is added only when the
 * config URL passes URLUtil.isValidUrl. That button gets a null listener, so any action on it
 * comes from the AvailableAreaShowListener attached when the dialog is shown. The companion helper
 * starts an Intent, optionally pinned to a package, and returns false instead of throwing when no
 * activity can handle it.
 */
package jp.co.weltalin.android.yrequiredcondition.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil

import g.q.a.k_2

import jp.co.weltalin.android.yrequiredcondition.R
import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration.AlertConfig

import app.areadialog.AvailableAreaShowListener

/**
 * 圏外画面の表示用ダイアログ
 */
class AvailableAreaDialog : k_2() {
    override fun f8(savedInstanceState: Bundle?): Dialog {
        // データが渡ってこない場合はエラーダイアログを表示
        val area = u?.getParcelable<AlertConfig>(
            "yrequiredcondition_available_area"
        ) ?: return AlertDialog.Builder(q6())
            .setTitle(M6(R.string.yrequiredcondition_error_dialog_title))
            .setMessage(M6(R.string.yrequiredcondition_error_dialog_message))
            .create()

        // Title、Messageがnullの場合はデフォルトを設定
        val title = area.title ?: M6(R.string.yrequiredcondition_available_area_dialog_title)
        val message = area.message ?: M6(R.string.yrequiredcondition_available_area_dialog_message)

        h8(false)

        val builder = AlertDialog.Builder(q6())
            .setTitle(title)
            .setMessage(message)
        // 有効URL以外の場合はボタンを表示しない
        if (URLUtil.isValidUrl(area.url)) {
            builder.setPositiveButton(
                M6(R.string.yrequiredcondition_available_area_dialog_button),
                null
            )
        }
        return builder.create().apply {
            // 戻るキーで閉じないようにする
            setCancelable(false)
            // 画面外タッチで閉じないようにする
            setCanceledOnTouchOutside(false)
            // ShowListenerを設定する
            setOnShowListener(AvailableAreaShowListener(this, this@AvailableAreaDialog, area))
        }
    }

    companion object {
        /**
         * パッケージを設定してActivityを起動する
         *
         * @param packageName 起動先のパッケージ名。null・空の場合は指定しない
         * @param activity activity
         * @param intent intent
         * @return 起動できれば true、ActivityNotFoundExceptionが発生した場合は false
         */
        fun startActivityWithPackage(packageName: String?, activity: Activity, intent: Intent): Boolean {
            try {
                // isNullOrEmpty treats both null and an empty name as no package. That also clears
                // any package already on the intent. The intent is changed in place, and the
                // change stays after this call returns.
                if (packageName.isNullOrEmpty()) {
                    intent.`package` = null
                } else {
                    intent.`package` = packageName
                }
                // Only ActivityNotFoundException is caught, so any other exception from
                // startActivity reaches the caller.
                activity.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                return false
            }
        }
    }
}
