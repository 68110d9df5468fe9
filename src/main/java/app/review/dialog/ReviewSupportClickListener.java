/*
 * Handles the "review" choice in the review appeal dialog. It logs the tap and a "review" click on
 * "revtop". When the hosting activity is a MainActivity, it opens a URL from a string resource
 * with an ACTION_VIEW intent. The dialog is dismissed in every case.
 */
package app.review.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.review.AppealReviewDialogFragment;

public final class ReviewSupportClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final AppealReviewDialogFragment dialog;

    public ReviewSupportClickListener(AppealReviewDialogFragment dialogFragment, FragmentActivity fragmentActivity) {
        this.dialog = dialogFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        AppealReviewDialogFragment dialog = this.dialog;
        FragmentActivity activity = this.activity;
        dialog.logTap("-reviewSupport-android");
        CustomLogSender sender = dialog.customLogSender;
        sender.logClick("", "revtop", "review", "0");
        // With any other activity type no intent is built, and the click only logs and dismisses.
        if (activity instanceof MainActivity) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.getString(2131757508)));
            try {
                dialog.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                dialog.dismiss();
            }
        }
        dialog.dismiss();
    }
}
