/*
 * Cancels the screening overwrite dialog. It logs a cancel click under "overwrte", then dismisses
 * the dialog with both dismissDialog flags false.
 */
package app.bbs.post;

import android.view.View;

public final class OverwriteCancelClickListener implements View.OnClickListener {
    public final ScreeningOverwriteDialogFragment host;

    public OverwriteCancelClickListener(ScreeningOverwriteDialogFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ScreeningOverwriteDialogFragment host = this.host;
        host.logSender.logClick("", "overwrte", "cancel", "0");
        host.dismissDialog(false, false);
    }
}
