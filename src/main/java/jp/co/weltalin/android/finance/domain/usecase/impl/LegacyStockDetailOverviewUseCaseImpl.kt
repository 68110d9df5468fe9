/*
 * Supplies date strings and type checks for a stock detail overview. Each date method reads the
 * current time from Calendar and formats it as eight digits: year, month, day. The from–to pairs
 * come from shifting a second Calendar by years or by months. The type checks match fixed strings,
 * and no state is kept between calls.
 */
package jp.co.weltalin.android.finance.domain.usecase.impl

import java.util.Calendar
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.usecase.LegacyStockDetailOverviewUseCase

class LegacyStockDetailOverviewUseCaseImpl : LegacyStockDetailOverviewUseCase {

    override fun getTitle(): String {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Calendar.MONTH is zero-based, hence the +1, and %02d pads the values, so month 3 and
            // day 5 end the string with 0305.
            return String.format("%04d%02d%02d", year, month, day)
        }

    override fun getSymbolsByIndex(index: Int): Array<String> {
        val calendar = Calendar.getInstance()
        // Only the start is shifted, by index years. An index of -1 gives a range from one year
        // back to today, and Calendar.add moves a 29 February start to the 28th in a non-leap
        // year.
        val fromCalendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, index)
        }
        val fromYear = fromCalendar[Calendar.YEAR]
        val fromMonth = fromCalendar[Calendar.MONTH] + 1
        val fromDay = fromCalendar[Calendar.DAY_OF_MONTH]

        val toYear = calendar[Calendar.YEAR]
        val toMonth = calendar[Calendar.MONTH] + 1
        val toDay = calendar[Calendar.DAY_OF_MONTH]

        val fromStr = String.format("%04d%02d%02d", fromYear, fromMonth, fromDay)
        val toStr = String.format("%04d%02d%02d", toYear, toMonth, toDay)
        return arrayOf(fromStr, toStr)
    }

    override fun getNamesByIndex(index: Int): Array<String> {
        val calendar = Calendar.getInstance()
        val fromCalendar = Calendar.getInstance().apply {
            // This works like getSymbolsByIndex but shifts by months. When the target month is
            // shorter, add clamps the day, so an index of -1 from 31 March yields the last day of
            // February.
            add(Calendar.MONTH, index)
        }
        val fromYear = fromCalendar[Calendar.YEAR]
        val fromMonth = fromCalendar[Calendar.MONTH] + 1
        val fromDay = fromCalendar[Calendar.DAY_OF_MONTH]

        val toYear = calendar[Calendar.YEAR]
        val toMonth = calendar[Calendar.MONTH] + 1
        val toDay = calendar[Calendar.DAY_OF_MONTH]

        val fromStr = String.format("%04d%02d%02d", fromYear, fromMonth, fromDay)
        val toStr = String.format("%04d%02d%02d", toYear, toMonth, toDay)
        return arrayOf(fromStr, toStr)
    }

    /**
     * Only these four exact type strings return true, and the match is case-sensitive.
     */
    override fun isFavorite(type: String): Boolean = when (type) {
        "STOCK-FOREIGN-IDX", "STOCK-FOREIGN-TREASURY", "FX-REU", "CURRENCY" -> true
        else -> false
    }

    override fun isRegistered(type: String): Boolean = when {
        // Any type that isFundType accepts counts as registered before the four fixed strings are
        // checked.
        YFinTopActivity.isFundType(type) -> true
        else -> when (type) {
            "STOCK-FOREIGN-IDX", "STOCK-FOREIGN-TREASURY", "FX-REU", "CURRENCY" -> true
            else -> false
        }
    }

    /**
     * Any term not listed here yields an empty string.
     */
    override fun getDisplayName(term: String): String = when (term) {
        "fx_1min" -> "1m"
        "fx_5min" -> "1m"
        "fx_15min" -> "1m"
        "fx_30min" -> "30m"
        "fx_1hour" -> "30m"
        "fx_daily" -> "d"
        "fx_weekly" -> "d"
        "fx_monthly" -> "m"
        else -> ""
    }

    // True when none of the keys is set in stateList; a key not yet in it reads as off
    override fun updateFavorites(
        stateList: HashMap<String, Boolean>,
        keyList: ArrayList<String>
    ): Boolean = keyList.indices.none {
        stateList[keyList[it]] == true
    }
}
