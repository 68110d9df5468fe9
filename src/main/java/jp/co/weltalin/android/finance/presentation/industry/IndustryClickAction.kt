/*
 * Builds the click handler for the industry list. For an industry row it sends a click log, sets a
 * page name and opens the search result screen for that industry. Other IndustryViewData kinds do
 * nothing. The steps run in that order, so the page name is already set when replaceFragment runs.
 */
package jp.co.weltalin.android.finance.presentation.industry

import android.os.Bundle
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinIndustrySearchResultFragment

/**
 * Same shape as the adapter's onClick parameter, so the returned lambda can be passed there
 * directly.
 */
typealias IndustryClickAction = (item: IndustryViewData, position: Int) -> Unit

/**
 * Extension on the fragment so the lambda can reach its customLogSender, setPageName and
 * replaceFragment; each call returns a new lambda.
 */
fun IndustryListFragment.IndustryClickAction(): IndustryClickAction = { item, position ->
    // Click log
    if (item is IndustryViewData.Industry) {
        // Logs the tap under list and industry with the position as text, e.g. "5" when the
        // adapter passes 5.
        this@IndustryClickAction.customLogSender.logClick(
            "",
            "list",
            "industry",
            position.toString()
        )
        // Page name suffix for the tapped industry code, null when the code is unknown
        val pageName = when (item.code) {
            "0050" -> "-fisheryAgricultureAndForestryButton-android"
            "1050" -> "-miningButton-android"
            "2050" -> "-constructionButton-android"
            "3050" -> "-foodsButton-android"
            "3100" -> "-textilesAndApparelsButton-android"
            "3150" -> "-pulpAndPaperButton-android"
            "3200" -> "-chemicalsButton-android"
            "3250" -> "-pharmaceuticalButton-android"
            "3300" -> "-oilAndCoalProductsButton-android"
            "3350" -> "-rubberProductsButton-android"
            "3400" -> "-glassAndCeramicsProductsButton-android"
            "3450" -> "-ironAndSteelButton-android"
            "3500" -> "-nonferrousMetalsButton-android"
            "3550" -> "-metalProductsButton-android"
            "3600" -> "-machineryButton-android"
            "3650" -> "-electricAppliancesButton-android"
            "3700" -> "-transportationEquipmentButton-android"
            "3750" -> "-precisionInstrumentsButton-android"
            "3800" -> "-otherProductsButton-android"
            "4050" -> "-electricPowerAndGasButton-android"
            "5050" -> "-landTransportationButton-android"
            "5100" -> "-marineTransportationButton-android"
            "5150" -> "-airTransportationButton-android"
            "5200" -> "-warehousingAndHarborTransportationButton-android"
            "5250" -> "-informationAndCommunicationButton-android"
            "6050" -> "-wholesaleTradeButton-android"
            "6100" -> "-retailTradeButton-android"
            "7050" -> "-banksButton-android"
            "7100" -> "-securitiesAndCommoditiesFuturesButton-android"
            "7150" -> "-insuranceButton-android"
            "7200" -> "-otherFinancingBusinessButton-android"
            "8050" -> "-realEstateButton-android"
            "9050" -> "-servicesButton-android"
            else -> null
        }
        // Receives null for any code outside the table above.
        this@IndustryClickAction.setPageName(pageName)
        // Screen change
        this@IndustryClickAction.replaceFragment(
            YFinIndustrySearchResultFragment().apply {
                // The result fragment gets the tapped item's code and name under these two keys,
                // taken straight from the item.
                arguments = Bundle().apply {
                    putString(
                        "industry_code",
                        item.code
                    )
                    putString(
                        "industry_name",
                        item.name
                    )
                }
            },
            false
        )
    }
}
