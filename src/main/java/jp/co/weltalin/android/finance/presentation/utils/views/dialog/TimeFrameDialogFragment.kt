/*
 * Shows a dialog with two DatePickers for a period's start and end, and reports the result through
 * eventListener. Both pickers start from a TimeFrame read from the arguments under
 * "bundle_key_time_frame", or from today when that argument is absent. Each picker change reads
 * both pickers again. OK is enabled only while the start is not after the end, and when the range
 * is invalid a toast names the picker just changed. OK and Cancel first cancel both toasts, then
 * pass either the picked dates or the cancellation to the listener.
 */
package jp.co.weltalin.android.finance.presentation.utils.views.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.weltalin.android.finance.R
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

// 時間足ダイアログ
class TimeFrameDialogFragment : DialogFragment() {
    private val viewsById = mutableMapOf<Int, View>()
    /**
     * Both toasts are created in onCreateDialog, and cancelToasts needs both to exist.
     */
    private lateinit var fromDateToast: Toast
    private lateinit var toDateToast: Toast

    // コンポーネント
    var eventListener: TimeFrameDialogEventListener? = null

    /**
     * The layout is inflated with no parent because the AlertDialog hosts it. The toasts are
     * created here but shown only later.
     */
    @SuppressLint("InflateParams", "ShowToast")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Stays null when there is no context, so the return at the end throws. The picker
        // listeners read this variable to reach the OK button.
        var dialog: AlertDialog? = null
        context?.let { context ->
            val inflater = LayoutInflater.from(context).inflate(R.layout.select_date_setting, null)
            val builder = AlertDialog.Builder(context)
            builder.setView(inflater)

            builder.setTitle(getString(R.string.ylc_default_period))
            builder.setPositiveButton(R.string.ylc_ok_button) { _, _ ->
                cancelToasts()
                // Dates are read from the pickers at click time, not taken from the TimeFrame
                // argument.
                eventListener?.onDatesSelected(
                    getSelectedDate(inflater.findViewById(R.id.datePickerFromDate)),
                    getSelectedDate(inflater.findViewById(R.id.datePickerToDate))
                )
            }
            builder.setNegativeButton(R.string.ylc_cancel_button) { _, _ ->
                cancelToasts()
                eventListener?.onCancelled()
            }
            dialog = builder.create()

            fromDateToast = Toast.makeText(
                context,
                context.getString(R.string.ylc_invalid_from_date_select),
                Toast.LENGTH_SHORT
            )
            toDateToast = Toast.makeText(
                context,
                context.getString(R.string.ylc_invalid_to_date_select),
                Toast.LENGTH_SHORT
            )

            // Only a missing argument falls back to today for both ends. A value of another type
            // fails the cast instead.
            val timeFrame = arguments
                ?.getSerializable("bundle_key_time_frame")
                as TimeFrame? ?: TimeFrame(
                fromDateSetting = FromDateSetting(date = LocalDate.now()),
                toDateSetting = ToDateSetting(date = LocalDate.now())
            )
            timeFrame.fromDateSetting.let {
                // DatePicker months count from 0, so March (monthValue 3) is passed as 2.
                inflater.findViewById<DatePicker>(R.id.datePickerFromDate).init(
                    it.date.year,
                    it.date.monthValue - 1,
                    it.date.dayOfMonth
                ) { _, _, _, _ ->
                    // 開始日が終了日より後なら確定ボタンを無効にする
                    val fromDate = getSelectedDate(inflater.findViewById(R.id.datePickerFromDate))
                    val toDate = getSelectedDate(inflater.findViewById(R.id.datePickerToDate))
                    // Equal dates are valid. Only a start strictly after the end disables OK: for
                    // example, a start on the 10th and an end on the 9th of the same month.
                    val isValidRange = !fromDate.isAfter(toDate)
                    // Nothing happens while the dialog or its button is still null.
                    dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = isValidRange
                    // Both toasts are cancelled first so that repeated invalid picks do not queue
                    // up toasts.
                    cancelToasts()
                    if (!isValidRange) fromDateToast.show()
                }
            }

            timeFrame.toDateSetting.let {
                inflater.findViewById<DatePicker>(R.id.datePickerToDate).init(
                    it.date.year,
                    it.date.monthValue - 1,
                    it.date.dayOfMonth
                ) { _, _, _, _ ->
                    // 終了日が開始日より前なら確定ボタンを無効にする
                    val fromDate = getSelectedDate(inflater.findViewById(R.id.datePickerFromDate))
                    val toDate = getSelectedDate(inflater.findViewById(R.id.datePickerToDate))
                    val isValidRange = !fromDate.isAfter(toDate)
                    dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = isValidRange
                    cancelToasts()
                    // Same check as the start picker, but it shows the end-date toast.
                    if (!isValidRange) toDateToast.show()
                }
            }
        }
        return dialog ?: throw IllegalAccessError("Context cannot be null")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewsById.clear()
    }

    /**
     * The picker's 0-based month goes through toMonth, so month 11 becomes December.
     */
    private fun getSelectedDate(datePicker: DatePicker): LocalDate =
        LocalDate.of(
            datePicker.year,
            datePicker.month.toMonth(),
            datePicker.dayOfMonth
        )

    /**
     * Both toasts are lateinit, so this must not run before onCreateDialog has created them.
     */
    private fun cancelToasts() {
        this.fromDateToast.cancel()
        this.toDateToast.cancel()
    }

    // コンポーネント
    interface TimeFrameDialogEventListener {
        /**
         * Called from OK with the dates read from both pickers at that moment.
         */
        fun onDatesSelected(fromDate: LocalDate, toDate: LocalDate)
        fun onCancelled()
    }

    /**
     * getSelectedDate uses this conversion, and Month.of rejects results outside 1..12.
     */
    companion object {
        // DatePicker の月は 0 始まり
        private fun Int.toMonth(): Month = Month.of(this + 1)
    }
}
