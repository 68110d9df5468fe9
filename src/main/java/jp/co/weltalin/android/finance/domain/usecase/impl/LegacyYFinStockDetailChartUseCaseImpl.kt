/*
 * Builds date strings for a stock detail chart. getTitle gives today as eight digits: year, month,
 * day. The two index methods return a from and a to string, where only the from date is shifted
 * from now by index years or by index months. Every method starts from a fresh Calendar and keeps
 * no state.
 */
package jp.co.weltalin.android.finance.domain.usecase.impl

import java.util.Calendar
import jp.co.weltalin.android.finance.domain.usecase.LegacyYFinStockDetailChartUseCase

class LegacyYFinStockDetailChartUseCaseImpl : LegacyYFinStockDetailChartUseCase {

    override fun getTitle(): String {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            return String.format("%04d%02d%02d", year, month, day)
        }

    /**
     * An index of 0 returns today twice, and a positive index puts the from date after the to
     * date.
     */
    override fun getSymbolsByIndex(index: Int): Array<String> {
        val calendar = Calendar.getInstance()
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
            // The month shift clamps the day to the end of a shorter target month, so an index of
            // -1 from 31 May gives 30 April.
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
}
