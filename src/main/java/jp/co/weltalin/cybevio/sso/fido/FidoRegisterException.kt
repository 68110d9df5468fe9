/*
 * Wraps a FidoRegisterError, and optionally a session, into an exception whose message is the
 * error's message. As a data class, two instances are equal when both error and session match.
 * Each getter recomputes its check from error on every access.
 */
package jp.co.weltalin.cybevio.sso.fido

internal data class FidoRegisterException(
    val error: FidoRegisterError,
    val session: String? = null
): Exception(error.message) {

    val isLifecycleError get() = error == FidoRegisterError.LIFECYCLE_ERROR
    val isInvalidState get() = error == FidoRegisterError.REGISTER_INVALID_STATE_ERROR
    val isCancel get() = error == FidoRegisterError.REGISTER_CANCEL_ERROR
    /**
     * True for any of three entries: NOT_LOGGED_IN_ERROR, FETCH_SESSION_ERROR or
     * INVALID_COOKIE_ERROR.
     */
    val isSessionError get() = error == FidoRegisterError.NOT_LOGGED_IN_ERROR
            || error == FidoRegisterError.FETCH_SESSION_ERROR
            || error == FidoRegisterError.INVALID_COOKIE_ERROR
    val isNotAvailable get() = error == FidoRegisterError.NOT_AVAILABLE_ERROR
    val isLimitOver get() = error == FidoRegisterError.LIMIT_OVER_ERROR
    val isTimeout get() = error == FidoRegisterError.REGISTER_TIMEOUT_ERROR
    val isCredentialReadError get() = error == FidoRegisterError.REGISTER_NOT_ALLOWED_ERROR
}
