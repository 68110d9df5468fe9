package jp.co.weltalin.android.finance.domain.entity.assets.shared

/**
 * 資産管理が未連携の場合に通知する例外。
 *
 * @property extraParameter 付帯情報。
 */
class UnLinkException(val extraParameter: ExtraParameter? = null) : Exception()
