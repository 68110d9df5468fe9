/*
 * Closes the error popup: the tapped view is disabled and the popup's listener, if set, gets
 * onDismiss.
 */
package app.ads.feedback.popup.tasks;

import android.view.View;

import jp.co.weltalin.android.ads.feedback.popup.ErrorDialogFragment;
import jp.co.weltalin.android.ads.feedback.popup.ErrorListener;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPopupCloseListener implements View.OnClickListener {
    public FeedbackPopupCloseListener(ErrorDialogFragment popup) {
        this.popup = popup;
    }
    public final ErrorDialogFragment popup;

    @Override
    public final void onClick(View v) {
        final ErrorDialogFragment popup = this.popup;
        int i = ErrorDialogFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        // A disabled view gets no further clicks, so repeated taps cannot send onDismiss twice
        // through this view.
        v.setEnabled(false);

        ErrorListener errorListener = popup.getListener();
        if (errorListener != null) {
            errorListener.onDismiss();
        }
    }

}
