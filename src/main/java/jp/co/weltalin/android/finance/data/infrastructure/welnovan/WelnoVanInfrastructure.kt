package jp.co.weltalin.android.finance.data.infrastructure.welnovan

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.WelnoVanLimitListResponse
import jp.co.weltalin.android.finance.model.TypeDetailsResponse

/**
 * STOCKS_PRICE API のインターフェイス
 */
interface WelnoVanInfrastructure {

    /**
     * ストップ高安値一覧を取得します
     *
     * @param codes リクエストコード
     *
     * @return ストップ高安値一覧
     */
    fun fetchWelnoVanLimits(codes: List<String>): Observable<WelnoVanLimitListResponse>

    /**
     * 個別銘柄詳細を取得します
     *
     * @param codes 銘柄コードリスト
     */
    fun fetchTypeDetails(codes: List<Code.NoExtension>): Observable<TypeDetailsResponse>

    /**
     * 会社コードから銘柄を検索します
     *
     * @param codes 検索する会社コードリスト
     */
    fun fetchSearchWelnoVan(codes: List<Code.NoExtension>): Observable<WelnoVanLimitListResponse>
}
