/*
 * Gathers one economic-indicator entry: id, date-time, weekday, country, importance, title, ratio,
 * span, and expected, result and previous values. The importance can hold a Failure instead of a
 * level.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

data class EconomicIndicator(
    val contentId: ContentId,
    val economicIndicatorDateTime: EconomicIndicatorDateTime,
    val weekDay: WeekDay,
    val countryCode: CountryCode,
    val importantLevel: ImportantLevelEither,
    val title: Title,
    val ratioInfo: RatioInfo,
    val spanInfo: SpanInfo,
    val expectValue: ExpectValue,
    val resultValue: ResultValue,
    val lastValue: LastValue
)
