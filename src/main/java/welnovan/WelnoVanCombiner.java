/*
 * Stateless BiFunction that joins a WelnoVan repository response (first argument) and a
 * color-setting response (second argument) into one GetWelnoVan.Response holding the stock prices
 * and price color. Swapping the arguments fails the casts.
 */
package welnovan;

import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;

import io.reactivex.rxjava3.functions.BiFunction;

public final class WelnoVanCombiner implements BiFunction {
    public static final WelnoVanCombiner instance;

    @Override
    public final Object apply(Object p0, Object p1) {
        return new GetWelnoVan.Response(((WelnoVanRepository.Response) p0).getStocksPrices(), ((SettingColorRepository.Response) p1).getPriceColor());
    }

    static {
        instance = new WelnoVanCombiner();
    }
}
