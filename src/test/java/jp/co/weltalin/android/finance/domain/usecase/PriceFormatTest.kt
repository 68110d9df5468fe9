/*
 * Checks the number format StocksType picks for each kind of code, and the signed variant used for
 * changes.
 */
package jp.co.weltalin.android.finance.domain.usecase

import java.math.BigDecimal
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Prices as every screen shows them: the precision follows the kind of code. */
class PriceFormatTest {

    private fun price(code: Code.Identified, value: String) = StocksType.normalFormatFor(code).value.format(BigDecimal(value))

    @Test
    fun eachKindOfCodeHasItsOwnPrecision() {
        // Stocks drop a trailing zero, so 1234.50 gives 1,234.5. Indices and US stocks keep two
        // decimals, a foreign bond four, USDJPY three and EURUSD five, padding with zeros.
        assertEquals("2,811", price(Code.Stock("7001.T"), "2811"))
        assertEquals("1,234.5", price(Code.Stock("7001.T"), "1234.50"))
        assertEquals("42,666.26", price(Code.Index("998407.O", StocksType.DOMESTIC_INDEX), "42666.26"))
        assertEquals("0.5000", price(Code.Index("^TNX", StocksType.FOREIGN_BOND), "0.5"))
        assertEquals("167.879", price(Code.FxCurrencyPairCode("USDJPY=FX"), "167.879"))
        assertEquals("1.12000", price(Code.FxCurrencyPairCode("EURUSD=FX"), "1.12"))
        assertEquals("252.79", price(Code.UsStock("SKYW"), "252.79"))
    }

    @Test
    fun changesCarryTheirSign() {
        // Zero and positive changes get a plus sign, so 0 gives +0, and US_STOCK pads 12.5 to
        // +12.50.
        assertEquals("+0", StocksType.STOCK.signedFormat.value.format(BigDecimal.ZERO))
        assertEquals("-3.25", StocksType.STOCK.signedFormat.value.format(BigDecimal("-3.25")))
        assertEquals("+12.50", StocksType.US_STOCK.signedFormat.value.format(BigDecimal("12.5")))
    }
}
