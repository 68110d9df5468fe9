/*
 * Drives FIDO2 platform-authenticator registration in two steps that the UI calls in order.
 * getRegisterPendingIntent checks the device for a user-verifying platform authenticator, fetches
 * a session and attestation options from FidoRepository, and publishes a PendingIntent. After that
 * activity returns, register inspects its result Intent. On a success response,
 * handleSuccessResponse posts the attestation to the server and yields a URI, while authenticator
 * error responses are mapped to FidoRegisterError values. Each step reports loading, success or
 * error through its own LiveData, and sessionId, saved by the first step, is attached to
 * authenticator errors in the second.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.fido.fido2.api.common.ErrorCode
import jp.co.weltalin.cybevio.YCEvent
import jp.co.weltalin.cybevio.YCResult
import jp.co.weltalin.cybevio.postError
import jp.co.weltalin.cybevio.postLoading
import jp.co.weltalin.cybevio.postSuccess
import jp.co.weltalin.cybevio.sso.PassportFlowType
import jp.co.weltalin.cybevio.sso.fido.request.AttestationOptionsRequest
import jp.co.weltalin.cybevio.sso.fido.request.AttestationResultRequest
import jp.co.weltalin.cybevio.sso.fido.request.CredentialInfo
import jp.co.weltalin.cybevio.sso.fido.request.CredentialInfoResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * As an AndroidViewModel, its coroutines in viewModelScope survive configuration changes and are
 * cancelled when the ViewModel is cleared.
 */
internal class FidoRegisterViewModel(
    app: Application
) : AndroidViewModel(app) {

    /**
     * Each call posts loading first, then success or error as the steps decide, with every value
     * wrapped in YCEvent.
     */
    private val pendingIntentResult = MutableLiveData<YCEvent<YCResult<PendingIntent>>>()
    val pendingIntentResultLive: LiveData<YCEvent<YCResult<PendingIntent>>>
        get() = pendingIntentResult
    /**
     * Receives the outcome of register: the URI returned by the server on success, or a
     * FidoRegisterException saying why registration stopped.
     */
    private val uriResult = MutableLiveData<YCEvent<YCResult<Uri>>>()
    val uriResultLive: LiveData<YCEvent<YCResult<Uri>>>
        get() = uriResult
    /**
     * Set only when fetchSession succeeds and never cleared, so it holds the latest session across
     * calls; it stays null until a session has been fetched in this ViewModel.
     */
    private var sessionId: String? = null

    /**
     * 登録成功のレスポンスからアテステーション結果を送信する
     * @return 結果のURI。失敗した場合は例外
     * @throws FidoRegisterException FIDO生体認証関連の独自例外。
     */
    @Throws(FidoRegisterException::class)
    private suspend fun handleSuccessResponse(
        clientId: String?,
        cookie: String?,
        data: Intent?
    ): Uri {
        // Any failure reading the attestation, including the non-null assertion on data, becomes
        // SYSTEM_ERROR.
        val authenticatorAttestation = try {
            YJFido.getAttestation(data!!)
        } catch (e: Throwable) {
            throw FidoRegisterException(FidoRegisterError.SYSTEM_ERROR)
        }
        val credentialInfoId = authenticatorAttestation.keyId
        val credentialInfoRawId = authenticatorAttestation.keyId
        val credentialInfoResponseClientDataJSON =
            authenticatorAttestation.clientDataJSON
        val credentialInfoResponseAttestationObject =
            authenticatorAttestation.attestationObject

        // Nests the authenticator output as response inside CredentialInfo, which the request
        // below carries together with the device model as dispName and clientId as ckey.
        val credentialInfoResponse = CredentialInfoResponse(
            clientDataJSON = credentialInfoResponseClientDataJSON,
            attestationObject = credentialInfoResponseAttestationObject
        )

        val credentialInfo = CredentialInfo(
            id = credentialInfoId,
            rawId = credentialInfoRawId,
            response = credentialInfoResponse
        )

        val attestationResultRequest = AttestationResultRequest(
            credentialInfo = credentialInfo,
            dispName = Build.MODEL,
            ckey = clientId!!
        )
        // Network, parsing or cookie failures from the repository all collapse into
        // REQUEST_ATTESTATION_RESULT_ERROR, so the status check below runs only on a decoded
        // response.
        val attestationResultRepository = try {
            FidoRepository.requestAttestationResult(
                request = attestationResultRequest,
                cookie = cookie!!
            )
        } catch (e: Throwable) {
            throw FidoRegisterException(FidoRegisterError.REQUEST_ATTESTATION_RESULT_ERROR)
        }
        // Only P9022 yields a URI, parsed from the response url. The three listed failure codes
        // map to specific errors, and any other status falls to SYSTEM_ERROR; for example, P9001
        // ends as SYSTEM_ERROR here even though it is a success code in the options step.
        return when (attestationResultRepository.status) {
            PassportStatusCode.B_BROWSER_REGKEY_OK.code -> {
                //登録成功
                Uri.parse(attestationResultRepository.url)
            }
            PassportStatusCode.F_INVALID_COOKIE.code -> {
                //ログインじゃはない場合の例外
                throw FidoRegisterException(FidoRegisterError.INVALID_COOKIE_ERROR)
            }
            PassportStatusCode.B_LIMIT_OVER_REGKEY.code -> {
                //登録数の上限が超えていた
                throw FidoRegisterException(FidoRegisterError.LIMIT_OVER_ERROR)
            }
            PassportStatusCode.F_ANTISM_OVER_LIMIT.code -> {
                //登録数がアンチスパムの上限に達したので登録ができない
                throw FidoRegisterException(FidoRegisterError.LIMIT_ANTISM_OVER_ERROR)
            }
            else -> {
                throw FidoRegisterException(FidoRegisterError.SYSTEM_ERROR)
            }
        }
    }

    /**
     * Pending Intentの取得イベントを送信する
     */
    fun getRegisterPendingIntent(
        context: Context,
        clientId: String?,
        cookie: String?,
        appId: String?,
        deviceId: String?
    ) {
        // Each failed step posts one error and returns from the coroutine, so later steps never
        // run on missing data.
        viewModelScope.launch {
            pendingIntentResult.postLoading()
            val fido2Client: Fido2ApiClient = YJFido.createFido2Client(context)
            val isAvailable = try {
                // Any failure of the availability query counts as unavailable, so a failed task
                // ends in NOT_AVAILABLE_ERROR rather than propagating.
                fido2Client.isUserVerifyingPlatformAuthenticatorAvailable().await()
            } catch (e: Throwable) {
                false
            }
            if (!isAvailable) {
                pendingIntentResult.postError(FidoRegisterException(FidoRegisterError.NOT_AVAILABLE_ERROR))
                return@launch
            }
            // The device check runs before the login check, so an unsupported device reports
            // NOT_AVAILABLE_ERROR even for a logged-out user.
            if (clientId == null || cookie == null) {
                pendingIntentResult.postError(FidoRegisterException(FidoRegisterError.NOT_LOGGED_IN_ERROR))
                return@launch
            }
            // deviceId is sent as redirectUri, with an empty string when it is null. The returned
            // session is stored in sessionId for register to read later.
            val session = try {
                FidoRepository.fetchSession(
                    clientId = clientId,
                    flowType = PassportFlowType.REG,
                    redirectUri = deviceId ?: "",
                    cookie = cookie
                )
            } catch (e: Throwable) {
                pendingIntentResult.postError(FidoRegisterException(FidoRegisterError.FETCH_SESSION_ERROR))
                return@launch
            }.also {
                sessionId = it
            }
            // The options request uses appId as ckey, whereas the result request in
            // handleSuccessResponse uses clientId.
            val attestationOptionsRequest = AttestationOptionsRequest(
                session = session,
                ckey = appId!!
            )
            val attestationOptionsResponse = try {
                FidoRepository.fetchAttestationOptions(attestationOptionsRequest, cookie)
            } catch (e: Throwable) {
                pendingIntentResult.postError(FidoRegisterException(FidoRegisterError.FETCH_ATTESTATION_OPTIONS_ERROR))
                return@launch
            }
            // Only P9001 goes on to build creation options. P1253 and P2000 map to their own
            // errors, and any other code, including P1000, reports SYSTEM_ERROR.
            when (attestationOptionsResponse.status) {
                PassportStatusCode.CHALLENGE_CREATE_OK.code -> {
                    val creationOptions = try {
                        attestationOptionsResponse.toCreationOptions()
                    } catch (e: Throwable) {
                        pendingIntentResult.postError(FidoRegisterException(FidoRegisterError.PARSE_ATTESTATION_OPTIONS_ERROR))
                        return@launch
                    }
                    //登録用のPendingIntentを取得
                    val pendingIntent = try {
                        // The PendingIntent is only posted, not launched. The observer starts it,
                        // and the resultCode and Intent that come back are the inputs register
                        // expects.
                        fido2Client
                            .getRegisterPendingIntent(creationOptions)
                            .await()
                    } catch (e: Throwable) {
                        pendingIntentResult.postError(FidoRegisterException(FidoRegisterError.ISSUE_PENDING_INTENT_ERROR))
                        return@launch
                    }
                    pendingIntentResult.postSuccess(pendingIntent)
                }
                PassportStatusCode.F_INVALID_COOKIE.code -> {
                    //ログイン状態では無かった
                    pendingIntentResult.postError(FidoRegisterException(FidoRegisterError.INVALID_COOKIE_ERROR))
                    return@launch
                }
                PassportStatusCode.F_ANTISM_OVER_LIMIT.code -> {
                    //登録数がアンチスパムの上限に達したので登録ができない
                    pendingIntentResult.postError(
                        FidoRegisterException(FidoRegisterError.LIMIT_ANTISM_OVER_ERROR)
                    )
                    return@launch
                }
                else -> {
                    //想定外のステータス
                    pendingIntentResult.postError(FidoRegisterException(FidoRegisterError.SYSTEM_ERROR))
                    return@launch
                }
            }
        }
    }

    /**
     * 生体認証で登録していく処理
     */
    fun register(
        cookie: String?,
        resultCode: Int,
        data: Intent?,
        clientId: String?
    ) {
        // Checks run in order: missing cookie, then a cancelled result, then missing data. A
        // logged-out user therefore gets NOT_LOGGED_IN_ERROR even after cancelling.
        viewModelScope.launch {
            uriResult.postLoading()
            if (cookie == null) {
                uriResult.postError(FidoRegisterException(FidoRegisterError.NOT_LOGGED_IN_ERROR))
                return@launch
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                uriResult.postError(FidoRegisterException(FidoRegisterError.REGISTER_RESULT_CANCELED))
                return@launch
            }
            data ?: kotlin.run {
                uriResult.postError(FidoRegisterException(FidoRegisterError.SYSTEM_ERROR))
                return@launch
            }
            // The response type read from the Intent selects one of three branches. Each branch
            // posts one result and returns.
            when (YJFido.getResponseType(data)) {
                AuthenticatorResponseType.RESPONSE -> {
                    //登録の成功
                    val tmpRegisterUri = try {
                        handleSuccessResponse(
                            cookie = cookie,
                            clientId = clientId,
                            data = data
                        )
                    } catch (e: Throwable) {
                        // Whatever handleSuccessResponse throws is posted unchanged as the error.
                        uriResult.postError(e)
                        return@launch
                    }
                    uriResult.postSuccess(tmpRegisterUri)
                    return@launch
                }
                AuthenticatorResponseType.ERROR -> {
                    //登録のエラー。登録処理の例外の種類をセットする
                    var error = FidoRegisterError.SYSTEM_ERROR
                    runCatching {
                        YJFido.getErrorResponse(data)
                    }.onSuccess { errorResponse ->
                        when (errorResponse.errorCode) {
                            // For NOT_ALLOWED_ERR and UNKNOWN_ERR, a true result from
                            // checkMetaDataErrorKey turns the case into REGISTER_CANCEL_ERROR
                            // instead of the code's own error.
                            ErrorCode.NOT_ALLOWED_ERR -> {
                                error = if (errorResponse.checkMetaDataErrorKey()) {
                                    FidoRegisterError.REGISTER_CANCEL_ERROR
                                } else {
                                    FidoRegisterError.REGISTER_NOT_ALLOWED_ERROR
                                }
                            }
                            ErrorCode.INVALID_STATE_ERR -> error = FidoRegisterError.REGISTER_INVALID_STATE_ERROR
                            ErrorCode.CONSTRAINT_ERR -> error = FidoRegisterError.REGISTER_CONSTRAINT_ERROR
                            ErrorCode.TIMEOUT_ERR -> error = FidoRegisterError.REGISTER_TIMEOUT_ERROR
                            ErrorCode.UNKNOWN_ERR -> {
                                error = if (errorResponse.checkMetaDataErrorKey()) {
                                    FidoRegisterError.REGISTER_CANCEL_ERROR
                                } else {
                                    FidoRegisterError.UNKNOWN_ERROR
                                }
                            }
                            else -> Unit
                        }
                    }
                    // Only this branch puts sessionId into the exception. It is null when no
                    // session was fetched in this ViewModel.
                    uriResult.postError(
                        FidoRegisterException(
                            error = error,
                            session = sessionId
                        )
                    )
                    return@launch
                }
                AuthenticatorResponseType.UNDEFINED -> {
                    // An UNDEFINED response type is reported as SYSTEM_ERROR.
                    uriResult.postError(FidoRegisterException(FidoRegisterError.SYSTEM_ERROR))
                    return@launch
                }
            }
        }
    }

    companion object {
        private val TAG = FidoRegisterViewModel::class.java.simpleName

        /**
         * Passportのステータスコード
         * @property code ステータスコード
         */
        enum class PassportStatusCode(val code: String) {
            /**
             * Codes are compared as strings with the status field of repository responses. P9001
             * is accepted only for attestation options and P9022 only for the attestation result.
             * P1253 and P2000 are handled in both steps, and P1000 only in the result step.
             */
            CHALLENGE_CREATE_OK("P9001"),
            B_BROWSER_REGKEY_OK("P9022"),
            B_LIMIT_OVER_REGKEY("P1000"),
            F_INVALID_COOKIE("P1253"),
            F_ANTISM_OVER_LIMIT("P2000")
        }
    }
}
