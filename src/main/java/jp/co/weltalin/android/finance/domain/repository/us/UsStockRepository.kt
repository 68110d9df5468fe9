/*
 * Extends the US price board contract with settlement, profile, overview and history fetches for
 * US stocks, each returning its entity directly without a Response wrapper.
 */
package jp.co.weltalin.android.finance.domain.repository.us

import jp.co.weltalin.android.finance.domain.entity.history.UsStockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.us.UsStockHistories
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.us.overview.UsStockOverview
import jp.co.weltalin.android.finance.domain.entity.us.profile.UsStockProfile
import jp.co.weltalin.android.finance.domain.entity.us.settlement.UsStockSettlement

import k.b.a.b.i_2

/**
 * Implementations must also supply both price board fetches and stop, inherited from
 * UsStockPriceBoardRepository.
 */
interface UsStockRepository : UsStockPriceBoardRepository {

    fun fetchUsStockSettlement(stock: Code.UsStock): i_2<UsStockSettlement>

    fun fetchUsStockProfile(stock: Code.UsStock): i_2<UsStockProfile>

    fun fetchUsStockOverview(stock: Code.UsStock): i_2<UsStockOverview>

    /**
     * Unlike the other three fetches, history takes a range setting instead of a single US stock
     * code.
     */
    fun fetchUsStockHistories(setting: UsStockQueryRangeSetting): i_2<UsStockHistories>
}
