package app.rx.search;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.search.SelvoZo;
import jp.co.weltalin.android.finance.model.SelvoZoResponse;
import jp.co.weltalin.android.finance.model.WelnoVanLimit;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.EmptyList;

/**
 * 関連銘柄mapperクラス.
 */
public final class SelvoZoMapper implements Function<Object, SelvoZo> {

    /** インスタンス. */
    public static final SelvoZoMapper INSTANCE = new SelvoZoMapper();

    /**
     * Converts a SelvoZoResponse into SelvoZo. Each entry goes through
     * WelnoVanConverter, keeping response order.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final SelvoZo apply(Object o) {
        final List<WelnoVanLimit> stocks = ((SelvoZoResponse) o).getStocks();
        final List welnoVanInfoList;
        if (stocks == null) {
            welnoVanInfoList = null;
        } else {
            welnoVanInfoList = new ArrayList(stocks.size());
            for (WelnoVanLimit welnoVanLimit : stocks) {
                welnoVanInfoList.add(YFinTopActivity.WelnoVanConverter.toWelnoVan(welnoVanLimit));
            }
        }
        // A null stocks list maps to the Kotlin EmptyList singleton, so SelvoZo never
        // receives null. An empty list stays an empty ArrayList.
        return new SelvoZo(
                welnoVanInfoList == null
                        ? EmptyList.INSTANCE
                        : welnoVanInfoList
        );
    }
}
