package jp.co.weltalin.android.finance.domain.entity.assets.shared

/**
 * 未ログインの場合に通知する例外。
 *
 * @property extraParameter 付帯情報。
 */
class YidLoginException(val extraParameter: ExtraParameter?) : Exception()
