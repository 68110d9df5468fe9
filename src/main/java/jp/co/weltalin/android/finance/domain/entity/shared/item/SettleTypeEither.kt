/*
 * Either-style result: Success wraps one of three settle type values, NONE included; Failure wraps
 * an exception instead.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

/**
 * 決算タイプ
 */
sealed class SettleTypeEither {
    data class Success(val value: SettleType) : SettleTypeEither() {
        enum class SettleType {
            NONE, //指定無し
            SINGLE, //個別
            CONSOLIDATED //連結
        }
    }

    data class Failure(val exception: Exception) : SettleTypeEither()
}
