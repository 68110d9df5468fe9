/*
 * Alert dialog whose body is an inflated progress layout with a message view. A message given
 * before these views exist is kept in pendingMessage and applied once onCreate has inflated them.
 */
package app.sso.deleteid;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import jp.co.weltalin.cybevio.sdk.R;

public class ProgressDialog extends AlertDialog {
    public Context context;
    public CharSequence pendingMessage;
    public ProgressBar progressBar;
    public TextView messageView;

    public ProgressDialog(Context context) {
        super(context, 0);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The views are inflated here and not in the constructor, so progressBar and messageView
        // stay null until the dialog is created.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.appsso_dialog_progress, null);
        this.progressBar = (ProgressBar) viewInflate.findViewById(R.id.progress);
        TextView messageView = (TextView) viewInflate.findViewById(R.id.message);
        this.messageView = messageView;
        setView(viewInflate);
        CharSequence pendingMessage = this.pendingMessage;
        if (pendingMessage != null) {
            // If the layout lacks either view, the message stays pending and is not lost.
            if (this.progressBar != null && messageView != null) {
                messageView.setText(pendingMessage);
            } else {
                this.pendingMessage = pendingMessage;
            }
        }
        // setView is called before super.onCreate so that the alert dialog is built with this
        // view.
        super.onCreate(bundle);
    }
}
