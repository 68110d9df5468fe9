/*
 * A page number counted from 1; a value below 1 throws IllegalArgumentException.
 */
package jp.co.weltalin.android.finance.domain.entity.utils

data class Page(val value: Int) {

    init {
        require(value >= 1) { "pageの指定は1以上にしてください >> page: $value" }
    }
}
