/*
 * Builds a symbol list from six fixed market symbols followed by codes taken in order from the
 * start of the recently list.
 */
package jp.co.weltalin.android.finance.domain.usecase.impl

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.domain.usecase.YFinTopUseCase

class YFinTopUseCaseImpl : YFinTopUseCase {

    override fun extractSymbols(recently: ArrayList<YFinStockPriceItemData>): List<String> {
        val symbols = ArrayList<String>().apply {
            add("998407.O") // 日経平均株価
            add("^DJI") // NYダウ
            add("USDJPY=FX") // ドル/円
            add("998405.T") // 東証株価指数(TOPIX)
            add("EURJPY=FX") // ユーロ/円
            add("^IXIC") // ナスダック総合
        }
        for (i in 0 until recently.size) {
            // This caps the additions at five codes, so ten recent items give a list of 11 and an
            // empty list gives only the six fixed symbols.
            if (i == 5) break
            symbols.add(recently[i].code)
        }
        return symbols.toList()
    }

    companion object
}
