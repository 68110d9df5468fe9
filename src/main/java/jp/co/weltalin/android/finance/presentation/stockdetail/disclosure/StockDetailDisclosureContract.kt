/*
 * Declares the disclosure screen's View and Presenter interfaces and
 * StockDetailDisclosureViewData, which turns a Disclosure entity into the strings and flags that
 * the adapter shows. Name, path and size pass through YFinTopActivity.valueOrDefault with
 * emptyString as the default, and a failed date also gives emptyString. Most values are lazy, so
 * time-based ones reflect the moment they are first read and then stay fixed.
 */
package jp.co.weltalin.android.finance.presentation.stockdetail.disclosure

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.Disclosure
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureNumber
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

interface StockDetailDisclosureContract {
    interface View

    interface Presenter

    data class StockDetailDisclosureViewData(
        val disclosure: Disclosure,
        private val alreadyReadList: List<DisclosureNumber>,
        val emptyString: String
    ) {
        val disclosureName: String by lazy {
            YFinTopActivity.valueOrDefault(disclosure.name, emptyString)
        }

        val disclosureNumber = disclosure.number

        val filePath: String by lazy {
            YFinTopActivity.valueOrDefault(disclosure.filePath, emptyString)
        }

        val dateTime: String by lazy {
            // Uses "MM/dd HH:mm" when the date falls in the current calendar year and "yyyy/MM/dd"
            // otherwise, with both year and format taken in the default time zone.
            when (val dateTime = disclosure.dateTime.value) {
                is DateEither.Success -> {
                    val date = dateTime.value
                    if (Calendar.getInstance().get(Calendar.YEAR) == Calendar.getInstance().apply {
                            time = date
                        }[Calendar.YEAR]) {
                        SimpleDateFormat("MM/dd HH:mm", Locale.JAPAN).format(date)
                    } else {
                        SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(date)
                    }
                }
                is DateEither.Failure -> {
                    emptyString
                }
            }
        }

        val fileSize: String by lazy {
            YFinTopActivity.valueOrDefault(disclosure.fileSize, emptyString)
        }

        val isNew: Boolean by lazy {
            when (val dateTime = disclosure.dateTime.value) {
                is DateEither.Success -> {
                    val date = dateTime.value
                    val diffMillis = 900000L // 15分
                    // True only if now is from zero to 900000 ms after the disclosure time, ends
                    // included: ten minutes after gives 600000, which is true, and a future time
                    // gives false. Being lazy, the value does not change after its first read.
                    System.currentTimeMillis() in date.time..date.time + diffMillis
                }
                is DateEither.Failure -> {
                    false
                }
            }
        }

        /**
         * Set at construction from alreadyReadList and writable afterwards; since it is declared
         * in the body, it is left out of equals, hashCode and copy.
         */
        var isAlreadyRead = alreadyReadList.contains(disclosureNumber)
    }
}
