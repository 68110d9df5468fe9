/*
 * Handles a dialog button press by sending the edit-cancel click log through the recently browsed
 * fragment. Neither the dialog nor the button index is read.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class EditCancelDialogClickListener implements DialogInterface.OnClickListener {
    public final RecentlyBrowsedFragment fragment;

    public EditCancelDialogClickListener(RecentlyBrowsedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.logButtonClick("-editCancelNButton-android");
    }
}
