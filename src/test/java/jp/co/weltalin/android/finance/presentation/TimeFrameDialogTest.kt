/*
 * Shows TimeFrameDialogFragment in a Robolectric AppCompatActivity with a ten-day range in its
 * arguments. It then drives the dialog's start DatePicker and reads the OK button's enabled state
 * and the listener's result.
 */
package jp.co.weltalin.android.finance.presentation

import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.FromDateSetting
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.TimeFrame
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.TimeFrameDialogFragment
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.ToDateSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate

/**
 * The period dialog of the price histories: it opens on the given range, refuses a
 * start after the end, and hands the chosen dates on.
 */
@RunWith(RobolectricTestRunner::class)
class TimeFrameDialogTest {

    @Test
    fun aStartAfterTheEndIsRefusedAndAValidRangeIsHandedOn() {
        // The theme is set before setup() creates the activity, so it is in place when the
        // activity and the dialog inflate their views.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        var chosen: Pair<LocalDate, LocalDate>? = null
        val fragment = TimeFrameDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("bundle_key_time_frame", TimeFrame(FromDateSetting(LocalDate.of(2026, 3, 10)), ToDateSetting(LocalDate.of(2026, 3, 20))))
            }
            eventListener = object : TimeFrameDialogFragment.TimeFrameDialogEventListener {
                override fun onDatesSelected(fromDate: LocalDate, toDate: LocalDate) { chosen = fromDate to toDate }
                override fun onCancelled() {}
            }
        }
        fragment.show(activity.supportFragmentManager, "period")
        // show() commits the fragment transaction asynchronously; idling the main looper runs it,
        // so the dialog exists before it is read.
        ShadowLooper.idleMainLooper()
        val dialog = fragment.dialog as AlertDialog
        val from = dialog.findViewById<DatePicker>(R.id.datePickerFromDate)!!
        // DatePicker months count from 0, so the range's third month reads as 2, while the
        // threetenbp LocalDate uses 3.
        assertEquals(listOf(2026, 2, 10), listOf(from.year, from.month, from.dayOfMonth))

        // A start on day 25, five days after the end on day 20, must disable OK. A start equal to
        // the end must enable it, so equal dates count as valid.
        from.updateDate(2026, 2, 25)
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        from.updateDate(2026, 2, 20)
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The listener gets the edited start and the unchanged end, here the same day twice.
        assertEquals(LocalDate.of(2026, 3, 20) to LocalDate.of(2026, 3, 20), chosen)
    }
}
