/*
 * Maps a stock search API response into the domain SearchStocks entity as an RxJava map function,
 * shared through the INSTANCE singleton. Each stock entry is converted in order by
 * WelnoVanConverter. The paging block supplies the has-next flag and the total count, and null
 * values are replaced by an empty list or a failure value.
 */
package app.rx.search;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.search.SearchStocks;
import jp.co.weltalin.android.finance.domain.entity.utils.LongEither;
import jp.co.weltalin.android.finance.model.SearchStocksResponse;
import jp.co.weltalin.android.finance.model.WelnoVanLimit;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.EmptyList;

/**
 * 銘柄検索mapperクラス.
 */
public final class SearchStocksMapper implements Function<Object, SearchStocks> {

    /** インスタンス. */
    public static final SearchStocksMapper INSTANCE = new SearchStocksMapper();

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final SearchStocks apply(Object o) {
        final SearchStocksResponse res = (SearchStocksResponse) o;
        final List<WelnoVanLimit> stocks = res.getStocks();
        final List welnoVanInfoList;
        // A null stocks list leaves the result null so it can be swapped for Kotlin's EmptyList
        // below, while an empty list yields an empty ArrayList.
        if (stocks == null) {
            welnoVanInfoList = null;
        } else {
            welnoVanInfoList = new ArrayList(stocks.size());
            for (WelnoVanLimit welnoVanLimit : stocks) {
                welnoVanInfoList.add(YFinTopActivity.WelnoVanConverter.toWelnoVan(welnoVanLimit));
            }
        }
        // getPaging() is not null-checked, so a response without paging throws
        // NullPointerException. A null total becomes a Failure holding NullValueException; a total
        // of 57 becomes Success(57).
        final Long totalSize = res.getPaging().getTotalSize();
        return new SearchStocks(
                welnoVanInfoList == null
                        ? EmptyList.INSTANCE
                        : welnoVanInfoList,
                res.getPaging().getHasNext(),
                totalSize == null
                        ? new LongEither.Failure(NullValueException.INSTANCE)
                        : new LongEither.Success(totalSize)
        );
    }
}
