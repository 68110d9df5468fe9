/*
 * Maps a WelnoVanLimitListResponse to a WelnoVanRepository.Response holding StocksPrices built
 * from each limit through ModelMapper.toWelnoVan. It does the same work as
 * WelnoVanLimitResponseMapper but is declared with a raw Function type, so callers get back an
 * Object. Its single static instance holds no state.
 */
package app.stocks.price;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;

import app.presenter.CollectionUtils;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksPrices;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;
import jp.co.weltalin.android.finance.model.WelnoVanLimit;
import jp.co.weltalin.android.finance.model.WelnoVanLimitListResponse;
import kotlin.jvm.internal.Intrinsics;

public final class WelnoVanLimitResponseMapperAlt implements Function {

    public static final WelnoVanLimitResponseMapperAlt instance = new WelnoVanLimitResponseMapperAlt();

    @Override
    public final Object apply(Object o) {
        // Any input other than a WelnoVanLimitListResponse throws ClassCastException.
        WelnoVanLimitListResponse response = (WelnoVanLimitListResponse) o;
        Iterable prices = response.getPrices();
        // If prices is null, NullPointerException is thrown and nothing is mapped.
        Intrinsics.checkNotNullExpressionValue(prices, "response.prices");
        // Output keeps the response order, one WelnoVan per limit; no prices gives an empty
        // StocksPrices.
        ArrayList<WelnoVan> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(prices, 10));
        for (WelnoVanLimit limit : (Iterable<WelnoVanLimit>) prices) {
            // A null entry fails the whole call with NullPointerException; there is no skipping of
            // bad entries.
            Intrinsics.checkNotNullExpressionValue(limit, "it");
            list.add(YFinTopActivity.ModelMapper.toWelnoVan(limit));
        }
        // The list is handed straight to StocksPrices, and no further copy is made here.
        WelnoVanRepository.Response response1 = new WelnoVanRepository.Response(new StocksPrices(list));
        return response1;
    }
}
