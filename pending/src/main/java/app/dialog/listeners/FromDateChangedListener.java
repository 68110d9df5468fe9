/*
 * Checks each new pick on the from-date spinner of the time-frame dialog and sets the dialog's
 * positive button from the result. A value is built from the picked year, month and day and
 * compared by F against what getSelectedDate reads from the from picker. A result above zero
 * cancels pending toasts and enables the button. Otherwise a warning toast is stored on the
 * fragment and shown, and the button is disabled.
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

public final class FromDateChangedListener implements DatePicker.OnDateChangedListener {

    public final TimeFrameDialogFragment dialogFragment;
    public final View dialogView;
    public final AlertDialog dialog;
    public final Context context;

    public FromDateChangedListener(TimeFrameDialogFragment dialogFragment, View dialogView, AlertDialog dialog, Context context) {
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
        DatePicker findViewById = dialogView.findViewById(R.id.datePickerFromDate);
        Intrinsics.checkNotNullExpressionValue(findViewById, "dialogView.datePickerFromDate");
        // The right-hand side of the comparison is read back from the from picker through the
        // fragment, not taken from the callback arguments.
        o.c.a.e_2 selectedDate = dialogFragment.getSelectedDate(findViewById);
        // toMonth converts the picker's month index before T combines it with year and day. Only a
        // strictly positive F result takes the enabling branch, so zero and negative results fall
        // through to the toast.
        if (o.c.a.e_2.T(year, TimeFrameDialogFragment.Companion.toMonth(TimeFrameDialogFragment.Companion, monthOfYear), dayOfMonth).F(selectedDate) > 0) {
            dialogFragment.cancelToasts();
            // -1 is DialogInterface.BUTTON_POSITIVE. The text colour is changed along with the
            // enabled state, so the button's look follows whether it can be pressed.
            Button button = dialog.getButton(-1);
            button.setEnabled(true);
            button.setTextColor(ContextCompat.getColor(context, 2131099885));
            return;
        }
        android.widget.Toast toastFromDate = Toast.makeText(context, context.getString(2131755740), android.widget.Toast.LENGTH_SHORT);
        Intrinsics.checkNotNullExpressionValue(toastFromDate, "makeText(context, contex\u2026ate), Toast.LENGTH_SHORT)");
        // Held in the fragment's fromDateToast field, which replaces any earlier reference before
        // the toast is shown.
        dialogFragment.fromDateToast = toastFromDate;
        toastFromDate.show();
        // Disabling the positive button blocks confirmation until a later change passes the check
        // above.
        Button button2 = dialog.getButton(-1);
        button2.setEnabled(false);
        button2.setTextColor(ContextCompat.getColor(context, 2131099855));
    }
}
