/*
 * Lists the country and region codes an economic indicator can carry, each paired with its string
 * form. EU is a region rather than a country, and UNKNOWN is the only entry that is not two
 * letters.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

enum class CountryCode(val value: String) {
    AU("AU"),
    BR("BR"),
    CA("CA"),
    CH("CH"),
    CN("CN"),
    DE("DE"),
    EU("EU"),
    FR("FR"),
    GB("GB"),
    HK("HK"),
    JP("JP"),
    MX("MX"),
    NZ("NZ"),
    RU("RU"),
    SG("SG"),
    TR("TR"),
    US("US"),
    ZA("ZA"),
    UNKNOWN("UNKNOWN");

    /**
     * This companion is empty but lets extension functions be declared as CountryCode.something.
     */
    companion object
}
