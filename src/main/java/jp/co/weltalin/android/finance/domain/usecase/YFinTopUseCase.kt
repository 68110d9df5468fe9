/*
 * Contract that reduces a list of YFinStockPriceItemData to a list of symbol strings.
 */
package jp.co.weltalin.android.finance.domain.usecase

import java.util.ArrayList
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData

interface YFinTopUseCase {
    /**
     * ItemDataの型のリストからSymbolのリストを取得
     * @param itemList: 指定された種類の型の標的リスト
     * @return List<String>
     */
    fun extractSymbols(itemList: ArrayList<YFinStockPriceItemData>): List<String>
}
