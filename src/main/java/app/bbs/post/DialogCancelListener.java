/*
 * Forwards a dialog button press to the builder's callbacks through onPushResult. It passes the
 * builder's stored request code and extras so the caller can match the reply.
 */
package app.bbs.post;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final DialogBuilder target;

    public DialogCancelListener(DialogBuilder target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogBuilder target = this.target;
        target.callbacks.onPushResult(target.requestCode, target.extras);
    }
}
