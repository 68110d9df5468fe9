/*
 * Fetches stop high/low price limits, stock type details and code searches, each through its own
 * API client. Code.NoExtension lists are turned into their string values before the call. Only the
 * price limit call handles an empty list specially.
 */
package jp.co.weltalin.android.finance.data.infrastructure.welnovan

import api.PriceLimitApi
import api.SearchApi
import api.TypeApi
import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.WelnoVanLimitListResponse
import jp.co.weltalin.android.finance.model.TypeDetailsResponse

/**
 * WelnoVanInfrastructure の実装
 *
 * @property welnoVanApi StocksPrice関連のAPIクライアント
 * @property searchApi 検索関連のAPIクライアント
 * @property stocksTypeApi 銘柄関連のAPIクライアント
 */
class WelnoVanInfrastructureImpl(
    private val welnoVanApi: PriceLimitApi,
    private val searchApi: SearchApi,
    private val stocksTypeApi: TypeApi
) : WelnoVanInfrastructure {

    /**
     * ストップ高安値一覧を取得します
     */
    override fun fetchWelnoVanLimits(codes: List<String>): Observable<WelnoVanLimitListResponse> {
        // An empty code list never reaches PriceLimitApi. For example,
        // fetchWelnoVanLimits(emptyList()) emits one default-constructed WelnoVanLimitListResponse
        // and completes.
        return if (codes.isEmpty()) {
            val response = WelnoVanLimitListResponse()
            Observable.just(response)
        } else welnoVanApi.getPriceLimitList(codes)
    }

    /**
     * 個別銘柄詳細を取得します
     *
     * @param codes 銘柄コードリスト
     */
    override fun fetchTypeDetails(codes: List<Code.NoExtension>): Observable<TypeDetailsResponse> {
        // Unlike fetchWelnoVanLimits, this passes an empty list straight to the API.
        return stocksTypeApi.getTypeDetails(codes.map { it.value })
    }

    /**
     * 会社コードから銘柄を検索します
     *
     * @param codes 検索する会社コードリスト
     */
    override fun fetchSearchWelnoVan(codes: List<Code.NoExtension>): Observable<WelnoVanLimitListResponse> {
        // Returns the same response type as fetchWelnoVanLimits but gets it from SearchApi. Codes
        // are mapped to their values in input order.
        return searchApi.fetchStocksByCodes(codes.map { it.value })
    }
}
