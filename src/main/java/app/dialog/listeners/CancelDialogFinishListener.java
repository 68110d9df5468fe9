/*
 * Dialog click handler that dismisses the clicked dialog and then finishes the activity given at
 * construction, so the button leaves the screen.
 */
package app.dialog.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogFinishListener implements DialogInterface.OnClickListener {

    public final FragmentActivity activity;

    public CancelDialogFinishListener(FragmentActivity it) {
        this.activity = it;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The dialog is dismissed before its host activity is told to finish.
        dialog.dismiss();
        activity.finish();
    }
}
