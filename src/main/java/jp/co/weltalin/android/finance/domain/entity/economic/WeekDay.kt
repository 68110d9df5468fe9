/*
 * Days of the week starting at Sunday, so Sun has ordinal 0 and Sat has 6.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

enum class WeekDay {
    Sun,
    Mon,
    Tue,
    Wed,
    Thu,
    Fri,
    Sat
}
