package jp.co.weltalin.android.finance.domain.usecase

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.co.weltalin.android.finance.domain.usecase.impl.LegacyYFinStockDetailChartUseCaseImpl
import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** The chart's date ranges: from today back by the chosen number of years or months, as yyyyMMdd. */
class ChartRangeUseCaseTest {

    private val format = DateTimeFormatter.ofPattern("yyyyMMdd")

    @Test
    fun symbolRangesGoBackInYearsAndNameRangesInMonths() {
        val useCase = LegacyYFinStockDetailChartUseCaseImpl()
        val today = LocalDate.now()
        assertArrayEquals(arrayOf(today.minusYears(2).format(format), today.format(format)), useCase.getSymbolsByIndex(-2))
        assertArrayEquals(arrayOf(today.minusMonths(3).format(format), today.format(format)), useCase.getNamesByIndex(-3))
    }
}
