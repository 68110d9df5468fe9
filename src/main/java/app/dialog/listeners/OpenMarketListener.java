/*
 * Sends the user to this app's store listing from a dialog button, then dismisses the dialog and
 * finishes the activity. A market: URI is tried first. If no activity can handle it, the same
 * package id is opened as an https store page.
 */
package app.dialog.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.utils.views.dialog.SharedDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class OpenMarketListener implements DialogInterface.OnClickListener {

    public final FragmentActivity activity;

    public OpenMarketListener(FragmentActivity it) {
        this.activity = it;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Objects.requireNonNull(SharedDialogBuilder.ForceUpdate.INSTANCE);
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName()))));
        } catch (ActivityNotFoundException e2) {
            // The ActivityNotFoundException from the first attempt selects this web fallback.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", activity.getPackageName()))));
        }
        // Both the dismissal and finish run after whichever start succeeded.
        dialog.dismiss();
        activity.finish();
    }
}
