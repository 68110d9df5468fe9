/*
 * Handles the "cooperate" choice in the review appeal dialog. It logs the tap and a "post" click
 * on "revtop", then opens a URL built from a string resource with the app's user agent appended.
 * Finally it dismisses the dialog.
 */
package app.review.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.presentation.utils.commons.webview.UserAgent;
import jp.co.weltalin.android.finance.presentation.utils.review.AppealReviewDialogFragment;

import kotlin.text.StringsKt;

public final class ReviewCooperateClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final AppealReviewDialogFragment dialog;

    public ReviewCooperateClickListener(AppealReviewDialogFragment dialogFragment, FragmentActivity fragmentActivity) {
        this.dialog = dialogFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        AppealReviewDialogFragment dialog = this.dialog;
        FragmentActivity activity = this.activity;
        dialog.logTap("-reviewCooperate-android");
        CustomLogSender sender = dialog.customLogSender;
        sender.logClick("", "revtop", "post", "0");
        // The resource string is used unchanged as the prefix; no separator is inserted before the
        // user agent text.
        String url = dialog.getString(2131757507);
        UserAgent agent = dialog.userAgent;
        // The user agent value and 255 pass through StringsKt.take, and the result is appended to the URL.
        YFinTopActivity.Companion.openUrl(activity, url + StringsKt.take(agent.getUserAgent(), 255));
        dialog.dismiss();
    }
}
