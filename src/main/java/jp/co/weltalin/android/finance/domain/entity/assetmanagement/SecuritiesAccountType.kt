package jp.co.weltalin.android.finance.domain.entity.assetmanagement

enum class SecuritiesAccountType(val key: Int) {
    /**
     * 概要 一般
     */
    GENERAL(1),

    /**
     * 概要 特定
     */
    SPECIFIC(2),

    /**
     * 概要 NISA
     */
    NISA(3),

    /**
     * 概要 積立型NISA
     */
    PERIODIC_NISA(5),

    /**
     * 概要 不明な口座種別
     */
    UNKNOWN(9),
    ;

    companion object {
        /**
         * Keys are not contiguous: 4 has no entry and returns null, while 9 gives UNKNOWN.
         */
        fun fromKey(key: Int): SecuritiesAccountType? {
            return SecuritiesAccountType.values().find { it.key == key }
        }
    }
}
