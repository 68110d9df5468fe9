/*
 * Enum whose entries each carry a key equal to their own name.
 */
package jp.co.weltalin.android.finance.domain.entity.assets

enum class SecId(val key: String) {
    ALL("ALL"), SBI("SBI"), JP("JP"), SUMISHIN("SUMISHIN"), UNKNOWN("UNKNOWN");

    companion object {
        fun findByKey(secIdString: String?): SecId {
            for (secId in values()) {
                // The match is exact and case-sensitive, so null or an unlisted string like "sbi"
                // falls through to UNKNOWN.
                if (secId.key == secIdString) return secId
            }
            return UNKNOWN
        }
    }
}
