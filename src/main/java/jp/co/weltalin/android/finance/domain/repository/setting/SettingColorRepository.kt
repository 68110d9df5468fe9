/*
 * Declares a single read of the profit-and-loss colour setting inside i_2.
 */
package jp.co.weltalin.android.finance.domain.repository.setting

import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import k.b.a.b.i_2

interface SettingColorRepository {

    /**
     * 設定画面 損益の色
     *
     * @return 現在設定されている色区分
     */
    fun getSettingColor(): i_2<Response>

    /**
     * The wrapper holds only the PriceColor currently chosen.
     */
    data class Response(
        val priceColor: PriceColor
    )
}
