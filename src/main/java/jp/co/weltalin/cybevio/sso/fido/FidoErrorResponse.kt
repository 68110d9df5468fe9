package jp.co.weltalin.cybevio.sso.fido

import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse

/**
 * 認証器のエラーがユーザーによる中止を表しているか(エラーメッセージで判定する)
 */
internal fun AuthenticatorErrorResponse.checkMetaDataErrorKey(): Boolean =
    errorMessage?.contains("cancel", ignoreCase = true) == true
