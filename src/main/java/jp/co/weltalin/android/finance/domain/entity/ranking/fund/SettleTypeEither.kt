/*
 * Holds the outcome of getting a settlement type: either a SettleType value on success or the
 * Exception from a failed attempt.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.fund

/**
 * 決算種別の取得結果
 */
sealed class SettleTypeEither {
    data class Success(val value: SettleType) : SettleTypeEither() {
        enum class SettleType {
            /** なし */
            NONE,

            /** 単一決算 */
            SINGLE,

            /** 連結決算 */
            CONSOLIDATED
        }
    }

    data class Failure(val exception: Exception) : SettleTypeEither()
}
