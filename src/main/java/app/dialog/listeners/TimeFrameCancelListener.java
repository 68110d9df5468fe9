/*
 * Cancel click of the time-frame dialog. If the fragment has an event listener, it is told through
 * onCancelled, and then the dialog is dismissed. No picker values are read on this path.
 */
package app.dialog.listeners;

import android.content.DialogInterface;

import jp.co.weltalin.android.finance.presentation.utils.views.dialog.TimeFrameDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TimeFrameCancelListener implements DialogInterface.OnClickListener {

    public final TimeFrameDialogFragment dialogFragment;

    public TimeFrameCancelListener(TimeFrameDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TimeFrameDialogFragment dialogFragment = this.dialogFragment;
        TimeFrameDialogFragment.Companion companion = TimeFrameDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        TimeFrameDialogFragment.TimeFrameDialogEventListener eventListener;
        eventListener = dialogFragment.getEventListener();
        if (eventListener != null) {
            eventListener.onCancelled();
        }
        // Runs even when no listener is registered, so this button closes the dialog in both
        // cases.
        dialog.dismiss();
    }
}
