/*
 * Lists the FIDO sign-in failure codes, each with the text that FidoSignException uses as its
 * exception message. Only SIGN_NOT_ALLOWED_ERROR makes FidoSignActivity record a failure time,
 * NOT_FOUND_KEYID_ERROR backs isNotRegistered, and LIFECYCLE_ERROR is raised by FidoSignActivity
 * itself.
 */
package jp.co.weltalin.cybevio.sso.fido

enum class FidoSignError(val message: String) {
    NOT_AVAILABLE_ERROR("not available error"),
    NOT_LOGGED_IN_ERROR("not logged in error"),
    FETCH_SESSION_ERROR("fetch session error"),
    FETCH_ASSERTION_OPTIONS_ERROR("fetch assertion options error"),
    NOT_FOUND_KEYID_ERROR("not found keyId error"),
    PARSE_ASSERTION_OPTIONS_ERROR("parse assertion options error"),
    ISSUE_PENDING_INTENT_ERROR("issue pending intent error"),
    SIGN_RESULT_CANCELED("sign result canceled"),
    SIGN_CONSTRAINT_ERROR("sign constraint error"),
    SIGN_NOT_ALLOWED_ERROR("sign not allowed error"),
    SIGN_TIMEOUT_ERROR("sign timeout error"),
    INVALID_COOKIE_ERROR("invalid cookie error"),
    REQUEST_ASSERTION_RESULT_ERROR("request assertion result error"),
    LIMIT_ANTISM_OVER_ERROR("limit antism over error"),
    SIGN_CANCEL_ERROR("sign cancel error"),
    LIFECYCLE_ERROR("activity lifecycle error"),
    SYSTEM_ERROR("system error");
}
