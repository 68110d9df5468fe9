/*
 * Maps a string key to a suspension kind and falls back to EMPTY for any key that matches none.
 */
package jp.co.weltalin.android.finance.data.stock.fund

enum class Suspension(val key: String) {
    NONE("none"),
    MONETARY("monetary"),
    RATE("rate"),
    EMPTY("");

    companion object {
        fun fromKey(key: String) = values().find { it.key == key } ?: EMPTY
    }
}
