/*
 * Handles the choice logged as "not_rev" in the review appeal dialog. It records the tap and a
 * "not_rev" click on "revtop", then dismisses the dialog without opening anything.
 */
package app.review.dialog;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.utils.review.AppealReviewDialogFragment;

public final class ReviewNotSupportClickListener implements View.OnClickListener {
    public final AppealReviewDialogFragment dialog;

    public ReviewNotSupportClickListener(AppealReviewDialogFragment dialogFragment) {
        this.dialog = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AppealReviewDialogFragment dialog = this.dialog;
        dialog.logTap("-reviewNotSupport-android");
        CustomLogSender sender = dialog.customLogSender;
        sender.logClick("", "revtop", "not_rev", "0");
        dialog.dismiss();
    }
}
