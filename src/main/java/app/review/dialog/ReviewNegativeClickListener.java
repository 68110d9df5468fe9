/*
 * Handles the "not friendly" answer to the review appeal dialog's first question. It logs the tap
 * and a "not_frdy" click on "revtop". It then hides the first-question layout in the dialog's root
 * view and shows the improvement layout. Last, it sends a view log listing the two links now
 * offered, "post" and "not_post".
 */
package app.review.dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.presentation.utils.review.AppealReviewDialogFragment;

import app.analytics.internal.LinkList;
import app.analytics.internal.CustomLogLinkModuleCreator;
import app.util.AppHelpers;

public final class ReviewNegativeClickListener implements View.OnClickListener {
    public final AppealReviewDialogFragment dialog;
    /**
     * Root view of the dialog content, searched for the layouts to swap; the clicked view passed
     * to onClick is not used.
     */
    public final View view;

    public ReviewNegativeClickListener(AppealReviewDialogFragment dialogFragment, View view) {
        this.dialog = dialogFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        AppealReviewDialogFragment dialog = this.dialog;
        View root = this.view;
        dialog.logTap("-reviewNegative-android");
        CustomLogSender sender = dialog.customLogSender;
        sender.logClick("", "revtop", "not_frdy", "0");
        // Switch from the first question to the improvement request
        ((ConstraintLayout) root.findViewById(R.id.appealDialogUsableLayout)).setVisibility(View.GONE);
        ((ConstraintLayout) root.findViewById(R.id.appealDialogImproveLayout)).setVisibility(View.VISIBLE);
        // Both links get position "0". The built module is wrapped in a one-element list, which is
        // the form sendViewLog takes.
        CustomLogLinkModuleCreator creator = new CustomLogLinkModuleCreator("revtop");
        creator.addLinkWithPosition("post", "0");
        creator.addLinkWithPosition("not_post", "0");
        LinkList links = AppHelpers.newListWith(creator.build());
        CustomLogSender viewSender = dialog.customLogSender;
        HashMap<String, String> pageParameter = dialog.pageParameter;
        // The view log goes through the same logger as the click, with the dialog's page
        // parameters attached.
        YFinTopActivity.Companion.sendViewLog(viewSender, "", links, pageParameter);
    }
}
