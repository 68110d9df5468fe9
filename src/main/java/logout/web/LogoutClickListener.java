/*
 * Routes a logout dialog's button press to the dialog's listener, then dismisses the dialog in
 * every case. The values -3, -2 and -1 are DialogInterface's neutral, negative and positive
 * constants. They select another account, report the dialog closed, or select logout. With no
 * listener, or for any other value, the press only dismisses the dialog.
 */
package logout.web;

import android.content.DialogInterface;

import jp.co.weltalin.cybevio.sso.logout.LogoutDialogFragment;
import jp.co.weltalin.cybevio.sso.logout.LogoutDialogListener;

public final class LogoutClickListener implements DialogInterface.OnClickListener {

    public final LogoutDialogFragment dialog;

    public LogoutClickListener(LogoutDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LogoutDialogFragment.Companion companion = LogoutDialogFragment.Companion;
        switch(which) {
            case -3:
                // ニュートラルボタン
                LogoutDialogListener listener = dialog.getDialogListener();
                if (listener != null) {
                    listener.onAnotherAccountSelected();
                }
                break;
            case -2:
                // ネガティブボタン
                listener = dialog.getDialogListener();
                if (listener != null) {
                    listener.onDialogClosed();
                }
                break;
            case -1:
                // ポジティブボタン
                listener = dialog.getDialogListener();
                if (listener != null) {
                    listener.onLogoutSelected();
                }
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
