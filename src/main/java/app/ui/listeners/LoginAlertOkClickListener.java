/*
 * Handles a login alert dialog button by running the fragment's onClickLogin callback and then
 * dismissing the dialog fragment.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

public
final class LoginAlertOkClickListener implements DialogInterface.OnClickListener {
    public final LoginAlertDialogFragment fragment;
    public
    LoginAlertOkClickListener(final LoginAlertDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void onClick(final DialogInterface dialog, final int which) {
        // Neither dialog nor which is read, so any button given this listener has the same effect.
        final LoginAlertDialogFragment fragment = this.fragment;
        final LoginAlertDialogFragment.Companion companion = LoginAlertDialogFragment.Companion;
        // The login callback runs before the fragment is dismissed.
        fragment.getOnClickLogin().invoke();
        fragment.dismiss();
    }
}
