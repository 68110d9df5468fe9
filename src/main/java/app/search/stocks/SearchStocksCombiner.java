package app.search.stocks;

import jp.co.weltalin.android.finance.domain.entity.search.SearchStocks;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks;

public final class SearchStocksCombiner implements k.b.a.d.c {

    public static final SearchStocksCombiner INSTANCE = new SearchStocksCombiner();

    /**
     * The first argument must be SearchStocks and the second a SettingColorRepository.Response;
     * only its priceColor is kept.
     */
    @Override // k.b.a.d.c
    public final Object a(Object o, Object o1) {
        SearchStocks searchStocks2 = (SearchStocks) o;
        SettingColorRepository.Response response2 = (SettingColorRepository.Response) o1;
        return new GetSearchStocks.Response(searchStocks2, response2.getPriceColor());
    }
}
