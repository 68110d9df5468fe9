/*
 * Fragment that hosts one ProgressDialog built from its argument bundle. It reads the text under
 * Message and the cancel setting under Cancelable, which defaults to false.
 */
package app.sso.deleteid;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

public class ProgressDialogFragment extends g.q.a.k_2 {
    public ProgressDialog progressDialog = null;

    @Override
    public Dialog e8() {
        return this.progressDialog;
    }

    @Override
    public Dialog f8(Bundle bundle) {
        h8(this.u.getBoolean("Cancelable", false));
        // An existing dialog is reused, so the message from the arguments is applied only when the
        // dialog is first built.
        if (this.progressDialog != null) {
            return this.progressDialog;
        }
        ProgressDialog dialog = new ProgressDialog(q6());
        this.progressDialog = dialog;
        String message = this.u.getString("Message");
        TextView messageView;
        if (dialog.progressBar != null && (messageView = dialog.messageView) != null) {
            messageView.setText(message);
        } else {
            dialog.pendingMessage = message;
        }
        return this.progressDialog;
    }

    @Override
    public void h7() {
        // Dropping the dialog here means the next f8 call builds a fresh one.
        this.T = true;
        this.progressDialog = null;
    }
}
