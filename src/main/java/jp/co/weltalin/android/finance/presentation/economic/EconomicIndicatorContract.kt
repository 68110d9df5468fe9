/*
 * Holds the screen contract for economic indicators: marker View and Presenter interfaces, a
 * loaded-date state, and a view-data wrapper. The wrapper turns one EconomicIndicator into display
 * values. Each value is computed lazily on first access and then cached for the instance. Resource
 * IDs are returned where the caller must resolve them, and EconomicTime defers its text until a
 * Context is supplied.
 */
package jp.co.weltalin.android.finance.presentation.economic

import android.content.Context

import java.util.Date

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.economic.CountryCode
import jp.co.weltalin.android.finance.domain.entity.economic.EconomicIndicator
import jp.co.weltalin.android.finance.domain.entity.economic.EconomicIndicatorDateTime
import jp.co.weltalin.android.finance.domain.entity.economic.ImportantLevel
import jp.co.weltalin.android.finance.domain.entity.economic.ImportantLevelEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

interface EconomicIndicatorContract {
    interface View
    interface Presenter

    /**
     * Either nothing has been loaded yet or a date string is present; the nested data class shares
     * its parent's name, so code elsewhere must qualify it as
     * EconomicIndicatorContract.LoadedDate.LoadedDate.
     */
    sealed class LoadedDate {
        object NoLoaded : EconomicIndicatorContract.LoadedDate()
        data class LoadedDate(val value: String) : EconomicIndicatorContract.LoadedDate()
    }

    /**
     * Every lazy property reads economicIndicator once and caches the result, so a changed
     * indicator needs a new instance; blankString is the placeholder used wherever a value is
     * missing or empty.
     */
    data class EconomicIndicatorViewData(
        val economicIndicator: EconomicIndicator,
        val blankString: String
    ) {
        /**
         * Each variant renders itself through Context string resources, so the same value can be
         * formatted in any locale the Context carries.
         */
        sealed class EconomicTime {
            abstract fun format(context: Context): String

            data class Time(val value: Date) : EconomicTime() {
                override fun format(context: Context): String {
                    val offsetDateTime = YFinTopActivity.toOffsetDateTime(value)
                    val dateTime = offsetDateTime.toLocalDateTime()
                    val hour = dateTime.hour
                    val minute = dateTime.minute
                    // Times up to 06:00 are shown as hours 24-30 of the previous day
                    val displayHour = if (hour < 6 || (hour == 6 && minute == 0)) {
                        // For example, 03:15 yields hour 27 and minute 15, exactly 06:00 yields
                        // 30:00, and 06:01 keeps hour 6.
                        hour + 24
                    } else {
                        hour
                    }
                    // Hour and minute are passed as integer format arguments, so any zero padding
                    // comes from the economic_time_format resource.
                    return context.getString(
                        R.string.economic_time_format,
                        displayHour,
                        minute
                    )
                }
            }

            /**
             * Chosen when the indicator has a date but no time.
             */
            object Unknown : EconomicTime() {
                override fun format(context: Context): String =
                    context.getString(R.string.not_yet_determined)
            }

            /**
             * Chosen when the timed date failed to parse, and it renders the blank resource
             * instead of a time.
             */
            object Error : EconomicTime() {
                override fun format(context: Context): String =
                    context.getString(R.string.blank)
            }
        }

        /**
         * Builds "span title [ratio]", where span and ratio appear only on Success; span "Q3",
         * title "GDP" and ratio "YoY" give "Q3 GDP [YoY]", while with both failing only the title
         * remains.
         */
        val title by lazy {
            StringBuilder().apply {
                economicIndicator.spanInfo.value.let {
                    when (it) {
                        is StringEither.Success -> {
                            append(it.value)
                            append(" ")
                        }
                        else -> {}
                    }
                }
                append(YFinTopActivity.orBlank(economicIndicator.title.value, blankString))
                economicIndicator.ratioInfo.value.let {
                    when (it) {
                        is StringEither.Success -> {
                            append(" [")
                            append(it.value)
                            append("]")
                        }
                        else -> {}
                    }
                }
            }.toString()
        }

        /**
         * Yields a string resource ID, not text; the when is an exhaustive expression, so adding a
         * CountryCode constant breaks compilation until it is mapped here and in countryIcon.
         */
        val countryName by lazy {
            when (economicIndicator.countryCode) {
                CountryCode.JP -> R.string.countryCode_jp
                CountryCode.US -> R.string.countryCode_us
                CountryCode.EU -> R.string.countryCode_eu
                CountryCode.AU -> R.string.countryCode_au
                CountryCode.BR -> R.string.countryCode_br
                CountryCode.CA -> R.string.countryCode_ca
                CountryCode.CH -> R.string.countryCode_ch
                CountryCode.CN -> R.string.countryCode_cn
                CountryCode.GB -> R.string.countryCode_gb
                CountryCode.HK -> R.string.countryCode_hk
                CountryCode.RU -> R.string.countryCode_ru
                CountryCode.ZA -> R.string.countryCode_za
                CountryCode.TR -> R.string.countryCode_tr
                CountryCode.MX -> R.string.countryCode_mx
                // These five codes share the blank resource.
                CountryCode.UNKNOWN, CountryCode.DE, CountryCode.FR, CountryCode.NZ, CountryCode.SG -> R.string.blank
            }
        }

        /**
         * Nullable drawable ID; the same five codes as the blank country name give null, so
         * callers must handle a missing icon.
         */
        val countryIcon by lazy {
            when (economicIndicator.countryCode) {
                CountryCode.JP -> R.drawable.ic_region_japan
                CountryCode.US -> R.drawable.ic_region_us
                CountryCode.EU -> R.drawable.ic_region_europe
                CountryCode.AU -> R.drawable.ic_region_australia
                CountryCode.BR -> R.drawable.ic_region_brazil
                CountryCode.CA -> R.drawable.ic_region_canada
                CountryCode.CH -> R.drawable.ic_region_switzerland
                CountryCode.CN -> R.drawable.ic_region_china
                CountryCode.GB -> R.drawable.ic_region_gb
                CountryCode.HK -> R.drawable.ic_region_hongkong
                CountryCode.RU -> R.drawable.ic_region_russia
                CountryCode.ZA -> R.drawable.ic_region_southafrica
                CountryCode.TR -> R.drawable.ic_region_turkey
                CountryCode.MX -> R.drawable.ic_region_mexico
                CountryCode.UNKNOWN, CountryCode.DE, CountryCode.FR, CountryCode.NZ, CountryCode.SG -> null
            }
        }

        val predictionValue by lazy {
            // ifEmpty also turns an empty string returned by orBlank into blankString, so an empty
            // forecast never shows as an empty cell.
            YFinTopActivity.orBlank(economicIndicator.expectValue.value, blankString).ifEmpty {
                blankString
            }
        }

        val resultValue by lazy {
            // Follows the same empty-to-placeholder rule as predictionValue.
            YFinTopActivity.orBlank(economicIndicator.resultValue.value, blankString).ifEmpty { blankString }
        }

        val lastValue by lazy {
            // Follows the same empty-to-placeholder rule as predictionValue.
            YFinTopActivity.orBlank(economicIndicator.lastValue.value, blankString).ifEmpty { blankString }
        }

        val importantLevelImage by lazy {
            // A failed level yields null, so no flag is shown, whereas the lowest level still maps to a
            // drawable.
            when (val importantLevel = economicIndicator.importantLevel) {
                is ImportantLevelEither.Success -> when (importantLevel.importantLevel) {
                    // The colours fall from red at Five down to the none flag at One.
                    ImportantLevel.Five -> R.drawable.ic_flag_red
                    ImportantLevel.Four -> R.drawable.ic_flag_orange
                    ImportantLevel.Three -> R.drawable.ic_flag_yellow
                    ImportantLevel.Two -> R.drawable.ic_flag_gray
                    ImportantLevel.One -> R.drawable.ic_flag_none
                }
                is ImportantLevelEither.Failure -> null
            }
        }

        /**
         * WithTime with a parsed date becomes Time, WithTime with a failed parse becomes Error,
         * and WithoutTime becomes Unknown; no Context is needed until format is called.
         */
        val economicTime by lazy {
            when (val date = economicIndicator.economicIndicatorDateTime) {
                is EconomicIndicatorDateTime.WithTime -> when (val value = date.value) {
                    is DateEither.Success -> EconomicTime.Time(value.value)
                    is DateEither.Failure -> EconomicTime.Error
                }
                is EconomicIndicatorDateTime.WithoutTime -> EconomicTime.Unknown
            }
        }
    }
}
