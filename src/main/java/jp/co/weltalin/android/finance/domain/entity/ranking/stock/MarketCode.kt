/*
 * Lists the market codes used for rankings; each constant's code string equals its own name, and
 * the companion object has no members.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.stock

enum class MarketCode(val code: String) {
    ALL("ALL"),
    T("T"),
    T1("T1"),
    T2("T2"),
    TM("TM"),
    Q("Q"),
    QS("QS"),
    QG("QG"),
    N("N"),
    N1("N1"),
    N2("N2"),
    NC("NC"),
    S("S"),
    F("F");

    companion object
}
