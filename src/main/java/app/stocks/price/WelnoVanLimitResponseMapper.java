/*
 * Converts a WelnoVanLimitListResponse into a WelnoVanRepository.Response. Each WelnoVanLimit in
 * its prices goes through ModelMapper.toWelnoVan in order, and the resulting list is wrapped in
 * StocksPrices. The one static instance holds no state, so it can be reused for every response.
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

public final class WelnoVanLimitResponseMapper implements Function<Object, jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository.Response> {

    public static final WelnoVanLimitResponseMapper instance = new WelnoVanLimitResponseMapper();

    @Override
    public final jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository.Response apply(Object o) {
        // The input must be a WelnoVanLimitListResponse; anything else throws
        // ClassCastException.
        WelnoVanLimitListResponse response = (WelnoVanLimitListResponse) o;
        Iterable prices = response.getPrices();
        // A null prices list throws NullPointerException here, before any mapping starts.
        Intrinsics.checkNotNullExpressionValue(prices, "response.prices");
        // The initial capacity comes from CollectionUtils.collectionSizeOrDefault with 10 as the
        // default; it affects allocation only, not the result.
        ArrayList<WelnoVan> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(prices, 10));
        for (WelnoVanLimit limit : (Iterable<WelnoVanLimit>) prices) {
            // A null element fails with NullPointerException, so one bad limit fails the whole
            // mapping. Three limits give a StocksPrices of three WelnoVan in the same order.
            Intrinsics.checkNotNullExpressionValue(limit, "it");
            list.add(YFinTopActivity.ModelMapper.toWelnoVan(limit));
        }
        WelnoVanRepository.Response response1 = new WelnoVanRepository.Response(new StocksPrices(list));
        return response1;
    }
}
