/*
 * Suspension kinds keyed by a string, with EMPTY as the fallback.
 */
package jp.co.weltalin.android.finance.domain.entity.fund

enum class Suspension(val key: String) {
    NONE("none"),                   // なし
    MONETARY("monetary"),
    RATE("rate"),
    EMPTY("");

    companion object {
        /**
         * Scans values() in order; a null or unmatched key such as "halt" falls through to EMPTY.
         */
        fun fromKey(key: String?): Suspension {
            for(suspension in values()) {
                if(suspension.key == key) return suspension
            }
            return EMPTY
        }
    }
}
