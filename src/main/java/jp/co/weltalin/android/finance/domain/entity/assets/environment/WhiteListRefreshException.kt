package jp.co.weltalin.android.finance.domain.entity.assets.environment

/**
 * Exception class for whitelist obtained from remote.
 */
class WhiteListRefreshException : Exception()
