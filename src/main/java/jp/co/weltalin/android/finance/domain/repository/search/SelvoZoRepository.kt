/*
 * Declares one lookup by query string that returns SelvoZo inside i_2 and, unlike
 * SearchStocksRepository, takes no page number.
 */
package jp.co.weltalin.android.finance.domain.repository.search

import jp.co.weltalin.android.finance.domain.entity.search.SelvoZo
import k.b.a.b.i_2

interface SelvoZoRepository {
    /**
     * ある文字列に該当する銘柄情報(コード、名称)を部分一致で取得する
     * 市場の指定はなく、全市場から取得する
     *
     * @return 取得結果
     */
    fun getSelvoZo(query: String): i_2<SelvoZo>
}
