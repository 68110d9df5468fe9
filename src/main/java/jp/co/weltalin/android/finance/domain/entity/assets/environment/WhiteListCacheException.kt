package jp.co.weltalin.android.finance.domain.entity.assets.environment

/**
 * Exception class for whitelist obtained from local.
 */
class WhiteListCacheException : Exception()
