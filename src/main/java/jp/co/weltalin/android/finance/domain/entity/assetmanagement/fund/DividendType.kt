/*
 * Maps dividend handling keys 0, 1 and 9 to constants.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund

enum class DividendType(val key: Int) {
    /**
     * 概要 受取型
     */
    DIVIDEND(0),

    /**
     * 概要 再投資型
     */
    RECURSIVE(1),

    /**
     * 概要 不明な分配金種別
     */
    UNKNOWN(9),
    ;

    companion object {
        /**
         * Linear search over values(): an unmatched key such as 3 returns null, not UNKNOWN.
         */
        fun fromKey(key: Int): DividendType? {
            return values().find { it.key == key }
        }
    }
}
