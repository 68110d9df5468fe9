/*
 * Handles the confirm click of the time-frame dialog. It reads the selections of the from and to
 * pickers through the fragment's getSelectedDate and passes both to the fragment's event listener
 * as onDatesSelected(from, to). It then dismisses the dialog. The listener is optional: when it is
 * null the dates go nowhere, but the dialog still closes.
 */
package app.dialog.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.TimeFrameDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TimeFrameConfirmListener implements DialogInterface.OnClickListener {

    public final TimeFrameDialogFragment dialogFragment;
    public final View dialogView;

    public TimeFrameConfirmListener(TimeFrameDialogFragment dialogFragment, View dialogView) {
        this.dialogFragment = dialogFragment;
        this.dialogView = dialogView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TimeFrameDialogFragment dialogFragment = this.dialogFragment;
        View dialogView = this.dialogView;
        TimeFrameDialogFragment.Companion companion = TimeFrameDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        TimeFrameDialogFragment.TimeFrameDialogEventListener eventListener;
        DatePicker findViewById = dialogView.findViewById(R.id.datePickerFromDate);
        Intrinsics.checkNotNullExpressionValue(findViewById, "dialogView.datePickerFromDate");
        // Both pickers are read at click time, so the values passed on are whatever the spinners
        // show when the button is pressed.
        o.c.a.e_2 selectedDate = dialogFragment.getSelectedDate(findViewById);
        DatePicker findViewById2 = dialogView.findViewById(R.id.datePickerToDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "dialogView.datePickerToDate");
        o.c.a.e_2 selectedDate2 = dialogFragment.getSelectedDate(findViewById2);
        eventListener = dialogFragment.getEventListener();
        if (eventListener != null) {
            eventListener.onDatesSelected(selectedDate, selectedDate2);
        }
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // showing.
        dialog.dismiss();
    }
}
