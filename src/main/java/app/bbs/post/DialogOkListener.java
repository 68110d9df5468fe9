/*
 * Forwards a dialog button press to the builder's callbacks through onPushError, with the
 * builder's stored request code and extras, whichever button fired.
 */
package app.bbs.post;

import android.content.DialogInterface;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final DialogBuilder target;

    public DialogOkListener(DialogBuilder target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogBuilder target = this.target;
        target.callbacks.onPushError(target.requestCode, target.extras);
    }
}
