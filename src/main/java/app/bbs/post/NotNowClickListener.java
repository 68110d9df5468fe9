/*
 * Click handler for the dialog's not-now button: it calls the presenter's showDialog, then logs a
 * "dialog"/"not" click. Because the presenter call comes first, no click is logged if it throws.
 */
package app.bbs.post;

import android.view.View;

import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NotNowClickListener implements View.OnClickListener {
    public final YFinPushUsdJpyDialogFragment dialog;

    public NotNowClickListener(YFinPushUsdJpyDialogFragment yFinPushUsdJpyDialogFragment) {
        this.dialog = yFinPushUsdJpyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinPushUsdJpyDialogFragment yFinPushUsdJpyDialogFragment = this.dialog;
        YFinPushUsdJpyDialogFragment.Companion companion = YFinPushUsdJpyDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(yFinPushUsdJpyDialogFragment, "this$0");
        yFinPushUsdJpyDialogFragment.getPresenter().showDialog();
        yFinPushUsdJpyDialogFragment.logClick("dialog", "not");
    }
}
