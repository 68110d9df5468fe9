package jp.co.weltalin.android.finance.domain.entity.assets.shared

/**
 * APIサーバー内部エラーの例外。
 */
class InternalServerErrorException : Exception()
