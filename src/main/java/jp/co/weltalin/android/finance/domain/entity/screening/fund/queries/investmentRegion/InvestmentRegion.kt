/*
 * Groups seven boolean region wrappers plus Global into one serializable value; the no-argument
 * constructor leaves every flag false.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion

import java.io.Serializable

data class InvestmentRegion(
    val domestic: Domestic = Domestic.DEFAULT,
    val northAmerica: NorthAmerica = NorthAmerica.DEFAULT,
    val global: Global = Global.DEFAULT,
    val developedCountry: DevelopedCountry = DevelopedCountry.DEFAULT,
    val emergingCountry: EmergingCountry = EmergingCountry.DEFAULT,
    val europe: Europe = Europe.DEFAULT,
    val oceania: Oceania = Oceania.DEFAULT,
    val other: Other = Other.DEFAULT
) : Serializable {

    companion object {
        /**
         * Equal to any InvestmentRegion built with no arguments, since data-class equality
         * compares fields.
         */
        val DEFAULT = InvestmentRegion()
    }
}
