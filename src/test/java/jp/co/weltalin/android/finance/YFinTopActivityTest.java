/*
 * Checks the static helpers in YFinTopActivity.Utils against fixed inputs and exact expected
 * strings, under Robolectric, with no state shared between tests.
 */
package jp.co.weltalin.android.finance;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the helpers that the screens format prices, board codes and request URLs with. */
@RunWith(RobolectricTestRunner.class)
public class YFinTopActivityTest {

    @Test
    public void pricesGroupThousandsAndSignChanges() {
        // With the sign flag set, a positive value gets a leading plus and comma grouping; zero
        // stays unsigned unless the last flag is also true.
        assertEquals("+1,234.5", YFinTopActivity.Utils.formatNumber(1234.5, true, 0, 2));
        assertEquals("-3.0", YFinTopActivity.Utils.formatNumber(-3, true, 1, 1));
        assertEquals("0", YFinTopActivity.Utils.formatNumberWithZeroOption(0, true, 0, 0, false));
        assertEquals("+0", YFinTopActivity.Utils.formatNumberWithZeroOption(0, true, 0, 0, true));
    }

    @Test
    public void boardCodesDropTheMarketOfStocksOnly() {
        // Only the stock type loses its market suffix; a fund code passes through unchanged.
        assertEquals("7203", YFinTopActivity.Utils.stripCodePrefix("7203.T", StocksType.STOCK.INSTANCE));
        assertEquals("0331418A", YFinTopActivity.Utils.stripCodePrefix("0331418A", StocksType.FUND.INSTANCE));
    }

    @Test
    public void queryParametersAreEncodedAndJoined() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", "a b&c");
        // The null value is skipped, and LinkedHashMap keeps insertion order, so q then page
        // follow lang, with the space as %20 and & as %26.
        params.put("none", null);
        params.put("page", "2");
        assertEquals("https://x.example/s?lang=ja&q=a%20b%26c&page=2",
                YFinTopActivity.Utils.appendQueryParameters("https://x.example/s?lang=ja", params));
    }
}
