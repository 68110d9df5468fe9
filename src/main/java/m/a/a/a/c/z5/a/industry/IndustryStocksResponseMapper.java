/*
 * Combines industry stocks and the price color setting into one GetIndustryStocks response; as a
 * stateless BiFunction it fits an RxJava step that joins two sources.
 */
package m.a.a.a.c.z5.a.industry;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryStocks;
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustryStocks;

public final class IndustryStocksResponseMapper implements BiFunction {
    public static final IndustryStocksResponseMapper INSTANCE = new IndustryStocksResponseMapper();

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument must be IndustryStocks and the second the color setting response;
        // passing them the other way round throws ClassCastException.
        IndustryStocks industryStocks = (IndustryStocks) obj;
        SettingColorRepository.Response response = (SettingColorRepository.Response) obj2;
        PriceColor priceColor = response.getPriceColor();
        return new GetIndustryStocks.Response(industryStocks, priceColor);
    }
}
