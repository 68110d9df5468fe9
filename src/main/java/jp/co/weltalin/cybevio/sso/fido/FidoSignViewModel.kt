/*
 * Drives a FIDO2 sign-in in two calls. Each call runs in viewModelScope and reports through its
 * own LiveData. getSignPendingIntent checks that a platform authenticator is available, then
 * fetches a session and assertion options from FidoRepository. It publishes a PendingIntent that
 * opens the authenticator. sign takes the result code and Intent from that authenticator, sends a
 * successful assertion to the server through handleSuccessResponse, and publishes the Uri it gets
 * back. Every failure, whether a thrown exception or an unexpected status code, is posted as a
 * FidoSignException that carries a FidoSignError.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.fido.fido2.api.common.ErrorCode
import jp.co.weltalin.cybevio.YCEvent
import jp.co.weltalin.cybevio.YCResult
import jp.co.weltalin.cybevio.postError
import jp.co.weltalin.cybevio.postLoading
import jp.co.weltalin.cybevio.postSuccess
import jp.co.weltalin.cybevio.sso.PassportFlowType
import jp.co.weltalin.cybevio.sso.fido.request.AssertionInfo
import jp.co.weltalin.cybevio.sso.fido.request.AssertionInfoResponse
import jp.co.weltalin.cybevio.sso.fido.request.AssertionOptionsRequest
import jp.co.weltalin.cybevio.sso.fido.request.AssertionResultRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Each call posts loading first and then exactly one success or error on its own LiveData. Two
 * overlapping calls of the same method launch separate coroutines that post to the same LiveData.
 */
internal class FidoSignViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Written only by getSignPendingIntent and exposed read-only through pendingIntentResult.
     */
    private val pendingIntentData = MutableLiveData<YCEvent<YCResult<PendingIntent>>>()
    val pendingIntentResult: LiveData<YCEvent<YCResult<PendingIntent>>> = pendingIntentData

    /**
     * Written only by sign, which posts either the redirect Uri from handleSuccessResponse or the
     * error that stopped it.
     */
    private val uriData = MutableLiveData<YCEvent<YCResult<Uri>>>()
    val uriResult: LiveData<YCEvent<YCResult<Uri>>> = uriData

    /**
     * Steps run in order and stop at the first failure, so no later step runs without an earlier
     * result. A null sessionId or cookie gives NOT_LOGGED_IN_ERROR, while a null redirectUri is
     * sent as an empty string.
     */
    fun getSignPendingIntent(context: Context, sessionId: String?, cookie: String?, clientId: String?, redirectUri: String?) {
        viewModelScope.launch {
            pendingIntentData.postLoading()

            // FIDO2 クライアント取得
            val client = YJFido.createFido2Client(context)

            // FIDO認証器が利用可能かチェック
            val isSupported = try {
                // Any exception from the availability task counts the same as false, so a failing
                // check reports NOT_AVAILABLE_ERROR.
                client.isUserVerifyingPlatformAuthenticatorAvailable.await()
            } catch (e: Throwable) {
                false
            }
            if (!isSupported) {
                pendingIntentData.postError(FidoSignException(FidoSignError.NOT_AVAILABLE_ERROR))
                return@launch
            }

            // Availability is checked before login state, so a device without a platform
            // authenticator reports NOT_AVAILABLE_ERROR even when the user is also logged out.
            if (sessionId == null || cookie == null) {
                pendingIntentData.postError(FidoSignException(FidoSignError.NOT_LOGGED_IN_ERROR))
                return@launch
            }

            // セッション取得
            val session = try {
                // sessionId is passed as the repository's clientId, and the flow type is always
                // AUTH.
                FidoRepository.fetchSession(
                    clientId = sessionId,
                    flowType = PassportFlowType.AUTH,
                    redirectUri = redirectUri ?: "",
                    cookie = cookie,
                )
            } catch (e: Throwable) {
                pendingIntentData.postError(FidoSignException(FidoSignError.FETCH_SESSION_ERROR))
                return@launch
            }

            // 認証オプション取得
            val assertionOptions = try {
                // clientId!! sits inside the try, so a null clientId throws here and is reported
                // as FETCH_ASSERTION_OPTIONS_ERROR instead of escaping the coroutine.
                FidoRepository.fetchAssertionOptions(
                    request = AssertionOptionsRequest(
                        session = session,
                        ckey = clientId!!,
                    ),
                    cookie = cookie
                )
            } catch (e: Throwable) {
                pendingIntentData.postError(FidoSignException(FidoSignError.FETCH_ASSERTION_OPTIONS_ERROR))
                return@launch
            }

            // Only the status string decides the outcome. Any code other than the three matched
            // here ends as SYSTEM_ERROR.
            val status = assertionOptions.status
            when (status) {
                // 成功時
                PassportStatusCode.CHALLENGE_CREATE_OK.code -> {
                    // 認証に使えるキーが無い場合
                    if (assertionOptions.allowCredentials.isNullOrEmpty()) {
                        // A success status with a null or empty allowCredentials list still fails,
                        // because the request would offer no key to sign with.
                        pendingIntentData.postError(FidoSignException(FidoSignError.NOT_FOUND_KEYID_ERROR))
                        return@launch
                    }

                    // Conversion errors from the server data are kept apart from fetch errors and
                    // reported as PARSE_ASSERTION_OPTIONS_ERROR.
                    val requestOptions = try {
                        assertionOptions.toRequestOptions()
                    } catch (e: Throwable) {
                        pendingIntentData.postError(FidoSignException(FidoSignError.PARSE_ASSERTION_OPTIONS_ERROR))
                        return@launch
                    }

                    // 認証用のインテント
                    val pendingIntent = try {
                        // The PendingIntent is only published, not launched. The caller starts it
                        // and later passes the activity result to sign.
                        client.getSignPendingIntent(requestOptions).await()
                    } catch (e: Throwable) {
                        pendingIntentData.postError(FidoSignException(FidoSignError.ISSUE_PENDING_INTENT_ERROR))
                        return@launch
                    }
                    pendingIntentData.postSuccess(pendingIntent)
                }
                // Cookie 不正時
                PassportStatusCode.F_INVALID_COOKIE.code -> {
                    pendingIntentData.postError(FidoSignException(FidoSignError.INVALID_COOKIE_ERROR))
                }
                // ANTISM 上限超過時
                PassportStatusCode.F_ANTISM_OVER_LIMIT.code -> {
                    pendingIntentData.postError(FidoSignException(FidoSignError.LIMIT_ANTISM_OVER_ERROR))
                }
                // 予期せぬエラー
                else -> {
                    pendingIntentData.postError(FidoSignException(FidoSignError.SYSTEM_ERROR))
                }
            }
        }
    }

    /**
     * The checks run in a fixed order. A missing accessToken wins over cancellation, and
     * cancellation wins over a missing Intent, so each case maps to one error.
     */
    fun sign(accessToken: String?, resultCode: Int, data: Intent?, cookie: String?) {
        viewModelScope.launch {
            uriData.postLoading()

            if (accessToken == null) {
                uriData.postError(FidoSignException(FidoSignError.NOT_LOGGED_IN_ERROR))
                return@launch
            }

            if (resultCode == Activity.RESULT_CANCELED) {
                uriData.postError(FidoSignException(FidoSignError.SIGN_RESULT_CANCELED))
                return@launch
            }

            if (data == null) {
                uriData.postError(FidoSignException(FidoSignError.SYSTEM_ERROR))
                return@launch
            }

            val fido = YJFido
            // The Intent's response type picks the branch. RESPONSE goes to the server, ERROR is
            // mapped from the authenticator's error code, and UNDEFINED becomes SYSTEM_ERROR.
            when (fido.getResponseType(data)) {
                AuthenticatorResponseType.RESPONSE -> {
                    val url = try {
                        handleSuccessResponse(
                            cookie = cookie,
                            accessToken = accessToken,
                            data = data
                        )
                    } catch (e: Throwable) {
                        // handleSuccessResponse throws a FidoSignException for each failure it
                        // handles, so the caught exception is posted unchanged.
                        uriData.postError(e)
                        return@launch
                    }
                    uriData.postSuccess(url)
                }

                AuthenticatorResponseType.ERROR -> {
                    // If the error response can't be read, the result is null, and the mapping
                    // below falls through to SYSTEM_ERROR.
                    val errorResponse = try {
                        fido.getErrorResponse(data)
                    } catch (e: Throwable) {
                        null
                    }
                    val exception = errorResponse?.let {
                        when (it.errorCode) {
                            ErrorCode.CONSTRAINT_ERR -> FidoSignException(FidoSignError.SIGN_CONSTRAINT_ERROR)
                            ErrorCode.TIMEOUT_ERR -> FidoSignException(FidoSignError.SIGN_TIMEOUT_ERROR)
                            ErrorCode.NOT_ALLOWED_ERR -> {
                                // NOT_ALLOWED_ERR is split by exact message text. Only this exact
                                // string maps to SIGN_CANCEL_ERROR; any other wording or casing
                                // gives SIGN_NOT_ALLOWED_ERROR.
                                if (it.errorMessage == "None of the allowed credentials can be authenticated") {
                                    FidoSignException(FidoSignError.SIGN_CANCEL_ERROR)
                                } else {
                                    FidoSignException(FidoSignError.SIGN_NOT_ALLOWED_ERROR)
                                }
                            }
                            else -> FidoSignException(FidoSignError.SYSTEM_ERROR)
                        }
                    } ?: FidoSignException(FidoSignError.SYSTEM_ERROR)
                    uriData.postError(exception)
                }
                AuthenticatorResponseType.UNDEFINED -> {
                    uriData.postError(FidoSignException(FidoSignError.SYSTEM_ERROR))
                }
            }
        }
    }

    /**
     * Turns a successful authenticator Intent into the server's redirect Uri and throws a
     * FidoSignException for each failure. The cookie argument is sent as ckey, and accessToken is
     * sent as the request cookie. Both are force-unwrapped inside the try, so a null value reports
     * REQUEST_ASSERTION_RESULT_ERROR.
     */
    private suspend fun handleSuccessResponse(
        cookie: String?,
        accessToken: String?,
        data: Intent
    ): Uri {
        // FIDO認証結果取得
        val assertion = try {
            // A failure to extract the assertion is reported as SYSTEM_ERROR, which keeps it apart
            // from the request failure below.
            YJFido.getAssertion(data)
        } catch (e: Throwable) {
            throw FidoSignException(FidoSignError.SYSTEM_ERROR)
        }

        // 認証結果リクエスト
        val response = try {
            FidoRepository.requestAssertionResult(
                request = AssertionResultRequest(
                    assertionInfo = AssertionInfo(
                        id = assertion.keyId,
                        response = AssertionInfoResponse(
                            clientDataJSON = assertion.clientDataJSON,
                            authenticatorData = assertion.authenticatorData,
                            signature = assertion.signature,
                        ),
                    ),
                    ckey = cookie!!
                ),
                cookie = accessToken!!,
            )
        } catch (e: Throwable) {
            throw FidoSignException(FidoSignError.REQUEST_ASSERTION_RESULT_ERROR)
        }
        // Only B_BROWSER_AUTH_OK yields a Uri, parsed from response.url. The cookie and ANTISM
        // statuses get the same errors as in getSignPendingIntent, and anything else throws
        // SYSTEM_ERROR.
        val url = when (response.status) {
            // 認証成功時
            PassportStatusCode.B_BROWSER_AUTH_OK.code -> Uri.parse(response.url)
            // Cookie不正時
            PassportStatusCode.F_INVALID_COOKIE.code -> throw FidoSignException(FidoSignError.INVALID_COOKIE_ERROR)
            // ANTISM 上限超過時
            PassportStatusCode.F_ANTISM_OVER_LIMIT.code -> throw FidoSignException(FidoSignError.LIMIT_ANTISM_OVER_ERROR)
            // 予期せぬエラー
            else -> throw FidoSignException(FidoSignError.SYSTEM_ERROR)
        }
        return url
    }

    companion object {
        private val TAG = FidoSignViewModel::class.java.simpleName

        /**
         * Holds the server status strings that both flows branch on. Matching uses code, so a
         * status not listed here falls into the else branches.
         */
        private enum class PassportStatusCode(val code: String) {
            CHALLENGE_CREATE_OK("P9001"),             // 認証オプション取得成功
            B_BROWSER_AUTH_OK("P9023"),
            F_INVALID_COOKIE("P1253"),                // Cookie正しくない
            F_ANTISM_OVER_LIMIT("P2000"),             // ANTISM超過制限
        }
    }
}
