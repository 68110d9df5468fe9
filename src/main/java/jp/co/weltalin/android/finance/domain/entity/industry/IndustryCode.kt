/*
 * Lists industry categories, each with a fixed four-digit string code, and turns a code received
 * as text back into its constant.
 */
package jp.co.weltalin.android.finance.domain.entity.industry

enum class IndustryCode(val value: String) {
    FisheryAgricultureForestry("0050"),
    Mining("1050"),
    Construction("2050"),
    Foods("3050"),
    TextilesAndApparels("3100"),
    PulpAndPaper("3150"),
    Chemicals("3200"),
    Pharmaceutical("3250"),
    OilAndCoalProducts("3300"),
    RubberProducts("3350"),
    GlassAndCeramicsProducts("3400"),
    IronAndSteel("3450"),
    NonferrousMetals("3500"),
    MetalProducts("3550"),
    Machinery("3600"),
    ElectricAppliances("3650"),
    TransportationEquipment("3700"),
    PrecisionInstruments("3750"),
    OtherProducts("3800"),
    ElectricPowerAndGas("4050"),
    LandTransportation("5050"),
    MarineTransportation("5100"),
    AirTransportation("5150"),
    WarehousingAndHarborTransportation("5200"),
    InformationAndCommunication("5250"),
    WholesaleTrade("6050"),
    RetailTrade("6100"),
    Banks("7050"),
    SecuritiesAndCommoditiesFutures("7100"),
    Insurance("7150"),
    OtherFinancingBusiness("7200"),
    RealEstate("8050"),
    Services("9050");

    companion object {
        /**
         * Scans every constant in declaration order and returns the one whose value equals code
         * exactly. All values are distinct, so at most one matches. Matching is exact text, so
         * "50" does not find "0050", and any unmatched input throws IllegalArgumentException
         * instead of returning null.
         */
        fun findByCode(code: String): IndustryCode {
            return values().find { it.value == code } ?: throw IllegalArgumentException("not found industry code = $code")
        }
    }
}
