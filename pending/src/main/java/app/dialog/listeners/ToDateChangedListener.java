/*
 * Checks each new pick on the to-date spinner of the time-frame dialog. The picked value is tested
 * with N against the from picker's current selection. A pass cancels pending toasts and enables
 * the positive button. A fail stores and shows a separate warning toast and disables the button.
 * Both this listener and the from-date listener write the same positive button, so whichever
 * change ran last decides whether confirming is allowed.
 */
package app.dialog.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.TimeFrameDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToDateChangedListener implements DatePicker.OnDateChangedListener {

    public final TimeFrameDialogFragment dialogFragment;
    public final View dialogView;
    public final AlertDialog dialog;
    public final Context context;

    public ToDateChangedListener(TimeFrameDialogFragment dialogFragment, View dialogView, AlertDialog dialog, Context context) {
        this.dialogFragment = dialogFragment;
        this.dialogView = dialogView;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        TimeFrameDialogFragment dialogFragment = this.dialogFragment;
        View dialogView = this.dialogView;
        AlertDialog dialog = this.dialog;
        Context context = this.context;
        TimeFrameDialogFragment.Companion companion = TimeFrameDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(context, "$it");
        // Built from the callback arguments rather than read back from the to picker. toMonth
        // first maps the picker's month index.
        o.c.a.e_2 date = o.c.a.e_2.T(year, TimeFrameDialogFragment.Companion.toMonth(TimeFrameDialogFragment.Companion, monthOfYear), dayOfMonth);
        DatePicker findViewById = dialogView.findViewById(R.id.datePickerFromDate);
        Intrinsics.checkNotNullExpressionValue(findViewById, "dialogView.datePickerFromDate");
        // The new date passes unless it falls before the value the from-date picker now holds.
        if (!date.N(dialogFragment.getSelectedDate(findViewById))) {
            dialogFragment.cancelToasts();
            // -1 is DialogInterface.BUTTON_POSITIVE. The enabled state and the text colour are
            // changed together.
            Button button = dialog.getButton(-1);
            button.setEnabled(true);
            button.setTextColor(ContextCompat.getColor(context, 2131099885));
            return;
        }
        android.widget.Toast toastToDate = Toast.makeText(
            context,
            context.getString(2131755739),
            android.widget.Toast.LENGTH_SHORT
        );
        Intrinsics.checkNotNullExpressionValue(toastToDate, "makeText(context, contex\u2026ate), Toast.LENGTH_SHORT)");
        // Kept in toDateToast, separate from fromDateToast, so each picker's warning has its own
        // field on the fragment.
        dialogFragment.toDateToast = toastToDate;
        toastToDate.show();
        // While disabled, the dialog cannot be confirmed with a rejected range; a later change on
        // either picker that passes its check re-enables it.
        Button button2 = dialog.getButton(-1);
        button2.setEnabled(false);
        button2.setTextColor(ContextCompat.getColor(context, 2131099855));
    }
}
