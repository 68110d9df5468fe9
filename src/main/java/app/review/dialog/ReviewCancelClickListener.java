/*
 * Handles the close button of the review appeal dialog. It records the tap through the dialog's
 * tap log and as a "close" click on the "revtop" page, then dismisses the dialog.
 */
package app.review.dialog;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.utils.review.AppealReviewDialogFragment;

public final class ReviewCancelClickListener implements View.OnClickListener {
    public final AppealReviewDialogFragment dialog;

    public ReviewCancelClickListener(AppealReviewDialogFragment dialogFragment) {
        this.dialog = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AppealReviewDialogFragment dialog = this.dialog;
        dialog.logTap("-reviewCancelButton-android");
        CustomLogSender sender = dialog.customLogSender;
        sender.logClick("", "revtop", "close", "0");
        dialog.dismiss();
    }
}
