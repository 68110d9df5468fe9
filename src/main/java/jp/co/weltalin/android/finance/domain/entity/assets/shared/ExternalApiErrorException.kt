package jp.co.weltalin.android.finance.domain.entity.assets.shared

/**
 * 外部API障害エラーの例外。
 */
class ExternalApiErrorException : Exception()
