/*
 * Shows the FIDO setup screen's fixed error dialogs. Each public function supplies a title and
 * message for one failure and passes them, along with the caller's tag and requestCode, to show.
 * show wraps them in an ErrorDialogFragment config.
 */
package jp.co.weltalin.cybevio.sso.fido

import androidx.fragment.app.FragmentManager
import jp.co.weltalin.cybevio.sso.ErrorDialogFragment

/**
 * FIDO生体認証の設定画面で使うエラーダイアログ。requestCodeはボタンを押した時にリスナーへ渡る
 */
object FidoErrorDialogUtilities {

    private fun show(fragmentManager: FragmentManager, tag: String, requestCode: Int, title: String, message: String) {
        // ErrorDialogConfig takes requestCode, then message, then title, which is the reverse of
        // show's title, message order.
        ErrorDialogFragment.show(fragmentManager, tag, ErrorDialogFragment.ErrorDialogConfig(requestCode, message, title))
    }

    fun showNetworkError(fragmentManager: FragmentManager, tag: String, requestCode: Int) =
        show(fragmentManager, tag, requestCode, "通信エラー", "通信できませんでした。電波状況をご確認のうえ、もう一度お試しください。")

    /**
     * This dialog, the device-limit one and the authenticator-invalid one share a title and differ
     * only in message, so the listener has only the requestCode to tell them apart.
     */
    fun showRegistrationFailedError(fragmentManager: FragmentManager, tag: String, requestCode: Int) =
        show(fragmentManager, tag, requestCode, "登録できませんでした", "生体認証の登録に失敗しました。もう一度お試しください。")

    fun showDeviceLimitError(fragmentManager: FragmentManager, tag: String, requestCode: Int) =
        show(fragmentManager, tag, requestCode, "登録できませんでした", "登録できる端末の数の上限に達しています。")

    fun showBiometricSetupError(fragmentManager: FragmentManager, tag: String, requestCode: Int) =
        show(fragmentManager, tag, requestCode, "生体認証が使えません", "端末の設定で指紋・顔などの生体認証を設定してください。")

    fun showRetryError(fragmentManager: FragmentManager, tag: String, requestCode: Int) =
        show(fragmentManager, tag, requestCode, "時間切れです", "もう一度お試しください。")

    fun showAuthenticatorInvalidError(fragmentManager: FragmentManager, tag: String, requestCode: Int) =
        show(fragmentManager, tag, requestCode, "登録できませんでした", "認証器を利用できませんでした。もう一度お試しください。")
}
