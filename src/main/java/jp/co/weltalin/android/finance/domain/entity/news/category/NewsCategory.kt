/*
 * Maps each news category to a numeric item id and a string category id, with a lookup by either
 * one.
 */
package jp.co.weltalin.android.finance.domain.entity.news.category

enum class NewsCategory(val itemId: Int, val categoryId: String) {
    BUS_ALL(3, "bus_all"),
    MARKET(0, "market"),
    FX(4, "fx"),
    STOCKS(1, "stocks"),
    WORLD(2, "world"),
    COLUMN(5, "column");

    companion object {
        fun findByItemId(itemId: Int): NewsCategory {
            // Any unknown item id falls back to BUS_ALL, so this lookup never fails.
            return values().find { it.itemId == itemId } ?: BUS_ALL
        }

        fun findByCategoryId(categoryId: String): NewsCategory {
            // This lookup has no fallback: first throws NoSuchElementException for an unknown
            // category id.
            return values().first { it.categoryId == categoryId }
        }
    }
}
