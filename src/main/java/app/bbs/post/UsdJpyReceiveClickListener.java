package app.bbs.post;

import android.content.Context;
import android.view.View;

import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;

/**
 * Receive tap: logs "dialog"/"receive", then, with a context, has the presenter subscribe and tells
 * the dialog listener (if any) that the dialog is done.
 */
public final class UsdJpyReceiveClickListener implements View.OnClickListener {
    public final YFinPushUsdJpyDialogFragment dialog;

    public UsdJpyReceiveClickListener(YFinPushUsdJpyDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.logClick("dialog", "receive");
        Context context = dialog.getContext();
        if (context != null) {
            dialog.getPresenter().openSettings(context);
            YFinPushUsdJpyDialogFragment.DialogListener listener = dialog.getDialogListener();
            if (listener != null) {
                listener.onDone();
            }
        }
    }
}
