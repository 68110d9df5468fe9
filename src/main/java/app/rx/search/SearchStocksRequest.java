/*
 * Holds a fixed query, page and data store, and when applied as an RxJava function issues one
 * stock search call with them, ignoring the function's input.
 */
package app.rx.search;

import jp.co.weltalin.android.finance.data.datasource.search.SearchStocksDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.search.SearchStocksInfrastructureImpl;

import io.reactivex.rxjava3.functions.Function;

/**
 * 銘柄検索リクエストクラス.
 */
public final class SearchStocksRequest implements Function<Object, k.b.a.b.i_2> {

    /** 検索クエリ. */
    public final String searchQuery;

    /** ページ. */
    public final int page;

    /** データストア. */
    public final SearchStocksDataStore dataStore;

    /**
     * コンストラクタ.
     *
     * @param dataStore データストア
     * @param searchQuery 検索クエリ
     * @param page ページ
     */
    public SearchStocksRequest(SearchStocksDataStore dataStore,
                               String searchQuery,
                               int page) {
        this.dataStore = dataStore;
        this.searchQuery = searchQuery;
        this.page = page;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object o) {
        // The data store's infrastructure must be a SearchStocksInfrastructureImpl, since the cast
        // throws ClassCastException otherwise. Its searchApi is then called with the stored query
        // and page.
        final SearchStocksInfrastructureImpl infrastructure =
                (SearchStocksInfrastructureImpl) dataStore.searchStocksInfrastructure;
        // 1リクエストあたりの取得件数は20件
        return infrastructure.searchApi.searchStocks(searchQuery, page, 20);
    }
}
