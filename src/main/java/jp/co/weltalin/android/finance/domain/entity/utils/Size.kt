/*
 * Holds an optional size: null passes, but non-null values below 1 throw.
 */
package jp.co.weltalin.android.finance.domain.entity.utils

/**
 * sizeを0にはできないように [require] で制限
 */
data class Size(val value: Int?) {

    init {
        value?.let {
            require(it >= 1) { "sizeの指定は1以上にしてください >> size: $it" }
        }
    }
}
