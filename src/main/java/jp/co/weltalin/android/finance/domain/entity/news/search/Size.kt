/*
 * Holds a news count that may be null; a non-null value below 1 throws IllegalArgumentException.
 */
package jp.co.weltalin.android.finance.domain.entity.news.search

/**
 * 取得するニュースの件数
 *
 * @property value 取得するニュースの件数
 */
data class Size(val value: Int?) {
    init {
        if (value != null) {
            require(value >= 1) { "sizeの指定は1以上にしてください >> size: $value" }
        }
    }
}
