/*
 * Runs on viewModelScope. It posts loading, asks FidoRepository to continue authorization from the
 * given session, and then posts either the response's serviceUrl or a FETCH_SERVICE_URL_ERROR onto
 * mutableResult.
 */
package jp.co.weltalin.cybevio.sso.fido

import androidx.lifecycle.viewModelScope
import app.presenter.CollectionUtils
import app.tracking.util.LogLevel2
import kotlinx.coroutines.launch

internal fun FidoPromotionViewModel.fetchServiceUrl(
    clientId: String,
    handle: String,
    redirectUri: String,
    session: String
) {
    viewModelScope.launch {
        CollectionUtils.postLoading(mutableResult)
        // Any Throwable from the repository is caught. Only its message is logged, and it is
        // replaced by a generic FidoPromotionException.
        val response = try {
            FidoRepository.continueAuthorizationFromSession(
                clientId = clientId,
                cookie = handle,
                state = redirectUri,
                session = session
            )
        } catch (error: Throwable) {
            LogLevel2.error(FidoPromotionViewModel.logTag, error.message)
            CollectionUtils.postError(
                mutableResult,
                FidoPromotionException(FidoPromotionError.FETCH_SERVICE_URL_ERROR)
            )
            // Returning here keeps the success post below from running after an error has been
            // posted.
            return@launch
        }

        CollectionUtils.postSuccess(mutableResult, response.serviceUrl)
    }
}
