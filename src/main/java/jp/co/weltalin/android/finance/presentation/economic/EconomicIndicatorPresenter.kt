/*
 * Turns the fragment's filter settings into one GetEconomicIndicator request. On success it
 * appends the returned indicators to the adapter's current items, with a divider after each and a
 * date row whenever the day changes. The fragment holds the paging state, and this presenter
 * writes back the next page number, the last listed day and whether more pages exist. The loading
 * view is removed on both success and failure.
 */
package jp.co.weltalin.android.finance.presentation.economic

import app.ui.listeners.EconomicIndicatorFragment
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.economic.EconomicIndicatorDateTime
import jp.co.weltalin.android.finance.domain.entity.economic.EconomicIndicatorSettings
import jp.co.weltalin.android.finance.domain.entity.economic.ImportantLevel
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.RangeSetting
import jp.co.weltalin.android.finance.domain.entity.utils.SettingDate
import jp.co.weltalin.android.finance.domain.usecase.economic.GetEconomicIndicator
import jp.co.weltalin.android.finance.domain.usecase.economic.GetEconomicIndicatorImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Loads one page of indicators for the fragment's days and appends them to its list, with a date
 * row before each new day.
 */
class EconomicIndicatorPresenter(
    private val view: EconomicIndicatorFragment,
    private val getEconomicIndicator: GetEconomicIndicatorImpl
) : EconomicIndicatorContract.Presenter {

    /**
     * categoryCodes are the priorities "1" to "5", days are yyyyMMdd (an unreadable day leaves that
     * end open) and loadType is the page, 1 first. loadedDate is the last day already listed, so a page going on with that day adds no
     * second date row.
     */
    fun fetchIndicators(
        categoryCodes: List<String>,
        countryCodes: List<String>,
        beginDay: String,
        endDay: String,
        loadType: Int,
        loadedDate: EconomicIndicatorContract.LoadedDate
    ) {
        // One formatter both parses the requested days and writes each event's day in the device's
        // default time zone, so day keys compare as yyyyMMdd strings.
        val format = SimpleDateFormat("yyyyMMdd", Locale.JAPAN)
        // parse with a ParsePosition returns null instead of throwing, which leaves that end of
        // the range as SettingDate.Empty.
        val range = RangeSetting(
            format.parse(beginDay, ParsePosition(0))?.let { SettingDate.Specify(it) } ?: SettingDate.Empty,
            format.parse(endDay, ParsePosition(0))?.let { SettingDate.Specify(it) } ?: SettingDate.Empty
        )
        // Code n picks ImportantLevel entry n-1, so "3" gives the third entry; "0", a non-number
        // (read as 0) or a code past the last entry is dropped.
        val levels = categoryCodes.mapNotNull { ImportantLevel.values().getOrNull((it.toIntOrNull() ?: 0) - 1) }
        val request = GetEconomicIndicator.Request(EconomicIndicatorSettings(loadType, range, levels, countryCodes))
        getEconomicIndicator.execute(request, IUseCase.DelegateSubscriber<GetEconomicIndicator.Response>({ response ->
            var lastDay = (loadedDate as? EconomicIndicatorContract.LoadedDate.LoadedDate)?.value
            // Starts from the items already shown, so a later page appends rather than replaces.
            val contents = view.adapter.items.toMutableList()
            response.response.forEach {
                val dateTime = it.economicIndicatorDateTime
                val date = when (dateTime) {
                    is EconomicIndicatorDateTime.WithTime -> dateTime.value
                    is EconomicIndicatorDateTime.WithoutTime -> dateTime.value
                }
                // as its time reads, an event up to 06:00 belongs to the previous day (24:00-30:00)
                val day = (date as? DateEither.Success)?.value?.let { if (dateTime is EconomicIndicatorDateTime.WithTime) Date(it.time - 361 * 60_000L) else it }
                // Timed events move back 361 minutes before the day is taken: 05:30 becomes 23:29
                // and gets the previous day's header, while 06:01 becomes 00:00 of its own day.
                // Date-only events are not shifted, and an event without a readable date gets no
                // header but is still listed.
                if (day != null && format.format(day) != lastDay) {
                    lastDay = format.format(day)
                    // The key string is parsed back with BASIC_ISO_DATE, which reads the same
                    // yyyyMMdd form.
                    contents.add(EconomicIndicatorAdapter.Content.Spacer.Date(LocalDate.parse(lastDay, DateTimeFormatter.BASIC_ISO_DATE)))
                }
                contents.add(EconomicIndicatorAdapter.Content.EconomicIndicator(
                    EconomicIndicatorContract.EconomicIndicatorViewData(it, view.getString(R.string.blank))
                ))
                contents.add(EconomicIndicatorAdapter.Content.Divider.Line)
            }
            // Empty appears only when neither earlier pages nor this response left any row.
            if (contents.isEmpty()) contents.add(EconomicIndicatorAdapter.Content.Empty)
            view.adapter.items = contents
            view.adapter.notifyDataSetChanged()
            // The next call asks for the following page.
            view.loadType = loadType + 1
            // An empty string means no day has been listed yet.
            view.loadedDate = lastDay ?: ""
            view.canLoadMore = response.hasNext
            // On failure only the loading view is removed, so loadType, loadedDate and canLoadMore
            // stay as they were for a retry.
            view.removeLoadingView(view.rootView)
        }, { view.removeLoadingView(view.rootView) }), getEconomicIndicator.ProcessImpl())
    }
}
