package jp.co.weltalin.android.finance.domain.entity.assetmanagement

/**
 * Exception carrying the URL to redirect to; it sets no message or cause.
 */
class NeedRedirectException(val redirectUrl: String) : Exception()
