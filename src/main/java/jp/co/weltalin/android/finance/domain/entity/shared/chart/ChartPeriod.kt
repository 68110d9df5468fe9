/*
 * Maps each chart period to its short string code and a paired ChartTimeFrame, daily up to six
 * months, weekly for one and two years, monthly beyond.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

@Suppress("MagicNumber")
enum class ChartPeriod(
    val value: String,
    val chartTimeFrame: ChartTimeFrame
) {
    ONE_DAY("1d", ChartTimeFrame.Daily),
    ONE_WEEK("1w", ChartTimeFrame.Daily),
    ONE_MONTH("1m", ChartTimeFrame.Daily),
    THREE_MONTH("3m", ChartTimeFrame.Daily),
    SIX_MONTH("6m", ChartTimeFrame.Daily),
    ONE_YEAR("1y", ChartTimeFrame.Weekly),
    TWO_YEAR("2y", ChartTimeFrame.Weekly),
    FIVE_YEAR("5y", ChartTimeFrame.Monthly),
    TEN_YEAR("10y", ChartTimeFrame.Monthly),
    ALL("all", ChartTimeFrame.Monthly);

    companion object {
        /**
         * Matches the code exactly, so "1y" gives ONE_YEAR with Weekly; an unknown or differently
         * cased code such as "1Y" makes first throw NoSuchElementException.
         */
        fun fromValue(period: String): ChartPeriod {
            return values().first { it.value == period }
        }
    }
}
