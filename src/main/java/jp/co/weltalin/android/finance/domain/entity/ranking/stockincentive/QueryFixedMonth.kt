/*
 * Lists the month filters for incentive ranking queries, plus ALL.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive

/**
 * 月別の優待株を表す.
 */
enum class QueryFixedMonth {
    /**
     * ALL has ordinal 0, so JANUARY through DECEMBER have ordinals 1 to 12.
     */
    ALL, JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER
}
