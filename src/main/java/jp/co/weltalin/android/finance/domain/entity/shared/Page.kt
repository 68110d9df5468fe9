/*
 * Page number of at least 1; zero or a negative value throws IllegalArgumentException.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class Page(val value : Int) {
    init {
        if (value <= 0) {
            throw IllegalArgumentException("Pageは1以上を指定してください")
        }
    }
}
