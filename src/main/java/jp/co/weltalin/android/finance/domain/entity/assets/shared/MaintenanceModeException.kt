package jp.co.weltalin.android.finance.domain.entity.assets.shared

/**
 * バックエンドのメンテナンスモードを通知する例外。
 */
class MaintenanceModeException : Exception()
