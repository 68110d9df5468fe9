/*
 * Shows a progress dialog fragment labelled with a loading message and can hide it again. The
 * single progressFragment field links showProgress and dismissProgress, so each dismiss acts on
 * the fragment from the latest show.
 */
package jp.co.weltalin.cybevio.sso

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.sso.deleteid.ProgressDialogFragment

/**
 * 進捗ダイアログを表示・非表示にするクラスです。
 */
class SSOProgressDialog(
    private val activity: FragmentActivity,
    private val dialogTag: String
) {

    private var progressFragment: ProgressDialogFragment? = null

    /**
     * SSOProgressDialogを表示します
     */
    fun showProgress() {
        // Calls c8 on any fragment left from an earlier show before a new one replaces it in the
        // field.
        progressFragment?.c8()
        progressFragment = ProgressDialogFragment().apply {
            P7(
                Bundle().apply {
                    putString("Message", "読み込み中...")
                }
            )
        }.also {
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.beginTransaction().apply {
                add(it, dialogTag)
                commit()
            }
        }
    }

    /**
     * SSOProgressDialogを非表示にします
     */
    fun dismissProgress() {
        progressFragment?.c8()
    }
}
