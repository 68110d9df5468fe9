package jp.co.weltalin.cybevio.sso

/**
 * cookie発行時のexception.
 */
class IssueCookieException(val error: IssueCookieError) : Exception(error.message)
