/*
 * Hosts the promotion steps in android.R.id.content. onCreate shows the start fragment, and
 * onActivityResult replaces it with the completion fragment after request 100 returns a Success.
 * The show function copies service_url from createIntent's Intent into each fragment's arguments.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import jp.co.weltalin.cybevio.sso.LoginResult

/**
 * FIDO生体ログイン登録誘導の画面。スタート画面から登録(FidoRegisterActivity, request 100)へ進み、
 * 登録できたら完了画面を表示する。どちらの画面も自分でこのActivityを閉じる
 */
internal class FidoPromotionActivity : FragmentActivity() {

    companion object {
        private const val EXTRA_SERVICE_URL = "service_url"

        fun createIntent(context: Context, serviceUrl: String?) =
            Intent(context, FidoPromotionActivity::class.java).apply {
                putExtra(EXTRA_SERVICE_URL, serviceUrl)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation because the FragmentManager restores the current fragment itself,
        // and replacing it again would reset the flow to the start screen.
        if (savedInstanceState == null) {
            show(FidoPromotionStartFragment())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A Failure, a missing result or any other request code leaves the current fragment in
        // place.
        if (requestCode == 100 && LoginResult.fromIntent(data) is LoginResult.Success) {
            show(FidoPromotionCompletionFragment())
        }
    }

    private fun show(fragment: Fragment) {
        fragment.arguments = Bundle().apply {
            // The value is null when createIntent was given null.
            putString(EXTRA_SERVICE_URL, intent.getStringExtra(EXTRA_SERVICE_URL))
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
