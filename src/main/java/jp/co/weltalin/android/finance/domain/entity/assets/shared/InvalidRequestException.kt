package jp.co.weltalin.android.finance.domain.entity.assets.shared

/**
 * 不正リクエストエラーの例外。
 */
class InvalidRequestException : Exception()
