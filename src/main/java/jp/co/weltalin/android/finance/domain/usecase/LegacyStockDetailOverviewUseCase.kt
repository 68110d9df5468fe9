/*
 * Contract exposing a title, symbol and name arrays chosen by an Int index, per-symbol favorite,
 * registration and display-name lookups, and a bulk favorites update that takes a map and a symbol
 * list.
 */
package jp.co.weltalin.android.finance.domain.usecase

import java.util.ArrayList
import java.util.HashMap

interface LegacyStockDetailOverviewUseCase {
    fun getTitle(): String
    fun getSymbolsByIndex(index: Int): Array<String>
    fun getNamesByIndex(index: Int): Array<String>
    fun isFavorite(symbol: String): Boolean
    fun isRegistered(symbol: String): Boolean
    fun getDisplayName(symbol: String): String

    /**
     * The Boolean result reports the outcome of the update.
     */
    fun updateFavorites(favorites: HashMap<String, Boolean>, addSymbols: ArrayList<String>): Boolean
}
