package jp.co.weltalin.android.finance.domain.entity.shared.item

/**
 * [String] から [SettingDate] への変換失敗時エラー
 */
object SettingDateEitherParseException : Exception()
