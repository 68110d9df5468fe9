/*
 * Lists the kinds of FIDO registration failure, each with a short English message.
 * FidoRegisterException passes that message to Exception, and its boolean getters test for
 * particular entries.
 */
package jp.co.weltalin.cybevio.sso.fido

internal enum class FidoRegisterError(
    val message: String
) {
    NOT_AVAILABLE_ERROR("not available error"),
    NOT_LOGGED_IN_ERROR("not logged in error"),
    FETCH_SESSION_ERROR("fetch session error"),
    FETCH_ATTESTATION_OPTIONS_ERROR("fetch attestation options error"),
    PARSE_ATTESTATION_OPTIONS_ERROR("parse attestation options error"),
    ISSUE_PENDING_INTENT_ERROR("issue pending intent error"),
    /**
     * isCancel does not match this entry; it matches only REGISTER_CANCEL_ERROR.
     */
    REGISTER_RESULT_CANCELED("register result canceled"),
    REGISTER_CONSTRAINT_ERROR("register constraint error"),
    REGISTER_NOT_ALLOWED_ERROR("register not allowed error"),
    REGISTER_TIMEOUT_ERROR("register timeout error"),
    /**
     * FidoRegisterActivity.handleError resets the FIDO log only for this entry.
     */
    REGISTER_INVALID_STATE_ERROR("register invalid state error"),
    REQUEST_ATTESTATION_RESULT_ERROR("request attestation result error"),
    INVALID_COOKIE_ERROR("invalid cookie error"),
    LIMIT_OVER_ERROR("limit over error"),
    LIMIT_ANTISM_OVER_ERROR("limit antism over error"),
    REGISTER_CANCEL_ERROR("cancel error"),
    /**
     * FidoRegisterActivity raises this when a registration result arrives but no view model
     * exists, which is the case after it has been restored from saved state.
     */
    LIFECYCLE_ERROR("activity lifecycle error"),
    UNKNOWN_ERROR("unknown error"),
    SYSTEM_ERROR("system error")
}
