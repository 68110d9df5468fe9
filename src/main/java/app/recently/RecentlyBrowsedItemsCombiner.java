/*
 * Joins a stock price response with the color setting response into
 * GetRecentlyBrowsedItems.Response, keeping only the stocks prices and the price color.
 */
package app.recently;

import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;
import jp.co.weltalin.android.finance.domain.usecase.recently.GetRecentlyBrowsedItems;

import io.reactivex.rxjava3.functions.BiFunction;

public final class RecentlyBrowsedItemsCombiner implements BiFunction {

    public static final RecentlyBrowsedItemsCombiner instance = new RecentlyBrowsedItemsCombiner();

    @Override
    public final Object apply(Object obj1, Object obj2) {
        // Argument order matters: prices come first and the color setting second, and the reverse
        // order fails these casts.
        WelnoVanRepository.Response price = (WelnoVanRepository.Response) obj1;
        SettingColorRepository.Response colorSetting = (SettingColorRepository.Response) obj2;
        return new GetRecentlyBrowsedItems.Response(price.getStocksPrices(), colorSetting.getPriceColor());
    }
}
