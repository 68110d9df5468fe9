package jp.co.weltalin.android.finance.data.infrastructure.us

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.us.priceboard.UsStockPriceBoard

/**
 * 米国株の板情報をキャッシュするインフラ
 *
 */
interface UsStockPriceBoardCacheInfrastructure {

    /**
     * 指定した銘柄の板データを登録します.
     *
     * @param code 銘柄コード
     * @param usStockPriceBoard 板データ
     */
    fun putPriceBoard(code: Code.UsStock, usStockPriceBoard: UsStockPriceBoard)

    /**
     * キャッシュをクリアします.
     */
    fun clearCache()

    /**
     * 指定した銘柄の板データを取得します.
     *
     * @param code 銘柄コード
     */
    fun getPriceBoard(code: Code.UsStock): Observable<UsStockPriceBoard>

    /**
     * 指定した銘柄のキャッシュがあれば true を返します.
     *
     * @return キャッシュがあれば true
     */
    fun hasPriceBoard(code: Code.UsStock): Boolean
}
