/*
 * Joins a SearchStocks result with color settings into GetSearchStocks.Response and keeps only
 * priceColor from the settings. The first argument must be SearchStocks and the second a
 * SettingColorRepository.Response; if they are swapped, a cast throws.
 */
package app.search.stocks;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.co.weltalin.android.finance.domain.entity.search.SearchStocks;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks;

public final class SearchStocksCombiner implements BiFunction {

    public static final SearchStocksCombiner INSTANCE = new SearchStocksCombiner();

    @Override // BiFunction
    public final Object apply(Object o, Object o1) {
        SearchStocks searchStocks2 = (SearchStocks) o;
        SettingColorRepository.Response response2 = (SettingColorRepository.Response) o1;
        return new GetSearchStocks.Response(searchStocks2, response2.getPriceColor());
    }
}
