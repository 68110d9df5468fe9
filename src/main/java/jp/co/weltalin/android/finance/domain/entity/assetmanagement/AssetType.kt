package jp.co.weltalin.android.finance.domain.entity.assetmanagement

enum class AssetType(val key: Int) {
    /**
     * 概要 国内株式型
     */
    DOMESTIC_STOCK(1),

    /**
     * 概要 国内債券型
     */
    DOMESTIC_BOND(2),

    /**
     * 概要 国内REIT型
     */
    DOMESTIC_REIT(3),

    /**
     * 概要 外国株式型
     */
    FOREIGN_STOCK(4),

    /**
     * 概要 外国債券型
     */
    FOREIGN_BOND(5),

    /**
     * 概要 外国REIT型
     */
    FOREIGN_REIT(6),

    /**
     * 概要 その他
     */
    OTHER(9),

    /**
     * 概要 不明な資産種別
     */
    UNKNOWN(0),
    ;

    companion object {
        /**
         * Returns null for any unlisted key, such as 7 or 8; key 0 maps to UNKNOWN, not null.
         */
        fun fromKey(key: Int): AssetType? {
            return values().find { it.key == key }
        }
    }
}
