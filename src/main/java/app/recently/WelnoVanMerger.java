/*
 * Merges a stocks price response with the browsed entries it was requested for, producing one
 * RecentlyBrowsedStock per price. Each price is matched to the browsed entry whose code value is
 * equal. The result takes the names, market, type, current price and time from the price side, and
 * the browsed price and time from the browsed entry.
 */
package app.recently;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.DateTime;
import jp.co.weltalin.android.finance.domain.entity.items.ItemName;
import jp.co.weltalin.android.finance.domain.entity.items.MarketName;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.items.ShortName;
import jp.co.weltalin.android.finance.domain.entity.recently.RecentlyBrowsedStock;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.repository.recently.RecentlyBrowsedItemsRepository;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class WelnoVanMerger implements BiFunction {
    public static final WelnoVanMerger instance = new WelnoVanMerger();

    @Override
    public final Object apply(Object obj, Object obj2) {
        WelnoVanRepository.Response response = (WelnoVanRepository.Response) obj;
        List list = (List) obj2;
        // Output order and count follow the price values, not the browsed list, so browsed entries
        // without a price are left out.
        Iterable<WelnoVan> value = response.getStocksPrices().getValues();
        ArrayList<RecentlyBrowsedStock> arrayList = new ArrayList<>(m.a.a.d.f.a.y(value, 10));
        for (WelnoVan welnoVan : value) {
            Intrinsics.checkNotNullExpressionValue(list, "recentlyBrowsedStocks");
            // Find the browsed entry with the same code as this price
            Iterator iterator = list.iterator();
            // The search is linear for each price, and the first equal code wins. For example,
            // with price A and browsed entries [A at 100, A at 120], the entry at 100 is used and
            // the one at 120 never is.
            Object response2;
            do {
                if (!iterator.hasNext()) {
                    response2 = null;
                    break;
                }
                response2 = iterator.next();
            } while (!Intrinsics.areEqual(((RecentlyBrowsedItemsRepository.Response) response2).getCode().getValue(), welnoVan.getCode().getValue()));
            RecentlyBrowsedItemsRepository.Response response3 = (RecentlyBrowsedItemsRepository.Response) response2;
            Code.UnIdentified code = welnoVan.getCode();
            ItemName itemName = welnoVan.getItemName();
            ShortName shortName = welnoVan.getShortName();
            MarketName marketName = welnoVan.getMarketName();
            StocksType stocksType = welnoVan.getStocksType();
            // If no browsed entry shares the price's code, this check throws and the whole merge
            // fails, so every returned price must come from a requested code.
            Intrinsics.checkNotNull(response3);
            Price price = response3.getBrowsedPrice();
            DateTime dateTime = response3.getBrowsedTime();
            Price price2 = welnoVan.getPrice();
            DateTime dateTime2 = welnoVan.getDateTime();
            // The US stock flag is derived from the price's own stocks type, not from anything
            // stored with the browsed entry.
            boolean isUsStock = welnoVan.getStocksType().isUsStock();
            arrayList.add(new RecentlyBrowsedStock(code, itemName, shortName, marketName, stocksType, price, dateTime, price2, dateTime2, isUsStock));
        }
        return arrayList;
    }
}
