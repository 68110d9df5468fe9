/*
 * Maps integer area codes read from the response header to area types.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

enum class AreaType(val code: Int) {
    AVAILABLE(0),

    GDPR(1),

    /**
     * 解釈できない、または未知のエリアコード
     */
    UNKNOWN(-1);

    companion object {
        /**
         * Any code without a match, such as 2, yields UNKNOWN.
         */
        fun fromCode(code: Int): AreaType {
            return values().find { it.code == code } ?: UNKNOWN
        }
    }
}
