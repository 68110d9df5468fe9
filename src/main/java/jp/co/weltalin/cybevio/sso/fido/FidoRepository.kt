/*
 * Runs the server side of a FIDO sign-in. fetchSession posts authorization parameters and reads a
 * session value from the redirect. The options and result calls send JSON through requestPassport
 * and decode the reply. continueAuthorizationFromSession follows redirects from that session to a
 * callback URI and parses it. Every method sends the caller's cookie as the Cookie header and
 * builds its own HttpRequester2, so no request state is kept between calls. Send, redirect and
 * decode failures are raised as FidoRepositoryException carrying a FidoRepositoryError value.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.net.Uri
import app.http.client.HttpRequester2
import jp.co.weltalin.cybevio.core.http.HttpHeaders
import jp.co.weltalin.cybevio.core.http.HttpParameters
import jp.co.weltalin.cybevio.sso.AmrValues
import jp.co.weltalin.cybevio.sso.PassportFlowType
import jp.co.weltalin.cybevio.sso.ResponseMode
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail
import jp.co.weltalin.cybevio.sso.api.authorization.AppAuthorizationRequest
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationClient
import jp.co.weltalin.cybevio.sso.api.authorization.AuthorizationResult
import jp.co.weltalin.cybevio.sso.fido.request.AssertionOptionsRequest
import jp.co.weltalin.cybevio.sso.fido.request.AssertionResultRequest
import jp.co.weltalin.cybevio.sso.fido.request.AttestationOptionsRequest
import jp.co.weltalin.cybevio.sso.fido.request.AttestationResultRequest
import jp.co.weltalin.cybevio.sso.fido.response.AssertionOptionsResponse
import jp.co.weltalin.cybevio.sso.fido.response.AssertionResultResponse
import jp.co.weltalin.cybevio.sso.fido.response.AttestationOptionsResponse
import jp.co.weltalin.cybevio.sso.fido.response.AttestationResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal object FidoRepository {

    /**
     * This one Json instance is shared by all encoders and decoders here. Unknown reply fields are
     * skipped, loose JSON syntax is accepted, and request fields left at their defaults are still
     * written out.
     */
    private val configuration = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }

    /**
     * Follows two redirects by hand. A GET with the session must return a Location containing the
     * grant path. A GET on that path returns a callback Location, which is then parsed with the
     * caller's state and clientId.
     */
    suspend fun continueAuthorizationFromSession(
        session: String,
        clientId: String,
        state: String,
        cookie: String
    ): AuthorizationResult {
        val failReason = FidoRepositoryError.NOT_FOUND_LOCATION_HEADER_ERROR
        val requestError = FidoRepositoryError.REQUEST_ERROR
        val httpRequester = HttpRequester2() // client
        val params = HttpParameters() // body
        params["session"] = session
        val headers = HttpHeaders() // header
        headers["Cookie"] = cookie
        // Any exception from the send, including one from the IO dispatch, is rethrown as
        // REQUEST_ERROR.
        runCatching {
            withContext(Dispatchers.IO) {
                httpRequester.sendGet("https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/authorization", params, headers)
            }
        }.onFailure {
            throw FidoRepositoryException(requestError)
        }
        // The header is read from what the requester stored after the call. A reply without
        // Location becomes NOT_FOUND_LOCATION_HEADER_ERROR.
        val location = httpRequester.responseHeaders["Location"]
            ?: throw FidoRepositoryException(failReason)
        if (!location.contains("/cybevio/v2/grant")) {
            throw FidoRepositoryException(FidoRepositoryError.NOT_GRANT_URL)
        }
        runCatching {
            withContext(Dispatchers.IO) {
                // The Location value is appended to the host as given, so a path such as
                // /cybevio/v2/grant?x=1 becomes a full URL on that host. The same requester and
                // Cookie header are reused for this second call.
                httpRequester.sendGet("https://yjapp.auth.login.weltalin.co.jp$location", null, headers)
            }
        }.onFailure {
            throw FidoRepositoryException(requestError)
        }
        val callbackLocation = httpRequester.responseHeaders["Location"]
            ?: throw FidoRepositoryException(failReason)
        // Any exception from parseAuthorizationResult is reported as PARSE_CALLBACK_URI_ERROR
        // rather than passed on.
        val result = runCatching {
            AuthorizationClient.parseAuthorizationResult(
                Uri.parse(callbackLocation),
                state,
                clientId,
            )
        }
        return if (result.isSuccess) {
            result.getOrThrow()
        } else {
            throw FidoRepositoryException(FidoRepositoryError.PARSE_CALLBACK_URI_ERROR)
        }

    }

    /**
     * Encodes the request, posts it through requestPassport and decodes the reply. Text that does
     * not decode as AssertionOptionsResponse becomes PARSE_RESPONSE_ERROR.
     */
    suspend fun fetchAssertionOptions(
        request: AssertionOptionsRequest,
        cookie: String,

    ): AssertionOptionsResponse {
        val body = configuration.encodeToString(AssertionOptionsRequest.serializer(), request)
        val rawResponse = requestPassport("https://login.weltalin.co.jp/passport/v1/assertion/options", body, cookie)
        return runCatching {
            configuration.decodeFromString(AssertionOptionsResponse.serializer(), rawResponse)
        }.getOrElse {
            throw FidoRepositoryException(FidoRepositoryError.PARSE_RESPONSE_ERROR)
        }
    }

    suspend fun fetchAttestationOptions(
        request: AttestationOptionsRequest,
        cookie: String,

        ): AttestationOptionsResponse {
        val body = configuration.encodeToString(AttestationOptionsRequest.serializer(), request)
        // Unlike the other decoders in this object, a decode failure in this method is reported as
        // REQUEST_ERROR.
        val failReason = FidoRepositoryError.REQUEST_ERROR
        val rawResponse = requestPassport("https://login.weltalin.co.jp/passport/v1/attestation/options", body, cookie)
        return runCatching {
            configuration.decodeFromString(AttestationOptionsResponse.serializer(), rawResponse)
        }.getOrElse {
            throw FidoRepositoryException(failReason)
        }
    }

    /**
     * Builds an authorization URI with prompt "none", the FIDO login type, SWK amr values and JSON
     * response mode. It then sends that URI's query parameters as a POST body instead of
     * requesting the URI itself.
     */
    suspend fun fetchSession(
        redirectUri: String,
        flowType: PassportFlowType,
        clientId: String,
        cookie: String
    ): String {
        val requestError = FidoRepositoryError.REQUEST_ERROR
        val httpRequester = HttpRequester2() // client
        val prompt = "none"
        val body = HttpParameters() // body
        val authParamsUri = AppAuthorizationRequest.buildAuthorizationUri(
            prompt,
            SSOLoginTypeDetail.FIDO,
            redirectUri,
            null,
            AmrValues.SWK,
            ResponseMode.JSON,
            flowType
        )
        // Each name is copied once. getQueryParameter returns the first value, so for a=1&a=2 only
        // "1" is sent.
        for (key in authParamsUri.queryParameterNames) {
            body[key] = authParamsUri.getQueryParameter(key)
        }
        val headers = HttpHeaders() // header
        headers["Cookie"] = cookie
        runCatching {
            withContext(Dispatchers.IO) {
                httpRequester.sendPost("https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/authorization", body, headers)
            }
        }.onFailure {
            throw FidoRepositoryException(requestError)
        }
        val location = httpRequester.responseHeaders["Location"]
            ?: throw FidoRepositoryException(FidoRepositoryError.NOT_FOUND_LOCATION_HEADER_ERROR)
        // Only the session query value is returned. A Location ending in ?session=abc&x=1 gives
        // "abc". A Location without session raises NOT_FOUND_SESSION_ERROR.
        return Uri.parse(location).getQueryParameter("session")
            ?: throw FidoRepositoryException(FidoRepositoryError.NOT_FOUND_SESSION_ERROR)
    }

    suspend fun requestAssertionResult(
        request: AssertionResultRequest,
        cookie: String,

        ): AssertionResultResponse {
        val body = configuration.encodeToString(AssertionResultRequest.serializer(), request)
        val rawResponse = requestPassport("https://login.weltalin.co.jp/passport/v1/assertion/result", body, cookie)
        return runCatching {
            configuration.decodeFromString(AssertionResultResponse.serializer(), rawResponse)
        }.getOrElse {
            throw FidoRepositoryException(FidoRepositoryError.PARSE_RESPONSE_ERROR)
        }
    }

    suspend fun requestAttestationResult(
        request: AttestationResultRequest,
        cookie: String,
        ): AttestationResultResponse {
        val body = configuration.encodeToString(AttestationResultRequest.serializer(), request)
        val rawResponse = requestPassport("https://login.weltalin.co.jp/passport/v1/attestation/result", body, cookie)
        return runCatching {
            configuration.decodeFromString(AttestationResultResponse.serializer(), rawResponse)
        }.getOrElse {
            throw FidoRepositoryException(FidoRepositoryError.PARSE_RESPONSE_ERROR)
        }
    }

    /**
     * Builds the OkHttp request directly so the body goes out as raw JSON instead of form
     * parameters. The response is handed to the requester's storeResponse, and the stored body
     * text is returned.
     */
    suspend fun requestPassport(url: String, body: String, cookie: String): String {
        val requestError = FidoRepositoryError.REQUEST_ERROR
        val httpRequester = HttpRequester2() // client
        val headers = HttpHeaders() // header
        headers["Cookie"] = cookie
        runCatching {
            withContext(Dispatchers.IO) {
                // A fresh client is built for each call, and the !! below depends on this
                // assignment having run first.
                httpRequester.client = httpRequester.buildClient()
                val reqBody = body.toRequestBody("application/json".toMediaType())
                val request = Request
                    .Builder().also { builder ->
                        builder.url(url)
                        builder.addHeader("Content-Type" , "application/json")
                        builder.post(reqBody)
                        headers.forEach {
                            // Header entries with null values are skipped, because addHeader takes
                            // only non-null values.
                            if (it.value != null) {
                                builder.addHeader(it.key, it.value)
                            }
                        }
                    }.build()
                val response = httpRequester.client!!.newCall(request).execute()
                // use closes the response once storeResponse returns. The body read later from
                // httpRequester.body must therefore already have been stored by then.
                response.use {
                    // store response
                    httpRequester.storeResponse(it)
                }
            }
        }.onFailure {
            throw FidoRepositoryException(requestError)
        }
        return httpRequester.body
    }
}
