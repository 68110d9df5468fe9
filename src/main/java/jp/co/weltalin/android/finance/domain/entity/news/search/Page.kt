/*
 * Holds a page number that may be null; a non-null value below 1 throws IllegalArgumentException.
 */
package jp.co.weltalin.android.finance.domain.entity.news.search

/**
 * 取得するページ番号
 *
 * @property value ページ番号
 */
data class Page(val value: Int?) {
    init {
        if (value != null) {
            require(value >= 1) { "pageの指定は1以上にしてください >> page: $value" }
        }
    }
}
