/*
 * Bundles ten fund-category screening criteria into one immutable, Serializable value; each field
 * defaults to its own type's none, DEFAULT or getDefaultValue() value.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable

data class FundCategory(
        val domesticStock: DomesticStock = DomesticStock.none,
        val domesticBond: DomesticBond = DomesticBond.getDefaultValue(),
        val domesticReit: DomesticReit = DomesticReit.getDefaultValue(),
        val foreignStock: ForeignStock = ForeignStock.none,
        val foreignBond: ForeignBond = ForeignBond.none,
        val foreignReit: ForeignReit = ForeignReit.none,
        val balance: Balance = Balance.getDefaultValue(),
        val commodity: Commodity = Commodity.getDefaultValue(),
        val hedgeFund: HedgeFund = HedgeFund.DEFAULT,
        val bullBear: BullBear = BullBear.getDefaultValue()
) : Serializable {
    companion object {
        /**
         * Data-class equality checks all ten fields, so an instance equals this only when every
         * criterion is at its default.
         */
        val DEFAULT = FundCategory()
    }
}
