/*
 * Sends one click log for the form body whenever the view is clicked; the tap does nothing else.
 */
package app.ui.listeners;

import android.view.View;

public final class LogFormClickListener implements View.OnClickListener {

    public final ContentFragment fragment;

    public LogFormClickListener(ContentFragment paramPostEditFragment) {
        fragment = paramPostEditFragment;
    }

    @Override
    public final void onClick(View view) {
        // customLogSender is read when the click happens, so it must already be set then.
        fragment.customLogSender.logClick("", "form", "body", "0");
    }
}
